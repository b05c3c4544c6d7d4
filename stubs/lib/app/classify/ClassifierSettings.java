// Stand-in for the text-classifier settings under a second invented name (= SettingsStore).
package app.classify;

public interface ClassifierSettings extends SettingsStore {
}
