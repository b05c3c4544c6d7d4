// Stand-in for Compose's Arrangement.Horizontal under its obfuscated name.
package n1;

public interface b_2 {
}
