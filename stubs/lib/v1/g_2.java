// Stand-in for a closable resource of merged library code under its obfuscated name (close).
package v1;

public interface g_2 {
    void close();
}
