// Composer name used by the key-hash helper (Helpers.configure): start = updateRememberedValue, apply(setter, value) = apply(value, setter).
package app.compose;

public interface Composer {
    void start(int value);

    void apply(app.ui.Element setter, int value);
}
