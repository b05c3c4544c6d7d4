package app.speech;

/** The speech input (e.SpeechInputState) as the microphone permission's result starts it. */
public interface Runnable {
    void start();
}
