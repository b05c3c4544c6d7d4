// Stand-in for Material's ripple Indication under a readable name.
package theme;

public interface RippleIndication extends basics.PressFeedback {
}
