/*
 * Draws the settings card for the API key, the two model choices and the recognition prompt, then
 * adds save and connection-test actions. Every input reads one of the five j2.a1_2 holders passed
 * in and writes back through its own StateSetterFunction, so typed values live in those holders
 * and not in the card. A stored key is never loaded into the key field; a removal control is
 * offered instead. When settings.models has entries, both model fields become selection lists that
 * also cover hand-typed ids; otherwise both are free-text fields. Saving hands onSave together
 * with all five holders to one SaveSettingsCall, which reads them when it runs.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card body that keeps the settings snapshot, the save callback and the five editable state
 * holders; all are final and set only by the constructor.
 */
public final class ApiKeyCardContent implements b7.f_2 {
    public final app.api.Settings settings;
    /**
     * Never called here directly; it goes into SaveSettingsCall, which is rebuilt whenever this
     * reference changes between calls.
     */
    public final b7.c_2 onSave;
    public final j2.a1_2 apiKeyState;
    public final j2.a1_2 removeKeyState;
    public final j2.a1_2 modelState;
    public final j2.a1_2 archiveModelState;
    public final j2.a1_2 promptState;

    public ApiKeyCardContent(app.api.Settings settings, b7.c_2 onSave, j2.a1_2 apiKeyState,
                             j2.a1_2 removeKeyState, j2.a1_2 modelState,
                             j2.a1_2 archiveModelState, j2.a1_2 promptState) {
        this.settings = settings;
        this.onSave = onSave;
        this.apiKeyState = apiKeyState;
        this.removeKeyState = removeKeyState;
        this.modelState = modelState;
        this.archiveModelState = archiveModelState;
        this.promptState = promptState;
    }

    /**
     * cardScope is never read; changedArg must be a non-null Integer or the unboxing throws. Both
     * branches return n6.m_2.a.
     */
    @Override
    public final Object d(Object cardScope, Object composerArg, Object changedArg) {
        j2.q_2 composer2 = (j2.q_2) composerArg;
        int changed = (Integer) changedArg;
        app.api.AiModel emptyCostEntry = SettingsScreens.emptyCostEntry;
        // The content is emitted only when P accepts the lowest flag bit together with whether
        // bits 0x11 differ from 16; for example changed = 16 gives P(0, false). Otherwise only
        // composer2.S() runs.
        if (composer2.P(changed & 1, (changed & 0x11) != 16)) {
            app.api.Settings settings = this.settings;
            boolean hasKey = settings.hasKey;
            Object models = settings.models;
            // keyValue comes only from apiKeyState and never from settings, so with a key on file
            // the field starts empty and the label asks for a new key to replace it.
            String keyLabel = hasKey ? "API-Schlüssel: hinterlegt, zum Ersetzen neuen einfügen" : "API-Schlüssel";
            j2.a1_2 key = this.apiKeyState;
            String keyValue = (String) key.getValue();
            k4.p_2 hiddenInput = new k4.p_2();
            Object onKeyChange = composer2.M();
            j2.v0_2 emptyValue = j2.l_2.a;
            // Each callback below follows this pattern: only when M() returns the j2.l_2.a marker
            // is a new StateSetterFunction built and handed to g0; any other returned object is
            // used as the callback. Each holder has its own code, from 19 to 25.
            if (onKeyChange == emptyValue) {
                onKeyChange = new StateSetterFunction(key, 19);
                composer2.g0(onKeyChange);
            }
            ReceiptComponents.InputField(keyLabel, keyValue, null, 7, hiddenInput, 0, (b7.c_2) onKeyChange, composer2, 1575936, 36);
            f2.s1_2.b("Der Schlüssel wird verschlüsselt gespeichert und nicht mehr angezeigt.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.captionStyle, composer2, 6, 12582912, 131070);
            j2.a1_2 off = this.removeKeyState;
            // The removal row exists only while settings.hasKey is true; each branch passes its
            // own int to X, and both reach the shared p(false) after the branch.
            if (settings.hasKey) {
                composer2.X(-212311110);
                v2.i_2 verticalAlignment = v2.c_2.a0;
                n1.m0_2 measurePolicy = n1.l0_2.a(n1.i_2.a, verticalAlignment, composer2, 48);
                int keyHash = Long.hashCode(composer2.T);
                j2.n1_2 localMap = composer2.l();
                v2.r_2 modifier = v2.a_2.c(composer2, v2.o_2.a);
                u3.z_2 nodeFactory = u3.g_2.b;
                composer2.Z();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.j0();
                }
                j2.x_2.w(u3.g_2.e, composer2, measurePolicy);
                j2.x_2.w(u3.g_2.d, composer2, localMap);
                u3.f_2 setKeyHash = u3.g_2.f;
                // configure runs only when S is true or when M() no longer equals the current
                // keyHash.
                if (composer2.S || !Intrinsics.areEqual(composer2.M(), keyHash)) {
                    app.api.Helpers.configure(keyHash, composer2, keyHash, setKeyHash);
                }
                j2.x_2.w(u3.g_2.c, composer2, modifier);
                f4.n0_2 bodyStyle = TextStyles.bodyStyle;
                if (!(1.0F > 0.0)) {
                    o1.a_2.a("invalid weight; must be greater than zero");
                }
                // LayoutWeightElement(1.0F, true) gives the label weight 1 with fill, so it takes
                // the width left beside the control that follows.
                f2.s1_2.b("Schlüssel entfernen", new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 6, 12582912, 131068);
                // The control shows removeKeyState and writes it through code 20; the flag takes
                // effect only when SaveSettingsCall reads it.
                boolean removeKey = (Boolean) off.getValue();
                Object onRemoveChange = composer2.M();
                if (onRemoveChange == emptyValue) {
                    onRemoveChange = new StateSetterFunction(off, 20);
                    composer2.g0(onRemoveChange);
                }
                androidx.compose.material3.a_2.a(removeKey, (b7.c_2) onRemoveChange, null, false, null, composer2, 48, 124);
                composer2.p(true);
            } else {
                composer2.X(-218992509);
            }
            composer2.p(false);
            j2.a1_2 modelId = this.modelState;
            j2.a1_2 archive = this.archiveModelState;
            // With known models the two ids get selection lists; with none, the else branch falls
            // back to plain text fields.
            if (!((List) models).isEmpty()) {
                composer2.X(-211859471);
                // Both the chosen id and the archive id are checked; empty ids are skipped, and an
                // id equal to no AiModel.id in models becomes a custom entry. Example: models with
                // ids "a" and "b", modelId "c", archive "" gives customIds ["c"].
                Iterable ids = m3.c_2.M(new String[]{(String) modelId.getValue(), (String) archive.getValue()});
                // Ids typed in by hand that are not among the known models
                ArrayList customIds = new ArrayList<>();
                outer:
                for (Object element : ids) {
                    String id = (String) element;
                    if (id.length() > 0) {
                        if (!((Collection) models).isEmpty()) {
                            for (Object known : (Iterable) models) {
                                if (Intrinsics.areEqual(((app.api.AiModel) known).id, id)) {
                                    continue outer;
                                }
                            }
                        }
                        // If both ids are the same unknown id, it is added twice and shows up
                        // twice in the options.
                        customIds.add(element);
                    }
                }
                ArrayList customModels = new ArrayList<>(o6.n_2.X(customIds));
                int customCount = customIds.size();
                for (int i = 0; i < customCount; i++) {
                    String id = (String) customIds.get(i);
                    // Custom entries get 0.0 for both numbers and the id as both strings, so a
                    // hand-typed id stays selectable.
                    customModels.add(new app.api.AiModel(0.0, 0.0, id, id));
                }
                // options is built from models and customModels and is then searched for the entry
                // whose id equals modelId, stopping at the first match.
                ArrayList options = o6.m_2.n0((Collection) models, customModels);
                app.api.AiModel selected = null;
                int optionCount = options.size();
                for (int i = 0; i < optionCount; i++) {
                    app.api.AiModel candidate = (app.api.AiModel) options.get(i);
                    if (Intrinsics.areEqual(candidate.id, (String) modelId.getValue())) {
                        selected = candidate;
                        break;
                    }
                }
                // With no match the choice falls back to f0(options); this happens when modelId is
                // empty, because empty ids never become custom entries.
                app.api.AiModel selection = selected == null ? (app.api.AiModel) o6.m_2.f0(options) : selected;
                Object modelTitle = composer2.M();
                if (modelTitle == emptyValue) {
                    modelTitle = ModelTitleMapper.MODEL_TITLE;
                    composer2.g0(modelTitle);
                }
                Object onModelChange = composer2.M();
                if (onModelChange == emptyValue) {
                    onModelChange = new StateSetterFunction(modelId, 23);
                    composer2.g0(onModelChange);
                }
                ReceiptComponents.showSelection("Modell", selection, options, (b7.c_2) modelTitle, null, (b7.c_2) onModelChange, composer2, 199686, 16);
                // The archive list is built from emptyCostEntry and options, and an archive id
                // that matches nothing selects emptyCostEntry instead of a model.
                ArrayList archiveOptions = o6.m_2.n0(m3.c_2.L(emptyCostEntry), options);
                app.api.AiModel archiveSelected = null;
                int archiveCount = archiveOptions.size();
                for (int i = 0; i < archiveCount; i++) {
                    app.api.AiModel candidate = (app.api.AiModel) archiveOptions.get(i);
                    if (Intrinsics.areEqual(candidate.id, (String) archive.getValue())) {
                        archiveSelected = candidate;
                        break;
                    }
                }
                app.api.AiModel archiveSelection = archiveSelected == null ? emptyCostEntry : archiveSelected;
                Object archiveTitle = composer2.M();
                if (archiveTitle == emptyValue) {
                    archiveTitle = ModelTitleMapper.MODEL_TITLE;
                    composer2.g0(archiveTitle);
                }
                Object onArchiveChange = composer2.M();
                if (onArchiveChange == emptyValue) {
                    onArchiveChange = new StateSetterFunction(archive, 24);
                    composer2.g0(onArchiveChange);
                }
                ReceiptComponents.showSelection("Modell zum Nachlesen", archiveSelection, archiveOptions, (b7.c_2) archiveTitle, null, (b7.c_2) onArchiveChange, composer2, 199686, 16);
                composer2.p(false);
            } else {
                // Codes 21 and 22 serve these text fields, in place of 23 and 24 used by the
                // selection lists.
                composer2.X(-212016362);
                String modelValue = (String) modelId.getValue();
                Object onModelChange = composer2.M();
                if (onModelChange == emptyValue) {
                    onModelChange = new StateSetterFunction(modelId, 21);
                    composer2.g0(onModelChange);
                }
                ReceiptComponents.InputField("Modell", modelValue, null, 0, null, 0, (b7.c_2) onModelChange, composer2, 1572870, 60);
                String archiveValue = (String) archive.getValue();
                Object onArchiveChange = composer2.M();
                if (onArchiveChange == emptyValue) {
                    onArchiveChange = new StateSetterFunction(archive, 22);
                    composer2.g0(onArchiveChange);
                }
                ReceiptComponents.InputField("Modell zum Nachlesen", archiveValue, null, 0, null, 0, (b7.c_2) onArchiveChange, composer2, 1572870, 60);
                composer2.p(false);
            }
            f4.n0_2 captionStyle = TextStyles.captionStyle;
            f2.s1_2.b("Liest einen Beleg noch einmal, wenn das erste Modell keine brauchbare Antwort liefert. Seine Fassung gilt.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer2, 6, 12582912, 131070);
            // The label shows settings.promptVersion from the loaded snapshot; it does not change
            // while the prompt is edited.
            String promptLabel = "Prompt für die Belegerkennung (Version " + settings.promptVersion + ")";
            j2.a1_2 prompt = this.promptState;
            String promptValue = (String) prompt.getValue();
            Object onPromptChange = composer2.M();
            if (onPromptChange == emptyValue) {
                onPromptChange = new StateSetterFunction(prompt, 25);
                composer2.g0(onPromptChange);
            }
            ReceiptComponents.InputField(promptLabel, promptValue, null, 0, null, 8, (b7.c_2) onPromptChange, composer2, 1769472, 28);
            // concat throws NullPointerException if settings.fixedRules is null.
            f2.s1_2.b("Jede Änderung bekommt eine neue Version. Dieser Satz wird immer angehängt: ".concat(settings.fixedRules), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer2, 0, 12582912, 131070);
            b7.c_2 save = this.onSave;
            // Unlike the setters, the save action is rebuilt when h reports a different onSave as
            // well as on the marker, so an older callback is not kept. The holders go in the order
            // model, archive model, prompt, remove flag, key.
            boolean saveChanged = composer2.h(save);
            Object saveAction = composer2.M();
            if (saveChanged || saveAction == emptyValue) {
                SaveSettingsCall call = new SaveSettingsCall(save, modelId, archive, prompt, off, key, null);
                composer2.g0(call);
                saveAction = call;
            }
            ReceiptComponents.showTitledAction("Speichern", null, ButtonStyle.Primary, null, (b7.c_2) saveAction, composer2, 390, 10);
            Object testAction = composer2.M();
            if (testAction == emptyValue) {
                // The test action is built from constants only and gets none of this card's
                // holders, so it does not see a key that has been typed but not saved.
                testAction = new DataFetch(1, null, 2);
                composer2.g0(testAction);
            }
            ReceiptComponents.showTitledAction("Verbindung testen", null, null, null, (b7.c_2) testAction, composer2, 6, 14);
            f2.s1_2.b("Prüft den Schlüssel bei OpenRouter, kostet nichts.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer2, 6, 12582912, 131070);
        } else {
            // Skipped path: nothing is drawn and only S() is called.
            composer2.S();
        }
        return n6.m_2.a;
    }
}
