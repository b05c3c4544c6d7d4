// Stand-in for Compose's slot-table Anchor (type only).
package j2;

public final class a_2 {
}
