// Readable name of Compose's Composer.Empty (j2.v0_2 implements it).
package runtime;

public interface Empty {
}
