// Stand-in for Compose's DisposableEffectScope, the receiver of a DisposableEffect body.
package j2;

public class g0_2 implements app.runtime.DisposableScope {
    public static final g0_2 INSTANCE = new g0_2();
}
