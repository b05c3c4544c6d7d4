// Stand-in for kotlinx's CancellableContinuation under an invented name: resume(value); l7.g_2 is one.
package tasks;

public interface ResumableAwaiter {
    void resume(Object value);
}
