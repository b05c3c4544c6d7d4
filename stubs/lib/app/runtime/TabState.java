// Readable name of Compose's MutableIntState as the dashboard's tab index; j2.f1_2 implements it.
package app.runtime;

public interface TabState extends IntState {
}
