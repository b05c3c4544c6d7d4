// Stand-in for Compose ui's PointerInputChange under its obfuscated name (type only).
package o3;

public class t_2 {
}
