// Stand-in for one Compose foundation Interaction under its obfuscated name.
package l1;

public class f_2 implements h_2 {
}
