// Stand-in for Compose's Painter under the app's readable name; h3.b_2 implements it.
package app.paint;

public interface Title {
}
