package app.ui;

/** A screen's reload under its obfuscated name: b loads its data again (suspend, continuation passed by hand). */
public interface w1_2 {
    Object b(r6.c_2 continuation);
}
