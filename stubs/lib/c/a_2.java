// Stand-in for Compose's key-hash node update under its obfuscated name: o = remember the compound key hash and set it on the node.
package c;

public final class a_2 {
    public static void o(int hash, j2.q_2 composer, int value, Object setter) {
        // Always sets; Compose skips unchanged hashes.
        composer.g0(Integer.valueOf(hash));
        composer.a(Integer.valueOf(value), setter);
    }
}
