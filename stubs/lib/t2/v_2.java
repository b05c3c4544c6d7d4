// Stand-in for Compose's StateObjectImpl (e = isReadIn).
package t2;

public interface v_2 {
    boolean e(int reader);
}
