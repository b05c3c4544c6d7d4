// Stand-in for Material3's Typography under a readable name (the same as f2.w1_2).
package theme;

public class TypographySet extends f2.w1_2 {
}
