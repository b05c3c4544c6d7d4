// Stand-in for Compose's Placeable.PlacementScope under its obfuscated name: J = roundToPx, i = placeRelative, g = place (views place themselves here).
package s3;

public class u0_2 implements r4.c_2 {
    public int J(float dp) {
        return Math.round(x(dp));
    }

    public static void i(u0_2 scope, v0_2 placeable, int x, int y) {
    }

    public static void g(u0_2 scope, v0_2 placeable, int x, int y) {
    }
}
