// ModelTitleMapper under the name ApiKeyCardContent uses for the "Modell zum Nachlesen" choice.
package app.ui;

public interface ReadbackModelTitle {
    ModelTitleMapper MODEL_TITLE = ModelTitleMapper.MODEL_TITLE;
}
