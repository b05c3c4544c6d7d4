// Stand-in for Compose's boxed Offset (a packed long) under an invented name.
package app.geometry;

public final class PackedValue {
    public final long packedValue;

    public PackedValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
