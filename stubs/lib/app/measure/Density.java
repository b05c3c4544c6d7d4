// Stand-in for Compose's ContentScale under the app's readable name; s3.j_2 implements it.
package app.measure;

public interface Density {
}
