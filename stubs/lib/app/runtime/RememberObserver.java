// Readable name of Compose's RememberObserver.
package app.runtime;

public interface RememberObserver extends androidx.compose.runtime.RememberObserver {
}
