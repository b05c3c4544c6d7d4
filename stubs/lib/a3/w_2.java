// Stand-in for a Compose focus/bring-into-view value under its obfuscated name (cast only).
package a3;

public interface w_2 {
}
