// Stand-in for Compose ui's VelocityTracker under its obfuscated name (type only).
package p3;

public class d_2 {
}
