// Stand-in for a Material3 scroll/drag scope under its obfuscated name (e = scrollBy).
package f2;

public interface u1_2 {
    Number e(Float delta);
}
