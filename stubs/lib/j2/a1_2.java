// Stand-in for Compose's MutableState under its obfuscated name; raw (not generic), as its callers use it.
package j2;

@SuppressWarnings("rawtypes")
public interface a1_2 extends androidx.compose.runtime.MutableState {
}
