// Stand-in for Compose's State (value = getValue).
package j2;

public interface q2_2<T> {
    T getValue();
}
