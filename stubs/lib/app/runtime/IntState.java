// Readable name of Compose's IntState (intValue); j2.f1_2 implements it.
package app.runtime;

public interface IntState {
    int getIntValue();
}
