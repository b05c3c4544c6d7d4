// Stand-in for Compose foundation's ScrollScope under its obfuscated name (a = scrollBy).
package k1;

public interface f1_2 {
    float a(float pixels);
}
