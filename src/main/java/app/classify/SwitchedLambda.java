/*
 * Packs many small two-argument bodies into one class: invoke switches on tag and casts the two
 * captured values and the two call arguments to the types the chosen body needs. Most bodies treat
 * p0 as a Composer, pass the captured values on to one composable screen or component, and return
 * Unit. Tag 1 fills an action sink with text-selection menu items from a cached text
 * classification. Tag 18 releases one slot value from a slot writer, and tag 19 subcomposes padded
 * content and returns a captured policy's measure result. A tag whose captured values don't fit
 * its body's casts throws ClassCastException.
 */
package app.classify;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import app.api.BankTransaction;
import app.api.DocumentDetail;
import app.api.DraftInvoice;
import app.api.Entry;
import app.api.Question;
import app.compose.ComposableLambda;
import app.compose.SlotHolder;
import app.core.Unit;
import app.dispatch.FunctionReference;
import app.fn.OneArgFunction;
import app.fn.TwoArgFunction;
import app.fn.ZeroArgFunction;
import app.foundation.BoxLayout;
import app.foundation.Tag;
import app.graphics.GraphicSource;
import app.image.Images;
import app.image.Painter;
import app.items.Item;
import app.items.ItemOptions;
import app.layout.MeasurePolicy;
import app.layout.SubcomposeScope;
import app.list.ListItem;
import app.list.ListItemContent;
import app.material.ComposableSlot;
import app.material.PaddedContent;
import app.material.Text;
import app.menu.ActionSink;
import app.modifier.Modifier;
import app.offsets.Density;
import app.runtime.Abandonable;
import app.runtime.Companion;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.runtime.Disposable;
import app.runtime.Empty;
import app.runtime.MutableState;
import app.runtime.Reference;
import app.runtime.RememberObserver;
import app.runtime.SlotOps;
import app.runtime.SlotWriter;
import app.runtime.Store;
import app.runtime.TabState;
import app.surface.Surfaces;
import app.sync.Mutex;
import app.text.RangeOps;
import app.text.TextInfo;
import app.text.TextRange;
import app.textmenu.Renderer;
import app.ui.ContentState;
import app.ui.ReceiptComponents;
import app.ui.RequestRunner;
import app.ui.StateHolder;
import app.ui.TextQueryCoroutine;
import app.ui.TextStyles;
import app.unit.Constraints;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument lambda whose body is selected by {@link #tag}; {@link #first} and
 * {@link #second} hold the captured values of the selected body.
 */
public final class SwitchedLambda implements TwoArgFunction {
    /**
     * Values 0 to 20 pick a numbered case; any other value runs the default body, which draws
     * through a Painter.
     */
    public final int tag;
    /**
     * The type of this value depends on tag, and each body casts it as it needs.
     */
    public final Object first;
    public final Object second;

    public SwitchedLambda(int overload, int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Sentinel for a remembered slot that was never written; cases 9, 11 and 13 compare
        // rememberedValue against it to decide whether to build and store a fresh value.
        Empty empty = Companion.EMPTY;
        switch (this.tag) {
            case 0:
                Surfaces.surface((Modifier) first, (ComposableLambda) second, (Composer) p0, ComposeUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1: {
                Updater updater = (Updater) first;
                CoroutineScope scope = (CoroutineScope) second;
                // In this body p0 is the sink that collects menu items and p1 is the Android
                // Context used to render them.
                ActionSink recorder = (ActionSink) p0;
                Context context = (Context) p1;
                // Read as a Boolean and passed to Renderer.render as its flag for loading icons.
                boolean loadIcons = (Boolean) updater.enabledState.getValue();
                TextInfo info = updater.currentText();
                String text;
                if (info != null) {
                    text = info.text;
                } else {
                    text = null;
                }
                TextRange selectionRange = updater.selection;
                TextRange textRange;
                if (selectionRange != null) {
                    // The packed range holds the start in its upper 32 bits and the end in its
                    // lower 32 bits. A start of 3 and an end of 7 pack to (3L << 32) | 7.
                    long packed = selectionRange.packedValue;
                    Density density = updater.density;
                    // both ends of the selection go through the offset mapping
                    long packedValue = RangeOps.pack(density.mapOffset((int) (packed >> 32)), density.mapOffset((int) (packed & 0xffffffffL)));
                    textRange = new TextRange(packedValue);
                } else {
                    textRange = null;
                }
                TextClassifierHelper helper = updater.classifierHelper;
                // Every path below invokes this fallback on the recorder exactly once. In the
                // classified path the primary item is added before it and any further actions
                // after it.
                Fallback fallback = new Fallback(updater, scope, context, 1);
                Store store = Shared.defaultStore;
                // Classifier items need API 28 or higher, known text, a mapped range and a helper;
                // without them only the fallback items are added.
                if (Build.VERSION.SDK_INT >= 28 && text != null && textRange != null && helper != null && helper instanceof TextClassifierHelper) {
                    long selection = textRange.packedValue;
                    Object lock = helper.lock;
                    Mutex mutex = helper.mutex;
                    TextClassification classification = null;
                    // If the mutex is already held, the cache is not read and classification stays
                    // null, so only the fallback items appear.
                    if (mutex.tryLock()) {
                        TextClassificationResult entry = (TextClassificationResult) helper.cachedResult.getValue();
                        // The cached result is reused only when its range matches the mapped
                        // selection and its text equals the current text; a stale entry counts as
                        // no result.
                        classification = entry != null && TextRange.sameRange(selection, entry.selection) && Intrinsics.areEqual(text, entry.text)
                                ? entry.textClassification
                                : null;
                        // The lock is released right after the read, before any item is built.
                        mutex.unlock(null);
                    }
                    if (classification == null) {
                        fallback.invoke(recorder);
                    } else {
                        // With actions present, the primary item uses action index 0. Otherwise an
                        // item with index -1 is added only if there is an icon or a label and also
                        // an intent or a click listener.
                        if (!classification.getActions().isEmpty()) {
                            Item templateItem = new Item(lock, classification, 0);
                            recorder.items.add(templateItem);
                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel()))
                                && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                            Item templateItem2 = new Item(lock, classification, -1);
                            recorder.items.add(templateItem2);
                        }
                        fallback.invoke(recorder);
                        // With three actions the order becomes item 0, the fallback items, then
                        // items 1 and 2.
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        for (int actionIndex = 0; actionIndex < size; actionIndex++) {
                            // the first action is already shown by the primary item
                            if (actionIndex > 0) {
                                Item templateItem3 = new Item(lock, classification, actionIndex);
                                recorder.items.add(templateItem3);
                            }
                        }
                    }
                    // Rendering uses the mapped range, not the raw selection.
                    Renderer.render(recorder, context, loadIcons, text, textRange.packedValue);
                } else {
                    fallback.invoke(recorder);
                    // Without text or a selection range, nothing is rendered after the fallback
                    // items.
                    if (text != null && textRange != null) {
                        Renderer.render(recorder, context, loadIcons, text, textRange.packedValue);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                ReceiptComponents.receiptItem((BankTransaction) first, (StateHolder) second, (Composer) p0, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ReceiptComponents.showEntryCard((BankTransaction) first, (OneArgFunction) second, (Composer) p0, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ReceiptComponents.showQuestion((Question) first, (OneArgFunction) second, (Composer) p0, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5: {
                Composer composer = (Composer) p0;
                int id = (Integer) p1;
                // p1 carries an Integer flag word. Its lowest bit, and whether its low two bits
                // equal 2, go to composer.shouldExecute; when that returns false the whole group
                // is skipped. The same check guards cases 9, 11, 12 and 13.
                if (!composer.shouldExecute(id & 1, (id & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The text shown is first applied to second, then cast to String.
                    Text.show((String) ((OneArgFunction) first).invoke(second), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.bodyStyle, composer, 0, 12582912, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6:
                ReceiptComponents.errorMessage((String) first, (ZeroArgFunction) second, (Composer) p0, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ReceiptComponents.KeyValueRow((String) first, (String) second, null, (Composer) p0, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                ReceiptComponents.loadingErrorState((Entry) first, (ZeroArgFunction) second, (Composer) p0, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9: {
                Composer composer = (Composer) p0;
                int id = (Integer) p1;
                if (!composer.shouldExecute(id & 1, (id & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ContentState contentState = (ContentState) second;
                    boolean changed = composer.changed(contentState);
                    Object closeAction = composer.rememberedValue();
                    // The close action is rebuilt when contentState changed or the slot is still
                    // empty. Otherwise the remembered reference is reused, so the callback's
                    // identity stays the same across recompositions.
                    if (changed || closeAction == empty) {
                        // A bound reference that calls close() on contentState when invoked.
                        FunctionReference closeReference = new FunctionReference(0, contentState, ContentState.class, "close", "close()V", 0, 0, 1);
                        composer.updateRememberedValue(closeReference);
                        closeAction = closeReference;
                    }
                    ReceiptComponents.showContextScreen((DocumentDetail) first, (ZeroArgFunction) closeAction, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 10:
                app.ui.InvoiceScreens.DraftInvoiceBanner((DraftInvoice) first, (OneArgFunction) second, (Composer) p0, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11: {
                Composer composer = (Composer) p0;
                int id = (Integer) p1;
                if (!composer.shouldExecute(id & 1, (id & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ContentState contentState = (ContentState) first;
                    RequestRunner runner = (RequestRunner) second;
                    boolean changed = composer.changed(contentState);
                    Object closeAction = composer.rememberedValue();
                    if (changed || closeAction == empty) {
                        FunctionReference closeReference = new FunctionReference(0, contentState, ContentState.class, "close", "close()V", 0, 0, 2);
                        composer.updateRememberedValue(closeReference);
                        closeAction = closeReference;
                    }
                    // The remembered values are read in a fixed order, close action first and
                    // request second. The request is rebuilt only when the runner instance changes
                    // or its slot is empty.
                    boolean runnerChanged = composer.changedInstance(runner);
                    Object request = composer.rememberedValue();
                    if (runnerChanged || request == empty) {
                        request = new ReceiptLambda(runner, null, 2);
                        composer.updateRememberedValue(request);
                    }
                    ReceiptComponents.VoiceInputDialog("Rechnung diktieren", "Zum Beispiel: Rechnung an Müller GmbH, 8 Stunden Beratung zu 120 Euro, Leistung im Oktober.", "Entwurf anlegen", 2000, (ZeroArgFunction) closeAction, (TwoArgFunction) request, composer, 3510);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p0;
                int id = (Integer) p1;
                if (!composer.shouldExecute(id & 1, (id & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    StateHolder holder = (StateHolder) first;
                    TabState tabState = (TabState) second;
                    // Tab values 0 to 3 pick a screen, and any other value, negative ones
                    // included, shows the yearly summary. Each branch runs inside its own replace
                    // group with a distinct key, so switching tabs replaces the content instead of
                    // reusing the previous group.
                    switch (tabState.getIntValue()) {
                        case 0:
                            composer.startReplaceGroup(920285117);
                            ReceiptComponents.showReportScreen(holder, composer, 6);
                            composer.endReplaceGroup(false);
                            break;
                        case 1:
                            composer.startReplaceGroup(920287006);
                            ReceiptComponents.CreateReviewScreen(holder, composer, 6);
                            composer.endReplaceGroup(false);
                            break;
                        case 2:
                            composer.startReplaceGroup(920288916);
                            app.ui.InvoiceScreens.AttachmentList(composer, 0);
                            composer.endReplaceGroup(false);
                            break;
                        case 3:
                            composer.startReplaceGroup(920290521);
                            app.ui.BankTab.showTransactionsScreen(holder, composer, 6);
                            composer.endReplaceGroup(false);
                            break;
                        default:
                            composer.startReplaceGroup(920292368);
                            ReceiptComponents.yearlySummary(composer, 0);
                            composer.endReplaceGroup(false);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p0;
                int id = (Integer) p1;
                if (!composer.shouldExecute(id & 1, (id & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ContentState contentState = (ContentState) first;
                    MutableState query = (MutableState) second;
                    boolean changed = composer.changed(contentState);
                    Object closeAction = composer.rememberedValue();
                    if (changed || closeAction == empty) {
                        FunctionReference closeReference = new FunctionReference(0, contentState, ContentState.class, "close", "close()V", 0, 0, 4);
                        composer.updateRememberedValue(closeReference);
                        closeAction = closeReference;
                    }
                    // Unlike the close action, this request has no change check. It is built only
                    // when its slot is empty, so it keeps the query state from its first
                    // composition.
                    Object request = composer.rememberedValue();
                    if (request == empty) {
                        request = new TextQueryCoroutine(query);
                        composer.updateRememberedValue(request);
                    }
                    ReceiptComponents.VoiceInputDialog("Frage an deine Daten", "Sprich oder tippe die Frage, die Antwort kommt aus deinen Belegen und Buchungen.", "Fragen", 300, (ZeroArgFunction) closeAction, (TwoArgFunction) request, composer, 3510);
                }
                return Unit.INSTANCE;
            }
            case 14:
                ReceiptComponents.showCodeScanner((ZeroArgFunction) first, (OneArgFunction) second, (Composer) p0, ComposeUtils.updateChangedFlags(55));
                return Unit.INSTANCE;
            case 15:
                ((ComposableSlot) first).content((Tag) second, (Composer) p0, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                BoxLayout.box(ComposeUtils.updateChangedFlags(1), (OneArgFunction) second, (Composer) p0, (Modifier) first);
                return Unit.INSTANCE;
            case 17: {
                ListItem item = (ListItem) first;
                ListItemContent itemContent = (ListItemContent) second;
                int fastFilter = ComposeUtils.updateChangedFlags(1);
                item.render(itemContent, (Composer) p0, fastFilter);
                return Unit.INSTANCE;
            }
            case 18: {
                SlotHolder slotHolder = (SlotHolder) first;
                SlotWriter slotWriter = (SlotWriter) second;
                // In this body p0 is the group index and p1 is the slot value being released.
                int groupIndex = (Integer) p0;
                Object wrappedObject = p1;
                // A RememberObserver is only collected into the holder's observers here and is not
                // removed from the slot writer.
                if (wrappedObject instanceof RememberObserver) {
                    RememberObserver rememberObserver = (RememberObserver) wrappedObject;
                    slotHolder.observers.add(rememberObserver);
                } else if (wrappedObject instanceof Reference) {
                    Reference reference = (Reference) wrappedObject;
                    // A Reference is removed from the slot and forgotten only when its value is
                    // not Abandonable; otherwise it is left in place.
                    if (!(reference.value instanceof Abandonable)) {
                        SlotOps.removeSlot(slotWriter, groupIndex, wrappedObject);
                        slotHolder.forget(reference);
                    }
                } else if (wrappedObject instanceof Disposable) {
                    // A Disposable is removed from the slot before dispose is called. Values of
                    // any other type are left untouched.
                    SlotOps.removeSlot(slotWriter, groupIndex, wrappedObject);
                    Disposable disposable = (Disposable) wrappedObject;
                    disposable.dispose();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                MeasurePolicy measurePolicy = (MeasurePolicy) first;
                ComposableLambda composable2 = (ComposableLambda) second;
                SubcomposeScope scope = (SubcomposeScope) p0;
                Constraints constraints = (Constraints) p1;
                // Padding is derived from the subcompose scope and the incoming constraints. The
                // original content is then wrapped in PaddedContent, so it receives that padding
                // when subcomposed.
                androidx.compose.foundation.layout.b_2 innerPadding = new androidx.compose.foundation.layout.b_2(scope, constraints.value);
                PaddedContent modifiedComposable = new PaddedContent(composable2, innerPadding);
                // Only this body returns something other than Unit: the captured policy measures
                // the subcomposed measurables with the same constraints the scope received.
                return measurePolicy.measure(scope, scope.subcompose(new ComposableLambda(-431986394, modifiedComposable, true)), constraints.value);
            }
            case 20: {
                GraphicSource closeable = (GraphicSource) first;
                ItemOptions composable3 = (ItemOptions) second;
                Composer composer = (Composer) p0;
                int imageResId = ComposeUtils.updateChangedFlags(1);
                Images.image(closeable, composable3, composer, imageResId);
                return Unit.INSTANCE;
            }
            default: {
                Painter painterNode = (Painter) first;
                Drawable drawableState = (Drawable) second;
                // Changed flags are passed through ComposeUtils.updateChangedFlags, as in the
                // other composable bodies.
                int isMutableState = ComposeUtils.updateChangedFlags(49);
                painterNode.draw(drawableState, (Composer) p0, isMutableState);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the same three fields as the four-argument constructor, without the extra leading
     * argument.
     */
    public SwitchedLambda(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
