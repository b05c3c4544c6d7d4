// Stand-in for a Compose foundation gesture step under its obfuscated name (e = run it).
package k1;

public interface q0_2 {
    Object e(Object continuation);
}
