// Stand-in for Compose's KeyboardOptions: the keyboard type (1 Text, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal).
package androidx.compose.foundation.text;

/**
 * Only the keyboard type; no IME action.
 */
public final class KeyboardOptions {
    public static final KeyboardOptions Default = new KeyboardOptions(0);

    public final int keyboardType;

    public KeyboardOptions(int keyboardType) {
        this.keyboardType = keyboardType;
    }
}
