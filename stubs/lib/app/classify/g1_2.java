// Stand-in for a Compose foundation node under its obfuscated name (type only).
package app.classify;

public interface g1_2 {
}
