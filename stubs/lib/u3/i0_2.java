// Stand-in for Compose's ContentDrawScope (a = drawContent).
package u3;

public interface i0_2 {
    void a();
}
