// Stand-in for Compose's PointerEventTimeoutCancellationException(time) under an invented name.
package app.pointer;

public class Delay extends java.util.concurrent.CancellationException {
    public Delay(long time) {
        super("Timed out waiting for " + time + " ms");
    }
}
