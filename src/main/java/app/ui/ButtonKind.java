package app.ui;

/** ButtonStyle under the name ApiKeyCardContent uses (ButtonStyle implements it). */
public interface ButtonKind {
    ButtonStyle Primary = ButtonStyle.Primary, Secondary = ButtonStyle.Secondary, Danger = ButtonStyle.Danger;
}
