// Stand-in for Compose's snapshot ObserverHandle (b = dispose).
package a0;

public interface k_2 {
    void b();
}
