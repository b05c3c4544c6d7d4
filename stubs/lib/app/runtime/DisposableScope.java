// Readable name of Compose's DisposableEffectScope (j2.g0_2 implements it).
package app.runtime;

public interface DisposableScope {
}
