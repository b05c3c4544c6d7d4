// Stand-in for Compose's Outline under its obfuscated name (e = its path).
package c3;

public class a0_2 {
    public j_2 e;
}
