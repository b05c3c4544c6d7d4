// Stand-in for Compose ui's text-input service owner under an invented name (view).
package app.text;

public class InputHolder {
    public Object view;
}
