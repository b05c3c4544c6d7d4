// Stand-in for Compose's Shape under its obfuscated name.
package c3;

public interface d0_2 extends shapes.SurfaceShape {
}
