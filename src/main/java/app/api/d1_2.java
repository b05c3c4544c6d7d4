package app.api;

/** The upload queue under its obfuscated name: a = the queue, d = processQueue(isBackground). */
public interface d1_2 {
    d1_2 a = UploadQueue.INSTANCE;

    Object d(boolean isBackground, r6.c_2 continuation);
}
