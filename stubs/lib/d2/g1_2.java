// Stand-in for Compose foundation's SelectionRegistrar/selection state under its obfuscated name (type only).
package d2;

public class g1_2 {
}
