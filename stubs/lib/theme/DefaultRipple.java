// Stand-in for Material3's default ripple (the LocalIndication default).
package theme;

public final class DefaultRipple implements RippleIndication {
}
