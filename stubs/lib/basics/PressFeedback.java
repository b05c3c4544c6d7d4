// Stand-in for Compose's Indication (IndicationNodeFactory) under a readable name.
package basics;

public interface PressFeedback {
}
