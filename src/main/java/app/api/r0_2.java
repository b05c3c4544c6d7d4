package app.api;

/** The overview under its obfuscated name: e = the number of open items. */
public interface r0_2 {
    int getE();
}
