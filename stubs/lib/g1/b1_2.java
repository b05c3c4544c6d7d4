// Stand-in for Compose animation-core's Transition.TransitionAnimationState under its obfuscated name (type only).
package g1;

public class b1_2 {
}
