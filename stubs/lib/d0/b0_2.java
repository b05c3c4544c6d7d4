// Stand-in for CameraX's DynamicRange under its obfuscated name (type only).
package d0;

public class b0_2 {
}
