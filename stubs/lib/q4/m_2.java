// Stand-in for Compose's TextDirection (boxed) under its obfuscated name.
package q4;

public final class m_2 {
    public final int a;

    public m_2(int value) {
        a = value;
    }
}
