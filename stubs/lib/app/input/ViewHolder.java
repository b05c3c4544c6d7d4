// Stand-in for Compose ui's input-method manager owner under an invented name (view).
package app.input;

public class ViewHolder {
    public Object view;
}
