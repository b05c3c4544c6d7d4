// Stand-in for an empty DisposableEffectResult of Compose animation under its obfuscated name.
package g1;

public final class d1_2 implements j2.f0_2 {
    @Override
    public void a() {
    }
}
