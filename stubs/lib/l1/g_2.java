// Stand-in for one Compose foundation Interaction under its obfuscated name.
package l1;

public class g_2 implements h_2 {
}
