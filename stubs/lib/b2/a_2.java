// Stand-in for a Compose foundation Function1 lambda class under its obfuscated name (g = invoke).
package b2;

public abstract class a_2 implements b7.c_2 {
}
