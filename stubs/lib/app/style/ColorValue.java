// Stand-in for Compose's TextStyle under the app's readable name (the style slot of app.material.Text); f4.n0_2 is the class.
package app.style;

public interface ColorValue {
}
