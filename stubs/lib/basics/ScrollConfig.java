// Stand-in for Compose's overscroll configuration under a readable name (standard = the default).
package basics;

public final class ScrollConfig {
    public static final ScrollConfig standard = new ScrollConfig();
}
