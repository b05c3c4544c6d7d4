// Stand-in for Compose's KeyEvent.key under a readable name: the key as Compose packs it (keyCode << 32).
package keys;

public final class KeyEvents {
    public static long keyOf(android.view.KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }
}
