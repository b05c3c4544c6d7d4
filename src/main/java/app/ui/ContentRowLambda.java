/*
 * Two composable bodies behind one TwoArgFunction, chosen by kind. Kind 0 lays out a screen as a
 * column: a header, an upload status strip, a weighted box holding either the receipt review or
 * the current tab's content, and at the bottom either the tab bar or a padded icon. Whether a
 * receipt number is present decides the title, the back button, the box content and the bottom
 * row. Kind 1 passes its four captured values to Scaffold.show.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.api.Helpers;
import app.classify.SwitchedLambda;
import app.composable.ComposableLambdas;
import app.dispatch.MethodReference;
import app.fn.OneArgFunction;
import app.fn.TwoArgFunction;
import app.fn.ZeroArgFunction;
import app.foundation.Scaffold;
import app.lang.Unit;
import app.layout.Arrangements;
import app.layout.Boxes;
import app.layout.ColumnMeasurePolicy;
import app.layout.LayoutInsets;
import app.layout.Layouts;
import app.layout.Resources;
import app.measure.Density;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.Arrangement;
import app.modifier.Icons;
import app.modifier.Modifier;
import app.modifier.ModifierFactory;
import app.node.ComposeNode;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.NodeUpdaters;
import app.paint.Title;
import app.runtime.Companion;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.runtime.Empty;
import app.runtime.IntState;
import app.runtime.LocalScope;
import app.runtime.MutableState;
import app.validation.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class ContentRowLambda implements TwoArgFunction {
    /**
     * Each field holds a different type depending on kind, and invoke casts it back by kind: kind
     * 0 stores the receipt number, StateHolder, tab state and sheet state in that order, and kind
     * 1 stores a Title, Modifier, Arrangement and Density.
     */
    public final Object value;
    public final Object modifier;
    public final Object state;
    public final Object padding;

    public final int kind;

    /**
     * num may be null, which means no receipt is open; invoke branches on that.
     */
    public ContentRowLambda(Integer num, StateHolder stateHolder, IntState intState, j2.a1_2 mutableState) {
        this.kind = 0;
        this.value = num;
        this.modifier = stateHolder;
        this.state = intState;
        this.padding = mutableState;
    }

    /**
     * The trailing int is not stored.
     */
    public ContentRowLambda(Title title, Modifier modifier, Arrangement arrangement, Density density, int i) {
        this.kind = 1;
        this.value = title;
        this.modifier = modifier;
        this.state = arrangement;
        this.padding = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier c;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) this.value;
                StateHolder holder = (StateHolder) this.modifier;
                IntState currentTab = (IntState) this.state;
                MutableState sheet = (MutableState) this.padding;
                Composer o = (Composer) obj;
                int intValue = (Integer) obj2;
                // Composes only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
                // earlier output. For a changed value of 2 the low bit is 0 and (2 & 3) != 2 is
                // false.
                if (o.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    c = ModifierFactory.apply(androidx.compose.foundation.layout.d_2.b, new LayoutInsets(0));
                    ColumnMeasurePolicy m = Layouts.column(Arrangements.top, Alignment.start, o, 0);
                    int keyHash = Long.hashCode(o.compoundKeyHash);
                    LocalScope locals = o.currentLocals();
                    Modifier c2 = ModifierFactory.materialize(o, c);
                    ComposeNode.Companion.getClass();
                    NodeConstructor factory = NodeUpdaters.factory;
                    // startReusableNode opens a layout node that a matching endGroup(true) must
                    // close; this column node closes last, after the box node opened below has
                    // closed.
                    o.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and the setters below update it.
                    if (o.inserting) {
                        o.createNode(factory);
                    } else {
                        o.useNode();
                    }
                    ComposeUtils.set(NodeUpdaters.setMeasurePolicy, o, m);
                    ComposeUtils.set(NodeUpdaters.setLocals, o, locals);
                    NodeSetter keyHashSetter = NodeUpdaters.setKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, so nothing is written when it has not changed.
                    if (o.inserting || !Intrinsics.areEqual(o.rememberedValue(), keyHash)) {
                        Helpers.configure(keyHash, o, keyHash, keyHashSetter);
                    }
                    ComposeUtils.set(NodeUpdaters.setModifier, o, c2);
                    // With a receipt number the title is fixed to Beleg and the back button shows;
                    // without one the title comes from DashboardScreen.tabs at the current tab
                    // index, which must be in range.
                    String name = (num != null) ? "Beleg" : ((TabItem) DashboardScreen.tabs.get(currentTab.getIntValue())).title;
                    boolean receiptSelected = (num != null);
                    Object remembered = o.rememberedValue();
                    Empty empty = Companion.empty;
                    // Both callbacks are built only when the slot still holds the empty marker, so
                    // they are created on first composition and reused afterwards, keeping the
                    // holder and sheet they first captured.
                    if (remembered == empty) {
                        remembered = new MethodReference(0, holder, StateHolder.class, "back", "back()V", 0, 0, 3);
                        o.updateRememberedValue(remembered);
                    }
                    ZeroArgFunction back = (ZeroArgFunction) remembered;
                    Object remembered2 = o.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new StateSetter(sheet, 18);
                        o.updateRememberedValue(remembered2);
                    }
                    ZeroArgFunction openSheet = (ZeroArgFunction) remembered2;
                    DashboardScreen.drawHeader(name, receiptSelected, back, openSheet, o, 3072);
                    ReceiptComponents.uploadStatusStrip(null, o, 0);
                    float weight = 1.0f;
                    if (!(weight > 0.0d)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set makes this box take the column's leftover height; the
                    // check above throws only for a weight that is not above zero.
                    Modifier m2 = new LayoutWeightElement(weight, true).c(androidx.compose.foundation.layout.d_2.a);
                    MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignment.topStart, false);
                    int keyHash2 = Long.hashCode(o.compoundKeyHash);
                    LocalScope locals2 = o.currentLocals();
                    Modifier c3 = ModifierFactory.materialize(o, m2);
                    o.startReusableNode();
                    if (o.inserting) {
                        o.createNode(factory);
                    } else {
                        o.useNode();
                    }
                    ComposeUtils.set(NodeUpdaters.setMeasurePolicy, o, boxPolicy);
                    ComposeUtils.set(NodeUpdaters.setLocals, o, locals2);
                    NodeSetter keyHashSetter2 = NodeUpdaters.setKeyHash;
                    if (o.inserting || !Intrinsics.areEqual(o.rememberedValue(), keyHash2)) {
                        Helpers.configure(keyHash2, o, keyHash2, keyHashSetter2);
                    }
                    ComposeUtils.set(NodeUpdaters.setModifier, o, c3);
                    // Each branch opens its own replace group with a distinct key, so switching
                    // between review and tab content replaces the group rather than reusing it.
                    if (num != null) {
                        o.startReplaceGroup(-250823295);
                        ReceiptComponents.ReviewScreen(num, holder, o, 48);
                        o.endGroup(false);
                    } else {
                        o.startReplaceGroup(-250728683);
                        DashboardScreen.drawToggle(ComposableLambdas.create(-1161052252, new SwitchedLambda(12, holder, currentTab), o), o, 6);
                        o.endGroup(false);
                    }
                    // Closes the box node; the bottom row below belongs to the column.
                    o.endGroup(true);
                    if (num == null) {
                        o.startReplaceGroup(1829878130);
                        // The tab bar gets the current index and a remembered IntCallback built
                        // over the same tab state that this body reads.
                        int i = currentTab.getIntValue();
                        Object remembered3 = o.rememberedValue();
                        if (remembered3 == empty) {
                            remembered3 = new IntCallback((j2.f1_2) currentTab, 2);
                            o.updateRememberedValue(remembered3);
                        }
                        OneArgFunction onTab = (OneArgFunction) remembered3;
                        DashboardScreen.drawTabs(i, onTab, o, 48);
                        o.endGroup(false);
                    } else {
                        o.startReplaceGroup(1829940037);
                        Boxes.place(Resources.pad(Icons.base), o, 0);
                        o.endGroup(false);
                    }
                    // Closes the column node opened at the top.
                    o.endGroup(true);
                } else {
                    o.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Title title = (Title) this.value;
                Modifier modifier = (Modifier) this.modifier;
                Arrangement arrangement = (Arrangement) this.state;
                Density density = (Density) this.padding;
                Composer o2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed Integer is dropped after its null check; Scaffold.show gets
                // updateChangedFlags(25009).
                int i2 = ComposeUtils.updateChangedFlags(25009);
                Scaffold.show(title, modifier, arrangement, density, o2, i2);
                return Unit.INSTANCE;
        }
    }
}
