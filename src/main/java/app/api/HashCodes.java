package app.api;

/** The data classes' hash steps under the names some of them use; the same as Helpers.hashCombine*. */
public abstract class HashCodes extends Helpers {
    public static int mixString(int hash, int multiplier, String value) {
        return hashCombineString(hash, multiplier, value);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return hashCombineInt(value, hash, multiplier);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return hashCombineBoolean(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return hashCombineLong(hash, multiplier, value);
    }
}
