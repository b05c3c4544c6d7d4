// Stand-in for a Compose foundation DisposableEffectResult under its obfuscated name (disposes nothing).
package s1;

public final class x_2 implements j2.f0_2 {
    @Override
    public void a() {
    }
}
