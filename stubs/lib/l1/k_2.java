// Stand-in for one Compose foundation Interaction (press/hover/focus) under its obfuscated name.
package l1;

public class k_2 implements h_2 {
}
