// Stand-in for a merged Compose ui lambda under its obfuscated name (Q = its kind; 13 = the text rect overlap strategy).
package a0;

public class j_2 {
    public int Q;
}
