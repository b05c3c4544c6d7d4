/*
 * Runs one of five callbacks chosen by kind, casting the four captured objects to what that branch
 * needs and using the single argument passed to g. Kind 0 handles a picked Uri, and kind 1
 * advances a list of animation entries for one frame time. Kinds 2 and 3 feed the change in an
 * animated value into a scroll scope and stop the animation when a step is not fully used or
 * onStep says so. Any other kind sets up a session on a node. Every branch but the last returns
 * n6.m_2.a; the last returns a new s1.x_2.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import app.auth.AppScope;

import j2.q2_2;

public final class ActionLambda implements b7.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind is the last parameter. The casts in g assume the four objects were passed in the order
     * the chosen branch reads them, and a mismatch shows up as a ClassCastException only when g
     * runs.
     */
    public ActionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object g(Object arg) {
        switch (kind) {
            case 0:
                {
                    j2.a1_2 importing = (j2.a1_2) first;
                    Context context = (Context) second;
                    AppViewModel viewModel = (AppViewModel) third;
                    j2.f1_2 pageState = (j2.f1_2) fourth;
                    Uri uri = (Uri) arg;
                    // A null Uri does nothing. Otherwise importing is set to true before l7.x_2.r
                    // receives the ImportLambda, so the flag is already set when that call is
                    // made.
                    if (uri != null) {
                        importing.setValue(Boolean.TRUE);
                        l7.x_2.r(AppScope.scope, null, new ImportLambda(context, uri, viewModel, pageState, importing, null, 0), 3);
                    }
                    return n6.m_2.a;
                }
            case 1:
                {
                    q2_2 timeOverride = (j2.a1_2) first;
                    g1.d0_2 transition = (g1.d0_2) second;
                    c7.q_2 durationScale = (c7.q_2) third;
                    l7.v_2 scope = (l7.v_2) fourth;
                    long frameTime = (Long) arg;
                    q2_2 value = (q2_2) timeOverride.getValue();
                    // When timeOverride holds a value, its number replaces frameTime as the play
                    // time, but frameTime is still what becomes the new start time below.
                    long playTime = value != null ? ((Number) value.getValue()).longValue() : frameTime;
                    long startTime = transition.c;
                    l2.b_2 animations = transition.a;
                    int index = 0;
                    // Restart all animations when there is no start time yet or the duration scale changed.
                    if (startTime == Long.MIN_VALUE || durationScale.Q != g1.d_2.g(scope.g())) {
                        // The start time is reset to frameTime, not to playTime. Setting V on
                        // every entry makes each one take the next scaled time as its own start.
                        transition.c = frameTime;
                        Object[] content = animations.Q;
                        int size = animations.S;
                        for (int i = 0; i < size; i++) {
                            ((g1.b0_2) content[i]).V = true;
                        }
                        durationScale.Q = g1.d_2.g(scope.g());
                    }
                    float scale = durationScale.Q;
                    // A scale of zero skips timing. Each entry's S gets T.c at once and V is set,
                    // so W is taken afresh on the next frame with a nonzero scale.
                    if (scale == 0.0F) {
                        Object[] content = animations.Q;
                        int size = animations.S;
                        for (; index < size; index++) {
                            g1.b0_2 animation = (g1.b0_2) content[index];
                            Object target = animation.T.c;
                            animation.S.setValue(target);
                            animation.V = true;
                        }
                    } else {
                        // Play time since the start is divided by the scale, and the cast
                        // truncates toward zero. For example, playTime 1000, start 400 and scale 2
                        // give 300.
                        long scaledTime = (long) ((playTime - transition.c) / scale);
                        Object[] content = animations.Q;
                        int size = animations.S;
                        boolean finished = true;
                        for (int i = 0; i < size; i++) {
                            g1.b0_2 animation = (g1.b0_2) content[i];
                            if (!animation.U) {
                                animation.X.b.setValue(Boolean.FALSE);
                                // An entry with V set records the current scaled time in W, so its
                                // elapsed time is 0 on this frame. With W 300, a later scaledTime
                                // of 450 gives elapsed 150.
                                if (animation.V) {
                                    animation.V = false;
                                    animation.W = scaledTime;
                                }
                                long elapsed = scaledTime - animation.W;
                                Object current = animation.T.b(elapsed);
                                animation.S.setValue(current);
                                // U comes from T.g(elapsed). Once an entry's U is true, this loop
                                // no longer advances it, and nothing here sets U back to false.
                                animation.U = animation.T.g(elapsed);
                            }
                            if (!animation.U) {
                                finished = false;
                            }
                        }
                        // transition.d becomes true while at least one entry still has U false,
                        // and false once all are done. An empty list also makes it false.
                        transition.d.setValue(!finished);
                    }
                    return n6.m_2.a;
                }
            case 2:
                {
                    c7.q_2 previous = (c7.q_2) first;
                    k1.f1_2 scrollScope = (k1.f1_2) second;
                    c7.q_2 velocity = (c7.q_2) third;
                    a0.g_2 handle = (a0.g_2) fourth;
                    g1.i_2 animation = (g1.i_2) arg;
                    // delta is the change of animation.e since the last call. previous.Q moves to
                    // the new value whatever the scroll scope consumes, so each call passes only
                    // the newest step.
                    float delta = ((Number) animation.e.getValue()).floatValue() - previous.Q;
                    float consumed = scrollScope.a(delta);
                    previous.Q = ((Number) animation.e.getValue()).floatValue();
                    velocity.Q = ((Number) ((b7.c_2) animation.a.S).g(animation.f)).floatValue();
                    // More than half a unit left unconsumed, in either direction, sets animation.i
                    // to false and calls animation.d.i(). For delta 10, consuming 9.4 leaves a gap
                    // of 0.6 and triggers this, while consuming 9.6 does not.
                    if (Math.abs(delta - consumed) > 0.5F) {
                        animation.i.setValue(Boolean.FALSE);
                        animation.d.i();
                    }
                    // getClass throws NullPointerException when handle is null; its result is not
                    // used.
                    handle.getClass();
                    return n6.m_2.a;
                }
            case 3:
                {
                    c7.q_2 previous = (c7.q_2) first;
                    d0.h1_2 scrollingLogic = (d0.h1_2) second;
                    k1.h1_2 scrollScope = (k1.h1_2) third;
                    b2.a_2 onStep = (b2.a_2) fourth;
                    g1.i_2 animation = (g1.i_2) arg;
                    j2.i1_2 value = animation.e;
                    b7.a_2 cancel = animation.d;
                    j2.i1_2 running = animation.i;
                    float delta = ((Number) value.getValue()).floatValue() - previous.Q;
                    // When k1.h0_2.a(delta) is true, nothing is scrolled and previous.Q is not
                    // moved, so that delta stays included in the next call's delta.
                    if (!k1.h0_2.a(delta)) {
                        // If k1.h0_2.a rejects the part that scrollingLogic.d leaves over, the
                        // branch stops at once. In that case previous.Q does not move and onStep
                        // is not called.
                        if (!k1.h0_2.a(delta - scrollingLogic.d(scrollScope, delta))) {
                            running.setValue(Boolean.FALSE);
                            cancel.i();
                            return n6.m_2.a;
                        }
                        previous.Q += delta;
                    }
                    // onStep receives the accumulated position after each step. A true result ends
                    // the animation the same way a leftover does.
                    if ((Boolean) onStep.g(previous.Q)) {
                        running.setValue(Boolean.FALSE);
                        cancel.i();
                    }
                    return n6.m_2.a;
                }
            default:
                {
                    s1.o0_2 node = (s1.o0_2) first;
                    k4.w_2 manager = (k4.w_2) second;
                    k4.v_2 request = (k4.v_2) third;
                    k4.j_2 options = (k4.j_2) fourth;
                    j2.g0_2 effectScope = (j2.g0_2) arg;
                    // Nothing is set up unless node.b() is true, and a new s1.x_2 is returned
                    // either way.
                    if (node.b()) {
                        a0.g_2 handle = node.d;
                        s1.s_2 v = node.v;
                        s1.s_2 w = node.w;
                        // sessionRef is handed to the callback while still empty. It gets the
                        // session only after service.b has returned, and manager.b and node.e then
                        // hold the same session object.
                        c7.t_2 sessionRef = new c7.t_2();
                        d2.d0_2 callback = new d2.d0_2(handle, v, sessionRef, 10);
                        k4.q_2 service = manager.a;
                        service.b(request, options, callback, w);
                        k4.a0_2 session = new k4.a0_2(manager, service);
                        manager.b.set(session);
                        sessionRef.Q = session;
                        node.e = session;
                    }
                    return new s1.x_2();
                }
        }
    }
}
