// Readable name of Compose's SlotWriter (j2.g2_2).
package app.runtime;

public interface SlotWriter {
}
