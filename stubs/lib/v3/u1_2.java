// Stand-in for Compose's MotionDurationScaleImpl (type only).
package v3;

public class u1_2 {
}
