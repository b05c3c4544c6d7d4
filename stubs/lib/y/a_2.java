// Stand-in for CameraX camera2's DynamicRange profile conversions under their obfuscated name: a = profile -> DynamicRange.
package y;

public final class a_2 {
    /**
     * Left empty, unlike CameraX, whose table maps each profile.
     */
    public static final java.util.Map<Long, d0.b0_2> a = new java.util.HashMap<>();

    private a_2() {
    }
}
