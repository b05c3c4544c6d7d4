// Stand-in for Compose's ProduceStateScope: a MutableState.
package j2;

public interface p1_2 extends a1_2 {
}
