// Stand-in for a composable slot (content of a tag) under the app's readable name.
package app.material;

public interface ComposableSlot {
    void content(app.foundation.Tag tag, app.runtime.Composer composer, int changed);
}
