// Stand-in for Compose's TextInputService under its obfuscated name: a = the platform service, b = the current session.
package k4;

public class w_2 {
    public final q_2 a = new q_2();
    public final java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>();
}
