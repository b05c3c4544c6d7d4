// Stand-in for Compose's SubcomposeMeasureScope under the app's readable name (subcompose with the slot content only).
package app.layout;

public interface SubcomposeScope extends MeasureScope, r4.c_2 {
    java.util.List subcompose(Object content);
}
