// Stand-in for Compose's composeRuntimeError (d).
package j2;

public final class r_2 {
    public static void d(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
