// Stand-in for a Compose foundation text-field callback lambda under its obfuscated name (type only).
package s1;

public class s_2 {
}
