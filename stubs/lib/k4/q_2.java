// Stand-in for Compose's PlatformTextInputService under its obfuscated name: b = startInput, c = stopInput (the EditText nodes do the input here).
package k4;

public class q_2 {
    public void b(v_2 value, j_2 options, Object onEditCommand, Object onImeAction) {
    }

    public void c() {
    }
}
