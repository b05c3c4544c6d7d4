// Stand-in for a Compose foundation coroutine context value under its obfuscated name (type only).
package k1;

public class k1_2 {
}
