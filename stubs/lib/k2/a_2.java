// Stand-in for Compose's ChangeList (type only).
package k2;

public final class a_2 {
}
