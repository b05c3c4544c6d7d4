// Stand-in for a Compose graphics animation holder under its obfuscated name (c = its animatable).
package c3;

public class f_2 {
    public Object c;
}
