// StateSetterFunction under the name ApiKeyCardContent uses (19 key, 20 remove key, 21-24 models, 25 prompt).
package app.ui;

public final class Setter extends StateSetterFunction {
    public Setter(j2.a1_2 state, int mode) {
        super(state, mode);
    }
}
