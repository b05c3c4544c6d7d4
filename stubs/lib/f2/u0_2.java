// Stand-in for Material3's MenuKt constants under its obfuscated name (a = a menu dimension in dp).
package f2;

public final class u0_2 {
    public static final float a = 48;
}
