// Stand-in for Compose's text-input session under an invented name (channel of commands).
package app.input;

public class InputSession {
    public Object channel;
}
