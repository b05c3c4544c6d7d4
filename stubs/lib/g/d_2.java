// Stand-in for androidx.activity's Cancellable under its obfuscated name.
package g;

public interface d_2 {
    void cancel();
}
