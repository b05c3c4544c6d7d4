// Stand-in for a slot value disposed when its slot is removed.
package app.runtime;

public interface Disposable {
    void dispose();
}
