// Stand-in for Compose's SaveableStateRegistry under its obfuscated name (a = canBeSaved).
package s2;

public interface d_2 {
    boolean a(Object value);
}
