// Stand-in for a ui-platform owner passed to merged suspend code (type only).
package v3;

public class r1_2 {
}
