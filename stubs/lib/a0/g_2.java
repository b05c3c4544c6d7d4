// Stand-in for Compose foundation's EditProcessor under its obfuscated name (type only).
package a0;

public class g_2 {
}
