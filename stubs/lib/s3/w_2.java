// Stand-in for Compose's LayoutCoordinates under its obfuscated name (cast only).
package s3;

public interface w_2 {
}
