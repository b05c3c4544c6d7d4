// Stand-in for Compose's Alignment under the app's readable name (the Image alignment slot); v2.j_2 extends it.
package app.modifier;

public interface Arrangement {
}
