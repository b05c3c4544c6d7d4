// Stand-in for the slot type of the app's styled button tint (callers pass a boxed Color, c3.s_2).
package app.shape;

public interface Shape {
}
