// Stand-in for a Compose geometry value under its obfuscated name (type only).
package f;

public class t_2 {
}
