package e;

/** The app's speech input (SpeechInputState) under its obfuscated name: f starts listening (stops while recording), b lets go of the recognizer. */
public interface b_2 {
    void f();

    void b();
}
