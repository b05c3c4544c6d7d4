// Stand-in for activity-compose's ActivityResultLauncher under an invented name (launch), as the camera permission request calls it: the launcher h.f_2 is one.
package app.permission;

public interface SpeechLauncher {
    void launch(Object input);
}
