// Stand-in for Compose's FontFamily under its obfuscated name (c = Monospace).
package j4;

public final class q_2 {
    public static final q_2 c = new q_2("monospace");

    public final String name;

    public q_2(String name) {
        this.name = name;
    }
}
