// Stand-in for a Compose gesture helper that finishes a click under an invented name (continuation passed by hand).
package app.input;

public final class InputSupport {
    private InputSupport() {
    }

    public static Object finish(app.gesture.Click click, Object extra, Object continuation) {
        return n6.m_2.a;
    }
}
