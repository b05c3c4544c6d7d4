/*
 * Bundles single-argument actions into one b7.c_2 implementation, one branch per tag from 0 to 13,
 * with any other tag falling to the default. The constructor stores a tag and two captured values,
 * and g casts those captures and its receiver to the types its branch needs, then runs that
 * branch. The branches cover a streamed multipart upload over an HttpURLConnection, conditional
 * closing, registration steps that return a d.d_2 built from their captures, drawing a path or
 * outline, a locked shutdown hand-off, fling and overscroll steps, intrinsic-height measuring and
 * counting view listeners. Every branch runs inside one try block, so any throwable, checked ones
 * included, leaves g through sneakyThrow.
 */
package app.api;

import android.view.View;

import j2.t1_2;
import j2.x1_2;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import k1.h1_2;
import k1.j1_2;
import k1.v1_2;

/** Einargumentige Funktionen, nach {@code tag} unterschieden. */
public final class ActionBlock implements b7.c_2 {
    /**
     * Selects the branch of g; any value outside 0 to 13 runs the default branch.
     */
    public final int tag;
    /**
     * The types of first and second depend on tag; a pair that does not match its tag makes g fail
     * with a ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ActionBlock(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object receiver) {
        try {
            switch (tag) {
                case 0: {
                    List<? extends NamedFile> list = (List<? extends NamedFile>) first;
                    String fieldName = (String) second;
                    HttpURLConnection connection = (HttpURLConnection) receiver;
                    // A fresh random UUID makes the boundary unlikely to appear inside any file's
                    // bytes; the same string must be used in the header and in every part
                    // delimiter.
                    final String boundary = "acmeapp-" + UUID.randomUUID();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type",
                            "multipart/form-data; boundary=" + boundary);
                    // Chunked streaming in 65536-byte chunks sends the body as it is written
                    // instead of buffering it whole; HttpURLConnection needs this set before
                    // getOutputStream is called.
                    connection.setChunkedStreamingMode(65536);
                    OutputStream output = connection.getOutputStream();
                    try {
                        for (NamedFile file : list) {
                            ApiClient.writeMultipartFile(output, boundary, fieldName, file);
                        }
                        // The closing delimiter is the boundary with two hyphens before and after
                        // it; without it the multipart body has no end marker.
                        final byte[] bytes = ("--" + boundary + "--\r\n").getBytes(k7.a_2.a);
                        output.write(bytes);
                    } catch (Throwable e) {
                        k0.n_2.w(output, e);
                        throw e;
                    }
                    output.close();
                    return n6.m_2.a;
                }
                case 1: {
                    b7.a_2 block = (b7.a_2) first;
                    b7.a_2 save = (b7.a_2) second;
                    v1.g_2 closeable = (v1.g_2) receiver;
                    block.i();
                    // A null save means always close; otherwise closeable is closed only when save
                    // returns true, and block has already run in both cases.
                    if (save != null ? ((Boolean) save.i()).booleanValue() : true) {
                        closeable.close();
                    }
                    return n6.m_2.a;
                }
                case 2: {
                    g1.d0_2 modifier = (g1.d0_2) first;
                    g1.b0_2 element = (g1.b0_2) second;
                    modifier.a.b(element);
                    modifier.b.setValue(Boolean.TRUE);
                    // The returned d.d_2 captures the same modifier and element, with kind 1;
                    // cases 4 and default build kinds 2 and 3.
                    return new d.d_2(1, modifier, element);
                }
                case 3: {
                    l7.v_2 coroutineScope = (l7.v_2) first;
                    g1.e1_2 wallet = (g1.e1_2) second;
                    l7.x_2.r(coroutineScope, null, new e2.g_2(wallet, null), 1);
                    return new g1.d1_2();
                }
                case 4: {
                    g1.e1_2 modifier = (g1.e1_2) first;
                    g1.b1_2 element = (g1.b1_2) second;
                    modifier.g.add(element);
                    return new d.d_2(2, modifier, element);
                }
                case 5: {
                    c3.j_2 path = (c3.j_2) first;
                    c3.e0_2 paint = (c3.e0_2) second;
                    u3.i0_2 scope = (u3.i0_2) receiver;
                    scope.a();
                    e3.d_2.s(scope, path, paint, 0.0f, null, 60);
                    return n6.m_2.a;
                }
                case 6: {
                    c3.a0_2 outline = (c3.a0_2) first;
                    c3.e0_2 paint = (c3.e0_2) second;
                    u3.i0_2 scope = (u3.i0_2) receiver;
                    scope.a();
                    // Both drawing cases call scope.a() before drawing; this case draws outline.e,
                    // where case 5 draws the path itself.
                    e3.d_2.s(scope, outline.e, paint, 0.0f, null, 60);
                    return n6.m_2.a;
                }
                case 7: {
                    l1.i_2 el = (l1.i_2) first;
                    l1.h_2 node = (l1.h_2) second;
                    el.b(node);
                    return n6.m_2.a;
                }
                case 8: {
                    j2.w_2 element = (j2.w_2) first;
                    d1.m0_2 props = (d1.m0_2) second;
                    // The receiver goes to element first; props is optional and, when present,
                    // gets the same receiver afterwards.
                    element.z(receiver);
                    if (props != null) {
                        props.a(receiver);
                    }
                    return n6.m_2.a;
                }
                case 9: {
                    x1_2 monitor = (x1_2) first;
                    Throwable error = (Throwable) second;
                    Throwable cause = (Throwable) receiver;
                    // Holding monitor.b makes the write of monitor.d and the switch of monitor.t
                    // to ShutDown one locked step.
                    synchronized (monitor.b) {
                        if (error != null) {
                            if (cause != null) {
                                if (cause instanceof CancellationException) {
                                    // Eine Abbruch-Exception wird nicht als unterdrückte Ursache angehängt.
                                    cause = null;
                                }
                                if (cause != null) {
                                    // A cause that is not a cancellation is attached to error
                                    // through k0.n_2.m. For example, error IOException with cause
                                    // CancellationException stores the IOException with nothing
                                    // attached; with a null error, monitor.d becomes null and the
                                    // cause is dropped.
                                    k0.n_2.m(error, cause);
                                }
                            }
                        } else {
                            error = null;
                        }
                        monitor.d = error;
                        o7.b0_2 state = monitor.t;
                        t1_2 shutDown = t1_2.ShutDown;
                        state.g(null, shutDown);
                    }
                    return n6.m_2.a;
                }
                case 10: {
                    i3.b0_2 node = (i3.b0_2) first;
                    k1.f_2 coordinator = (k1.f_2) second;
                    ((l2.b_2) node.R).j(coordinator);
                    return n6.m_2.a;
                }
                case 11: {
                    h1_2 velocityTracker = (h1_2) first;
                    j1_2 decayFractionThreshold = (j1_2) second;
                    long value = ((k1.l_2) receiver).a;
                    // A Horizontal orientation builds the value with mode 1 and any other with
                    // mode 2, both with 0.0f, before passing it to velocityTracker.a.
                    velocityTracker.a(decayFractionThreshold.d == k1.n0_2.Horizontal
                            ? b3.b_2.a(value, 0.0f, 1)
                            : b3.b_2.a(value, 0.0f, 2), 1);
                    return n6.m_2.a;
                }
                case 12: {
                    v1_2 overscrollState = (v1_2) first;
                    b7.c_2 consumePreFling = (b7.c_2) second;
                    float residualVelocity = overscrollState.e;
                    // The stored velocity is zeroed before consumePreFling runs, so it is handed
                    // on once and the next read sees 0 until a new value is stored.
                    overscrollState.e = 0.0f;
                    consumePreFling.g(residualVelocity);
                    return n6.m_2.a;
                }
                case 13: {
                    n1.g0_2 node = (n1.g0_2) first;
                    s3.v0_2 minIntrinsicHeightMeasureBlock = (s3.v0_2) second;
                    s3.u0_2 target = (s3.u0_2) receiver;
                    // node.i0 picks s3.u0_2.i over s3.u0_2.g; both get the block plus node.e0 and
                    // node.f0 converted through target.J.
                    if (node.i0) {
                        s3.u0_2.i(target, minIntrinsicHeightMeasureBlock, target.J(node.e0), target.J(node.f0));
                    } else {
                        s3.u0_2.g(target, minIntrinsicHeightMeasureBlock, target.J(node.e0), target.J(node.f0));
                    }
                    return n6.m_2.a;
                }
                default: {
                    n1.t0_2 root = (n1.t0_2) first;
                    View view = (View) second;
                    n1.a0_2 listener = root.t;
                    // Only the first registration, while the count is 0, installs listener on the
                    // view; later calls only raise root.s. Example: three calls install it once
                    // and leave s at 3.
                    if (root.s == 0) {
                        Field field = i5.w_2.a;
                        i5.q_2.f(view, listener);
                        if (view.isAttachedToWindow()) {
                            view.requestApplyInsets();
                        }
                        view.addOnAttachStateChangeListener(listener);
                        i5.w_2.b(view, listener);
                    }
                    root.s++;
                    return new d.d_2(3, root, view);
                }
            }
        } catch (Throwable thrown) {
            // Writing throw lets the compiler accept the catch block; sneakyThrow itself always
            // throws, so the throwable is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Wirft auch geprüfte Exceptions weiter, ohne sie zu deklarieren. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and the original throwable
        // propagates unchanged even when it is checked.
        throw (T) thrown;
    }
}
