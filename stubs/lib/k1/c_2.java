// Stand-in for Compose foundation's BringIntoViewSpec under its obfuscated name (type only).
package k1;

public interface c_2 {
}
