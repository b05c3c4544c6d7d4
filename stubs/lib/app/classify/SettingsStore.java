// Stand-in for the text-classifier settings Compose foundation hands to its TextClassifier cache, under an invented name (type only).
package app.classify;

public interface SettingsStore {
}
