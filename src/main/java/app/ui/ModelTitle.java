// ModelTitleAdapter under the name ApiKeyCardContent uses for the "Modell" choice.
package app.ui;

public interface ModelTitle {
    ModelTitleAdapter MODEL_TITLE = ModelTitleAdapter.MODEL_TITLE;
}
