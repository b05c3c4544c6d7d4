// Stand-in for androidx.activity's ActivityResult under its obfuscated name (type only; the real one is final).
package j;

public class a_2 {
}
