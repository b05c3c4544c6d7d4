package c;

/** A receipt's details under their obfuscated name: g = still being processed. */
public interface q_2 {
    boolean getG();
}
