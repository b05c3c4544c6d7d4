// Stand-in for Compose foundation's text context-menu session under its obfuscated name (close).
package z1;

public interface b_2 {
    void close();
}
