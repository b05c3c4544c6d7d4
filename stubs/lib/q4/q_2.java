// Stand-in for Compose's TextIndent under its obfuscated name (a firstLine, b restLine).
package q4;

public class q_2 {
    public long a;
    public long b;
}
