// Readable name of Compose's CompositionLocalMap (j2.n1_2 implements it).
package app.runtime;

public interface LocalScope {
}
