/*
 * Packs several parameterless UI callbacks into one class: a constructor fixes a case index and up
 * to three captured values, and i() switches on that index to run one action. The actions set
 * j2.a1_2 flags and launch coroutines on AppScope.scope, check RECORD_AUDIO before speech input,
 * adjust a store or an int state, swap and restore composer fields, resume queued bring-into-view
 * requests, merge suggestion lists, or compute visible bounds. Case 8 and the default case return
 * values, and cases 0 to 5 and 7 return n6.m_2.a. Anything thrown inside is rethrown unchecked.
 */
package app.ui;

import android.content.Context;

import app.api.QueueState;
import app.auth.AppScope;
import app.auth.AuthLambda;
import app.auth.AuthManager;
import app.coroutines.SuspendStateMachine;
import app.core.AppFlags;
import app.speech.SpeechInputState;

import j2.q2_2;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda3 implements b7.a_2 {
    /**
     * Selects the branch of i() and is fixed at construction: 2, 6, 1 and 5 come from the typed
     * constructors, and any other value comes through the generic one, where an index outside 0 to
     * 8 falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The three captured values are held as Object and cast back inside each case, and which slot
     * holds what differs per case, so a constructor and its case must agree.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Case 2 constructor: onSubmit goes to firstArg, value to secondArg and busy to thirdArg,
     * matching the casts in case 2.
     */
    public ActionLambda3(b7.c_2 onSubmit, Object value, j2.a1_2 busy) {
        this.caseIndex = 2;
        this.firstArg = onSubmit;
        this.secondArg = value;
        this.thirdArg = busy;
    }

    @Override
    public final Object i() {
        try {
            int index = this.caseIndex;
            // Shared return value for cases 0 to 5 and 7.
            n6.m_2 unit = n6.m_2.a;
            // Stays null unless the default case finds a local rectangle.
            b3.c_2 visibleBounds = null;
            switch (index) {
                case 0:
                    ReceiptComponents.clearPending((t2.p_2) this.firstArg, (j2.a1_2) this.thirdArg, (j2.a1_2) this.secondArg);
                    return unit;
                case 1: {
                    j2.a1_2 busy = (j2.a1_2) this.thirdArg;
                    j2.a1_2 result = (j2.a1_2) this.secondArg;
                    b7.c_2 onSubmit = (b7.c_2) this.firstArg;
                    Boolean bool = Boolean.FALSE;
                    // Case 1 clears busy and sets both the result flag and the global loading flag
                    // to true before it launches SuspendStateMachine on AppScope.scope with
                    // onSubmit and the result flag.
                    busy.setValue(bool);
                    Boolean done = Boolean.TRUE;
                    result.setValue(done);
                    AppFlags.loading.setValue(done);
                    l7.x_2.r(AppScope.scope, null, new SuspendStateMachine(onSubmit, result, null, 8), 3);
                    return unit;
                }
                case 2: {
                    b7.c_2 onSubmit = (b7.c_2) this.firstArg;
                    j2.a1_2 busy = (j2.a1_2) this.thirdArg;
                    busy.setValue(Boolean.FALSE);
                    // The stored value is handed to onSubmit only after busy is cleared.
                    onSubmit.g(this.secondArg);
                    return unit;
                }
                case 3: {
                    boolean granted = false;
                    Context context = (Context) this.firstArg;
                    SpeechInputState listener = (SpeechInputState) this.thirdArg;
                    h.f_2 launcher = (h.f_2) this.secondArg;
                    // A check result of 0 counts as granted, and any other value takes the request
                    // path.
                    if (e7.a_2.k(context, "android.permission.RECORD_AUDIO") == 0) {
                        granted = true;
                    }
                    if (granted) {
                        listener.toggleListening();
                    } else {
                        // AuthManager.paused is set before the RECORD_AUDIO request is launched,
                        // while granted access calls toggleListening directly.
                        AuthManager.paused = true;
                        launcher.E("android.permission.RECORD_AUDIO");
                    }
                    return unit;
                }
                case 4: {
                    Integer selected = (Integer) this.firstArg;
                    StateHolder holder = (StateHolder) this.thirdArg;
                    j2.f1_2 intState = (j2.f1_2) this.secondArg;
                    // With no selection, a non-zero int state is reset to 0 first, and only a
                    // state already at 0 calls AuthManager.setLoading(true); for example, 3
                    // becomes 0 on one call and the next call sets loading.
                    if (selected == null) {
                        if (intState.g() != 0) {
                            intState.h(0);
                        } else {
                            AuthManager.setLoading(true);
                        }
                    } else {
                        t2.p_2 items = holder.store;
                        Intrinsics.checkNotNullParameter(items, "<this>");
                        // A selection removes one element from the holder's store at the index
                        // m3.c_2.D returns, and an empty store is left untouched.
                        if (!items.isEmpty()) items.remove(m3.c_2.D(items));
                    }
                    return unit;
                }
                case 5: {
                    j2.a1_2 saving = (j2.a1_2) this.thirdArg;
                    q2_2 queue = (q2_2) this.firstArg;
                    j2.a1_2 doc = (j2.a1_2) this.secondArg;
                    saving.setValue(Boolean.FALSE);
                    // Saving is cleared in both branches: a queue with pending items, for example
                    // 2, raises the doc flag, while 0 launches AuthLambda on AppScope.scope
                    // instead.
                    if (((QueueState) queue.getValue()).pending > 0) {
                        doc.setValue(Boolean.TRUE);
                    } else {
                        l7.x_2.r(AppScope.scope, null, new AuthLambda(2, null, 2), 3);
                    }
                    return unit;
                }
                case 6: {
                    j2.q_2 thisComposer = (j2.q_2) this.firstArg;
                    // Case 6 replaces holder.b and G with the stored values and clears o and v,
                    // and each finally block restores them innermost first.
                    k2.b_2 holder = thisComposer.M;
                    k2.a_2 old = holder.b;
                    try {
                        holder.b = (k2.a_2) this.thirdArg;
                        j2.c2_2 tmpRef = thisComposer.G;
                        int[] tmpNesting = thisComposer.o;
                        d1.x_2 tmpSlots = thisComposer.v;
                        thisComposer.o = null;
                        thisComposer.v = null;
                        try {
                            thisComposer.G = (j2.c2_2) this.secondArg;
                            boolean tmpProviderUpdate = holder.e;
                            try {
                                holder.e = false;
                                // Always ends in a NullPointerException; the saved state is restored on the way out.
                                throw null;
                            } finally {
                                holder.e = tmpProviderUpdate;
                            }
                        } finally {
                            thisComposer.G = tmpRef;
                            thisComposer.o = tmpNesting;
                            thisComposer.v = tmpSlots;
                        }
                    } finally {
                        holder.b = old;
                    }
                }
                case 7: {
                    k1.g_2 parent = (k1.g_2) this.firstArg;
                    k1.v1_2 state = (k1.v1_2) this.thirdArg;
                    k1.c_2 childChange = (k1.c_2) this.secondArg;
                    i3.b0_2 requests = parent.h0;
                    // Resume queued requests from the newest one while their bounds are already visible.
                    while (true) {
                        l2.b_2 vector = (l2.b_2) requests.R;
                        int size = vector.S;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        size--;
                        b3.c_2 bounds = (b3.c_2) ((k1.f_2) vector.Q[size]).a.i();
                        // Null bounds do not stop the loop. Only bounds that J0 rejects against
                        // l0_3 stop it, which leaves that element and every element before it in
                        // the vector.
                        if (bounds == null ? false : !parent.J0(bounds, parent.l0_3)) {
                            break;
                        }
                        l2.b_2 vector2 = (l2.b_2) requests.R;
                        ((k1.f_2) vector2.k(vector2.S - 1)).b.j(unit);
                    }
                    // After the loop, j0 is cleared only when I0 yields a rectangle that J0
                    // accepts, and a null I0 leaves it set.
                    if (parent.j0) {
                        b3.c_2 focused = parent.I0();
                        boolean necessary;
                        if (focused != null) {
                            necessary = parent.J0(focused, parent.l0_3);
                        } else {
                            necessary = false;
                        }
                        if (necessary) {
                            parent.j0 = false;
                        }
                    }
                    // Every path that reaches this line folds the child change into state.e
                    // through H0.
                    state.e = k1.g_2.H0(parent, childChange);
                    return unit;
                }
                case 8: {
                    j2.a_2 anchor = (j2.a_2) this.firstArg;
                    j2.g2_2 targetElement = (j2.g2_2) this.thirdArg;
                    k2.j0_2 suggestedItems = (k2.j0_2) this.secondArg;
                    // A non-null anchor first moves targetElement by c(anchor) minus its t.
                    if (anchor != null) {
                        targetElement.a(targetElement.c(anchor) - targetElement.t);
                    }
                    List dragSuggestions = c.p0_2.k(targetElement, null, targetElement.t, null);
                    u2.a_2 topDrag = (u2.a_2) o6.m_2.m0(dragSuggestions);
                    Integer grouped;
                    if (topDrag != null) grouped = topDrag.a;
                    else grouped = null;
                    List groupSuggestions = suggestedItems.f(grouped);
                    // The group list is rebuilt only when grouped is non-null and the list from f
                    // has elements, and the rebuilt list combines a new u2.a_2 carrying grouped
                    // with what e0 returns.
                    if (grouped != null && !groupSuggestions.isEmpty()) {
                        o6.m_2.f0(groupSuggestions);
                        List rest = o6.m_2.e0(groupSuggestions);
                        groupSuggestions = o6.m_2.n0(m3.c_2.L(new u2.a_2(null, grouped)), rest);
                    }
                    // Returns the drag list combined with the group list through o6.m_2.n0.
                    return o6.m_2.n0(dragSuggestions, groupSuggestions);
                }
                default: {
                    p1.f_2 requester = (p1.f_2) this.firstArg;
                    b3.c_2 localRect = p1.f_2.H0(requester, (u3.f1_2) this.thirdArg, (a3.w_2) this.secondArg);
                    if (localRect != null) {
                        k1.g_2 tree = requester.e0;
                        // A zero l0_3 only passes the message to m1.b_2.c, and the computation
                        // below still runs.
                        if (r4.l_2.a(tree.l0_3, 0L)) m1.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        // The XOR toggles the highest bit of each 32-bit half of the value L0
                        // returns before it is passed to h.
                        visibleBounds = localRect.h(tree.L0(localRect, tree.l0_3) ^ 0x8000000080000000L);
                    }
                    return visibleBounds;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves i() unchanged through sneakyThrow, because i()
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Case 6 constructor: previous goes to thirdArg and parentCompositionKey to secondArg.
     */
    public ActionLambda3(j2.q_2 thisComposer, k2.a_2 previous, j2.c2_2 parentCompositionKey, j2.z0_2 provider) { this.caseIndex = 6; this.firstArg = thisComposer; this.thirdArg = previous; this.secondArg = parentCompositionKey; }

    /**
     * Case 1 constructor: $saving fills the busy slot (thirdArg) and $connector fills the result
     * slot (secondArg).
     */
    public ActionLambda3(j2.a1_2 $saving, j2.a1_2 $connector, b7.c_2 $onSubmit) { this.caseIndex = 1; this.thirdArg = $saving; this.secondArg = $connector; this.firstArg = $onSubmit; }

    /**
     * Case 5 constructor: the queue sits in firstArg and $connector, read as the doc flag, sits in
     * secondArg.
     */
    public ActionLambda3(j2.a1_2 $saving, q2_2 $queue, j2.a1_2 $connector) { this.caseIndex = 5; this.thirdArg = $saving; this.firstArg = $queue; this.secondArg = $connector; }

    /**
     * Generic constructor: the parameters come in the order firstArg, thirdArg, secondArg, which
     * differs from the field order.
     */
    public ActionLambda3(Object firstArg, Object thirdArg, Object secondArg, int i) { this.caseIndex = i; this.firstArg = firstArg; this.thirdArg = thirdArg; this.secondArg = secondArg; }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
