// Stand-in for a frame-callback lambda of Compose (a Function1 of the frame time) under an invented name.
package app.animation;

public final class Task implements b7.c_2 {
    public final int kind;

    public Task(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object frameTimeNanos) {
        return n6.m_2.a;
    }
}
