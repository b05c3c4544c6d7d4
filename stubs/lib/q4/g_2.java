// Stand-in for Compose's LineHeightStyle.Mode under its obfuscated name.
package q4;

public final class g_2 {
}
