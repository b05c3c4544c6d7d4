package input;

/** The text of the voice or text input, as TextLambda writes it; e.SpeechInputState is the class. */
public abstract class TextInputState {
    public final j2.a1_2 text = j2.x_2.r("");
}
