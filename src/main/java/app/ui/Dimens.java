package app.ui;

/** Card corner radius in dp. */
public abstract class Dimens {
    public static final float cornerRadius = 14;
}
