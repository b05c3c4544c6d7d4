// Stand-in for Compose's SlotReader (type only).
package j2;

public final class c2_2 {
}
