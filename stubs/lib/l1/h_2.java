// Stand-in for Compose foundation's Interaction under its obfuscated name.
package l1;

public interface h_2 {
}
