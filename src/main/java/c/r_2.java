package c;

/** A page of receipts under its obfuscated name: a = its rows (c.s_2). */
public interface r_2 {
    java.util.List<?> getA();
}
