// Stand-in for Compose's SaverScope (a saveable holder) under its obfuscated name (R = its registry, may be null).
package s2;

public class b_2 {
    public d_2 R;
}
