// Stand-in for a Compose ui node under its obfuscated name (type only).
package o3;

public class x_2 {
}
