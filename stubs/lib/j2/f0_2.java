// Stand-in for Compose's DisposableEffectResult (a = dispose).
package j2;

public interface f0_2 {
    void a();
}
