// Stand-in for Compose's Key constants under readable names (DirectionCenter, Enter, NumPadEnter, Spacebar) and Key equality.
package keys;

import android.view.KeyEvent;

public final class KeyCodes {
    public static final long confirmKey = (long) KeyEvent.KEYCODE_DPAD_CENTER << 32;
    public static final long selectKey = (long) KeyEvent.KEYCODE_ENTER << 32;
    public static final long keypadConfirmKey = (long) KeyEvent.KEYCODE_NUMPAD_ENTER << 32;
    public static final long actionKey = (long) KeyEvent.KEYCODE_SPACE << 32;

    public static boolean matches(long a, long b) {
        return a == b;
    }
}
