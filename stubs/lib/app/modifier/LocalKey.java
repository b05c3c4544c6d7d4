// Stand-in for Compose's ModifierLocal key under the app's readable name.
package app.modifier;

public class LocalKey {
}
