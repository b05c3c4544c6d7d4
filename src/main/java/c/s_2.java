package c;

/** A receipt row under its obfuscated name: l = still being processed. */
public interface s_2 {
    boolean getL();
}
