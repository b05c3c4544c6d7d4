// Stand-in for merged DisposableEffect results of Compose animation and foundation under their obfuscated name (a = dispose; nothing to undo here).
package d;

public final class d_2 implements j2.f0_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a() {
    }
}
