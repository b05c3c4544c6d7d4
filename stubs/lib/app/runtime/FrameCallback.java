// Readable name of the frame-callback wrapper of withFrameNanos (j2.x0_2).
package app.runtime;

public class FrameCallback extends j2.x0_2 {
    public FrameCallback(Object callback, int kind) {
        super(callback, kind);
    }
}
