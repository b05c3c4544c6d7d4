// Helpers under the name ApiKeyCardContent uses; updateKeyHash is configure.
package data;

public abstract class ComposeHelpers extends app.api.Helpers {
    public static void updateKeyHash(int group, j2.q_2 composer, int flags, u3.f_2 setter) {
        configure(group, composer, flags, setter);
    }
}
