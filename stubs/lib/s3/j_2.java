// Stand-in for Compose's ContentScale under its obfuscated name (b = Fit).
package s3;

public final class j_2 implements app.measure.Density {
    public static final j_2 b = new j_2();
}
