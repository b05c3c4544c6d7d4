// Readable name of Compose's SnapshotStateList (t2.p_2 implements it).
package app.state;

public interface StateList extends java.util.List<Object> {
}
