// Stand-in for androidx.collection's MutableIntObjectMap (type only).
package d1;

public final class x_2 {
}
