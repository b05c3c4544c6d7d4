// Stand-in for activity-compose's ManagedActivityResultLauncher under its obfuscated name: the real ActivityResultLauncher, E = launch.
package h;

public abstract class f_2 extends androidx.activity.result.ActivityResultLauncher<Object> {
    public void E(Object input) {
        launch(input);
    }
}
