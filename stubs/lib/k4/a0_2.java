// Stand-in for Compose's TextInputSession under its obfuscated name.
package k4;

public class a0_2 {
    public final w_2 a;
    public final q_2 b;

    public a0_2(w_2 service, q_2 platform) {
        a = service;
        b = platform;
    }
}
