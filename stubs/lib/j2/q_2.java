// Stand-in for Compose's ComposerImpl (and the Composition it runs): a tree of groups keyed by position and key, replayed whole on every pass.
package j2;

import androidx.compose.runtime.RememberObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class q_2 implements app.compose.Composer, w_2, v3.t2_2 {
    /** Inserting: the current group is new in this pass. */
    public boolean S;
    /** Compound key hash of the current group. */
    public long T;
    /** Internals that ActionLambda3 saves and restores; unused here. */
    public k2.b_2 M;
    public c2_2 G;
    public int[] o;
    public d1.x_2 v;

    /** The composer of the pass now running (main thread); real-named Kotlin composables emit through it. */
    public static q_2 current;

    /** A group of the slot table: its key, its remembered values, its child groups and, for a node group, its node. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        u3.h_2 node;
        s1_2 scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final ArrayList<Group> old;
        final long hash;
        final n1_2 locals;
        int slot;

        Frame(Group group, boolean inserting, ArrayList<Group> old, long hash, n1_2 locals) {
            this.group = group;
            this.inserting = inserting;
            this.old = old;
            this.hash = hash;
            this.locals = locals;
        }
    }

    public final v3.h1_2 host;
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final Group root = new Group(100, null);
    private boolean rootNew = true;
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    n1_2 locals = n1_2.EMPTY;
    private Object content;
    private boolean disposed;

    protected q_2(v3.h1_2 host) {
        this.host = host;
    }

    /** The composer a ComposeView makes: one object that is every composer name. */
    public static q_2 create(v3.h1_2 host) {
        return new runtime.Composer(host);
    }

    /** Keeps the readable twins of S and T (fields of subclasses) equal to them. */
    protected void mirror() {
    }

    public final void setContent(Object content) {
        this.content = content;
        x1_2.register(this);
    }

    /** One pass: runs the content from the root, then syncs the views and dispatches remember events. */
    public final void compose() {
        if (content == null || disposed) {
            return;
        }
        q_2 outer = current;
        current = this;
        stack.clear();
        locals = n1_2.EMPTY;
        push(root, rootNew, 0L);
        try {
            invoke(content, this, 1);
            if (stack.size() != 1) {
                throw new IllegalStateException("Unbalanced groups: " + (stack.size() - 1) + " left open");
            }
            finish(pop());
            rootNew = false;
        } catch (RuntimeException | Error e) {
            // Keep the groups not reached yet, so that state survives a failed pass.
            while (!stack.isEmpty()) {
                Frame f = pop();
                f.group.children.addAll(f.old);
            }
            throw e;
        } finally {
            current = outer;
            setInserting(false, 0L);
        }
        host.setNodes(childNodes(root, new ArrayList<>()));
        dispatch();
    }

    /** Composition.dispose */
    @Override
    public final void a() {
        dispose();
    }

    public final void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        x1_2.unregister(this);
        forget(root);
        root.children.clear();
        dispatch();
    }

    /**
     * Only onForgotten and onRemembered are ever sent here. onAbandoned is never called, although
     * the real composer sends it for values remembered in a composition that failed.
     */
    private void dispatch() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver r : added) {
            r.onRemembered();
        }
    }

    /** Calls a composable lambda of any of the function names with (composer, changed). */
    @SuppressWarnings("unchecked")
    public static Object invoke(Object lambda, Object composer, int changed) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) lambda).invoke(composer, changed);
    }

    // ---- groups ----

    private void push(Group g, boolean inserting, long hash) {
        ArrayList<Group> old = g.children;
        g.children = new ArrayList<>();
        stack.add(new Frame(g, inserting, inserting ? new ArrayList<>() : old, hash, locals));
        setInserting(inserting, hash);
    }

    private Frame pop() {
        return stack.remove(stack.size() - 1);
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void setInserting(boolean inserting, long hash) {
        S = inserting;
        T = hash;
        mirror();
    }

    /** Starts a group: reuses the first unvisited old child with this key, or inserts a new one. */
    public final void startGroup(int key, Object dataKey) {
        Frame p = top();
        Group g = null;
        for (int i = 0; i < p.old.size(); i++) {
            Group c = p.old.get(i);
            if (c.key == key && Objects.equals(c.dataKey, dataKey)) {
                g = p.old.remove(i);
                break;
            }
        }
        boolean inserting = p.inserting || g == null;
        if (g == null) {
            g = new Group(key, dataKey);
        }
        p.group.children.add(g);
        push(g, inserting, Long.rotateLeft(p.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode()));
    }

    /** Ends the current group: drops what it did not revisit and, for a node group, syncs its view. */
    public final Group endGroup() {
        Frame f = pop();
        finish(f);
        Frame p = top();
        locals = f.locals;
        setInserting(p.inserting, p.hash);
        return f.group;
    }

    private void finish(Frame f) {
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            Object gone = slots.remove(slots.size() - 1);
            if (gone instanceof RememberObserver) {
                forgotten.add((RememberObserver) gone);
            }
        }
        for (Group g : f.old) {
            forget(g);
            if (g.node != null) {
                g.node.detach();
            }
        }
        if (f.group.node != null) {
            f.group.node.sync(childNodes(f.group, new ArrayList<>()));
        }
    }

    private void forget(Group g) {
        for (Object o : g.slots) {
            if (o instanceof RememberObserver) {
                forgotten.add((RememberObserver) o);
            }
        }
        for (Group c : g.children) {
            forget(c);
        }
    }

    private static List<u3.h_2> childNodes(Group g, List<u3.h_2> out) {
        for (Group c : g.children) {
            if (c.node != null) {
                out.add(c.node);
            } else {
                childNodes(c, out);
            }
        }
        return out;
    }

    private u3.h_2 currentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).group.node != null) {
                return stack.get(i).group.node;
            }
        }
        throw new IllegalStateException("no current node");
    }

    // ---- slots ----

    /** rememberedValue: the next slot of the group, or Empty while inserting. */
    public final Object M() {
        Frame f = top();
        if (f.inserting) {
            return l_2.a;
        }
        if (f.slot >= f.group.slots.size()) {
            f.group.slots.add(l_2.a);
        }
        return f.group.slots.get(f.slot++);
    }

    /** updateRememberedValue: appends while inserting, else replaces the slot just read. */
    public final void g0(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        Object old = l_2.a;
        if (f.inserting || f.slot == 0) {
            slots.add(f.slot++, value);
        } else {
            old = slots.set(f.slot - 1, value);
        }
        if (old != value) {
            if (old instanceof RememberObserver) {
                forgotten.add((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    /** changed: compares with the stored slot and stores the new value. */
    public final boolean h(Object value) {
        Object old = M();
        if (old == l_2.a || !Objects.equals(old, value)) {
            g0(value);
            return true;
        }
        return false;
    }

    public final boolean f(Object value) {
        return h(value);
    }

    public final boolean g(boolean value) {
        return h(value);
    }

    public final boolean d(int value) {
        return h(value);
    }

    /** remember with a calculation: the stored value, computed on insert or when invalid. */
    public final Object cache(boolean invalid, kotlin.jvm.functions.Function0<?> calculation) {
        Object v = M();
        if (invalid || v == l_2.a) {
            v = calculation.invoke();
            g0(v);
        }
        return v;
    }

    // ---- the group calls under their obfuscated names ----

    /** shouldExecute: nothing is skipped. */
    public final boolean P(int parametersChanged, boolean flags) {
        // The real composer returns false when no parameter has changed and the group may be
        // skipped. Here every composable body runs on every pass.
        return true;
    }

    /** skipToGroupEnd: never reached, since nothing is skipped. */
    public final void S() {
    }

    /** startReplaceGroup. */
    public final void X(int key) {
        startGroup(key, null);
    }

    /** startRestartGroup. */
    public final q_2 Y(int key) {
        startGroup(key, null);
        return this;
    }

    /** endRestartGroup: the group's restart scope, kept but never needed. */
    public final s1_2 t() {
        Group g = endGroup();
        if (g.scope == null) {
            g.scope = new runtime.RestartScope();
        }
        return g.scope;
    }

    /** end(isNode): ends a replace group (false) or a node group (true). */
    public final void p(boolean isNode) {
        endGroup();
    }

    /** start(key, kind, objectKey, data): a group with an object key (movable content, key()). */
    public final void T(int key, int kind, Object objectKey, Object data) {
        startGroup(key, objectKey);
    }

    /** startReusableNode. */
    public final void Z() {
        startGroup(125, null);
    }

    /** createNode from its factory (Function0). */
    public final void k(Object factory) {
        Group g = top().group;
        g.node = (u3.h_2) ((kotlin.jvm.functions.Function0<?>) factory).invoke();
        g.node.host = host;
    }

    /** useNode: the group keeps its node. */
    public final void j0() {
    }

    /** currentCompositionLocalMap. */
    public final n1_2 l() {
        return locals;
    }

    /** apply(value, block): runs a node setter on the current node. */
    public final void a(Object value, Object setter) {
        ((kotlin.jvm.functions.Function2<Object, Object, ?>) setter).invoke(currentNode(), value);
    }

    /** Reads a CompositionLocal: the provided value, else its default. */
    public final Object consume(Object local) {
        return locals.read((r2_2) local);
    }

    /** CompositionLocalProvider: the content runs with the values provided. */
    public final void provide(r1_2[] values, Object content, int changed) {
        startGroup(201, null);
        locals = locals.with(values);
        invoke(content, this, changed);
        endGroup();
    }

    // ---- app.compose.Composer: the key-hash helper's names ----

    @Override
    public final void start(int value) {
        g0(value);
    }

    @Override
    public final void apply(app.ui.Element setter, int value) {
        a(value, setter);
    }
}
