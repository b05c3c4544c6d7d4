// Stand-in for Compose's RememberObserverHolder (type only).
package j2;

public final class z1_2 {
}
