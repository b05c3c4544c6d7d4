// Stand-in for Compose's OffsetMapping under an invented name (mapOffset = originalToTransformed).
package app.offsets;

public interface Density {
    int mapOffset(int offset);
}
