// Stand-in for Compose's Measurable under the app's readable name.
package app.layout;

public interface Measurable {
    Placeable measure(long constraints);
}
