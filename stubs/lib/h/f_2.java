// Stand-in for activity-compose's ManagedActivityResultLauncher under its obfuscated name: the real ActivityResultLauncher, E = launch (a j.f_2 goes on as the served PickVisualMediaRequest).
package h;

public abstract class f_2 extends androidx.activity.result.ActivityResultLauncher<Object> implements app.permission.SpeechLauncher {
    public void E(Object input) {
        launch(input);
    }

    @Override
    public void launch(Object input) {
        // A j.f_2 loses b and c on the way, because only its media type is built into the request.
        // The real launcher hands its input on unchanged.
        super.launch(input instanceof j.f_2 ? ((j.f_2) input).request() : input);
    }
}
