/*
 * Builds the settings screens: companySection and openRouterSection each seed a set of mutable
 * states from a Settings object, then hand those states to a section body drawn by
 * ReceiptComponents.ReviewSection. settingsDialog remembers a loader and a coroutine scope, reads
 * the loaded Settings and shows them in a dialog. Each composable runs inside a start/end restart
 * group and attaches an update block that captures its own arguments. formatCostEntry turns an
 * AiModel into a display label with its two prices.
 */
package app.ui;

import app.api.AiModel;
import app.api.Company;
import app.api.LegalForm;
import app.api.Settings;
import app.api.Tenant;
import app.auth.AuthManager;
import app.composable.ComposableLambdas;
import app.fn.OneArgFunction;
import app.fn.ZeroArgFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import runtime.Companion;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.Empty;
import runtime.MutableState;
import runtime.RestartScope;
import java.util.Iterator;

public abstract class SettingsScreens {

    /**
     * Placeholder legal form with an empty key. companySection selects it when no entry in
     * settings.legalForms has a key matching the company's legal form.
     */
    public static final LegalForm emptyCompanyOption = new LegalForm("", "Bitte wählen");

    /**
     * Cost entry with an empty id and zero prices. Because the id is empty, formatCostEntry
     * returns only its name and adds no price suffix.
     */
    public static final AiModel emptyCostEntry = new AiModel(0.0d, 0.0d, "", "Nicht nachlesen");

    /**
     * Seeds eight remembered states from settings and its company, then draws the "Firma" section.
     * The section body is CompanyFormSection, which reads the settings and onChange and reads and
     * writes those eight states.
     */
    public static final void companySection(final Settings settings, final b7.c_2 onChange, Composer composer, final int changed) {
        composer.startRestartGroup(-696775901);
        // Sets bit 4 if settings changed or bit 2 if not, and bit 32 if onChange changed or bit 16
        // if not, then merges in the caller flags. Mask 19 keeps bits 16, 2 and 1. With both
        // arguments unchanged and changed = 0, i = 18 and i & 19 = 18, so the second argument to
        // shouldExecute is false.
        int i = (composer.changed(settings) ? 4 : 2) | changed | (composer.changed(onChange) ? 32 : 16);
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            Company company = settings.company;
            // Each slot is built only when rememberedValue returns the empty sentinel. After that
            // the stored state is reused, so later changes to settings do not reseed these fields.
            Object nameValue = composer.rememberedValue();
            Empty empty = Companion.empty;
            String str = "";
            Object found = null;
            if (nameValue == empty) {
                String name;
                // The name falls back in three steps: the company name, then the current tenant's
                // name from AuthManager.tenantState, then "".
                if (company == null || (name = company.name) == null) {
                    AuthManager authManager = AuthManager.INSTANCE;
                    Tenant tenant = (Tenant) AuthManager.tenantState.getValue();
                    if (tenant != null) {
                        name = tenant.name;
                    } else {
                        name = null;
                    }
                    if (name == null) {
                        name = "";
                    }
                }
                nameValue = ComposeUtils.mutableStateOf(name);
                composer.updateRememberedValue(nameValue);
            }
            MutableState companyName$delegate = (MutableState) nameValue;
            Object legalFormValue = composer.rememberedValue();
            if (legalFormValue == empty) {
                // Linear search for the legal form whose key equals the company's legalForm. If
                // company is null, each key is compared with null, nothing matches, and
                // emptyCompanyOption is used.
                Iterator iterator = settings.legalForms.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((LegalForm) next).key.equals(company != null ? company.legalForm : null)) {
                        found = next;
                        break;
                    }
                }
                LegalForm legalForm = (LegalForm) found;
                legalFormValue = ComposeUtils.mutableStateOf(legalForm == null ? emptyCompanyOption : legalForm);
                composer.updateRememberedValue(legalFormValue);
            }
            MutableState companyLegalForm$delegate = (MutableState) legalFormValue;
            Object ownerValue = composer.rememberedValue();
            if (ownerValue == empty) {
                String owner;
                if (company == null || (owner = company.owner) == null) {
                    owner = "";
                }
                ownerValue = ComposeUtils.mutableStateOf(owner);
                composer.updateRememberedValue(ownerValue);
            }
            MutableState companyOwner$delegate = (MutableState) ownerValue;
            Object addressValue = composer.rememberedValue();
            if (addressValue == empty) {
                String address;
                if (company == null || (address = company.address) == null) {
                    address = "";
                }
                addressValue = ComposeUtils.mutableStateOf(address);
                composer.updateRememberedValue(addressValue);
            }
            MutableState companyAddress$delegate = (MutableState) addressValue;
            Object countryValue = composer.rememberedValue();
            if (countryValue == empty) {
                // "DE" is used only when there is no company at all. A company whose country is
                // null keeps that null.
                countryValue = ComposeUtils.mutableStateOf(company != null ? company.country : "DE");
                composer.updateRememberedValue(countryValue);
            }
            MutableState companyCountry$delegate = (MutableState) countryValue;
            Object vatValue = composer.rememberedValue();
            if (vatValue == empty) {
                String vatId;
                if (company == null || (vatId = company.vatId) == null) {
                    vatId = "";
                }
                vatValue = ComposeUtils.mutableStateOf(vatId);
                composer.updateRememberedValue(vatValue);
            }
            MutableState companyVat$delegate = (MutableState) vatValue;
            Object aliasesValue = composer.rememberedValue();
            if (aliasesValue == empty) {
                String aliases;
                // Reuses str, which is still "", as the default whenever the company or its
                // aliases are missing.
                if (!(company == null || (aliases = company.aliases) == null)) {
                    str = aliases;
                }
                aliasesValue = ComposeUtils.mutableStateOf(str);
                composer.updateRememberedValue(aliasesValue);
            }
            MutableState companyAliases$delegate = (MutableState) aliasesValue;
            Object smallBusinessValue = composer.rememberedValue();
            if (smallBusinessValue == empty) {
                // Takes the company's smallBusiness flag when a company exists, otherwise the
                // settings-level smallBusiness value.
                smallBusinessValue = ComposeUtils.mutableStateOf(company != null ? Boolean.valueOf(company.smallBusiness) : settings.smallBusiness);
                composer.updateRememberedValue(smallBusinessValue);
            }
            MutableState companySmallBusiness$delegate = (MutableState) smallBusinessValue;
            ReceiptComponents.ReviewSection("Firma", ComposableLambdas.rememberLambda(-1481810300, new CompanyFormSection(settings, onChange, companyName$delegate, companyLegalForm$delegate, companyOwner$delegate, companyAddress$delegate, companyCountry$delegate, companyVat$delegate, companyAliases$delegate, companySmallBusiness$delegate), composer), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The update block is a ListContent built from the same settings, onChange and caller
        // flags. Tag 0 here differs from tag 1 in openRouterSection.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListContent(settings, onChange, changed, 0);
        }
    }

    /**
     * Same pattern as companySection, but with five states. The section body ApiKeyCardContent
     * receives the states together with settings and onChange.
     */
    public static final void openRouterSection(final Settings settings, final b7.c_2 onChange, Composer composer, final int changed) {
        composer.startRestartGroup(-582853440);
        int i = (composer.changed(settings) ? 4 : 2) | changed | (composer.changed(onChange) ? 32 : 16);
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            // The API key field always starts empty rather than coming from settings. The
            // remove-key flag starts false.
            Object apiKeyValue = composer.rememberedValue();
            String it2 = "";
            Empty empty = Companion.empty;
            if (apiKeyValue == empty) {
                apiKeyValue = ComposeUtils.mutableStateOf("");
                composer.updateRememberedValue(apiKeyValue);
            }
            MutableState apiKey$delegate = (MutableState) apiKeyValue;
            Object removeKeyValue = composer.rememberedValue();
            if (removeKeyValue == empty) {
                removeKeyValue = ComposeUtils.mutableStateOf(Boolean.valueOf(false));
                composer.updateRememberedValue(removeKeyValue);
            }
            MutableState removeKey$delegate = (MutableState) removeKeyValue;
            Object modelValue = composer.rememberedValue();
            if (modelValue == empty) {
                String model = settings.model;
                modelValue = ComposeUtils.mutableStateOf(model == null ? "" : model);
                composer.updateRememberedValue(modelValue);
            }
            MutableState model$delegate = (MutableState) modelValue;
            Object fallbackModelValue = composer.rememberedValue();
            if (fallbackModelValue == empty) {
                String fallbackModel = settings.fallbackModel;
                // it2 is "", so a missing fallback model shows as an empty field, the same way
                // model does.
                fallbackModelValue = ComposeUtils.mutableStateOf(fallbackModel != null ? fallbackModel : it2);
                composer.updateRememberedValue(fallbackModelValue);
            }
            MutableState fallbackModel$delegate = (MutableState) fallbackModelValue;
            Object promptValue = composer.rememberedValue();
            if (promptValue == empty) {
                // The prompt is stored exactly as settings.prompt, with no substitution for null.
                promptValue = ComposeUtils.mutableStateOf(settings.prompt);
                composer.updateRememberedValue(promptValue);
            }
            MutableState prompt$delegate = (MutableState) promptValue;
            ReceiptComponents.ReviewSection("OpenRouter", ComposableLambdas.rememberLambda(850883967, new ApiKeyCardContent(settings, onChange, apiKey$delegate, removeKey$delegate, model$delegate, fallbackModel$delegate, prompt$delegate), composer), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListContent(settings, onChange, changed, 1);
        }
    }

    public static final void settingsDialog(final ZeroArgFunction onClose, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(-1192072878);
        // The two-bit mask works like companySection's check: with changed = 0, changed & 3 is 0,
        // which is not 2, so the second argument is true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object[] keys = new Object[0];
            Object loadValue = composer.rememberedValue();
            Empty empty = Companion.empty;
            if (loadValue == empty) {
                // The DataFetch instance is stored in a slot, so rememberLoader gets the same
                // function on every composition. The keys array is empty.
                loadValue = new DataFetch(1, null, 3);
                composer.updateRememberedValue(loadValue);
            }
            final RequestRunner requestRunner = ReceiptComponents.rememberLoader(keys, (OneArgFunction) loadValue, composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope is kept in its own slot, so the dialog content always
                // receives the same scope instance.
                scopeValue = ComposeUtils.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // The loader's current result is read each time this body runs. That value, the runner
            // and the scope are captured in the dialog content lambda, which gets tag 3.
            Settings settings = (Settings) requestRunner.resultFlow.getValue();
            ReceiptComponents.showDialog("Einstellungen", onClose, null, ComposableLambdas.rememberLambda(2129209028, new ComposeContentLambda(settings, requestRunner, coroutineScope, 3), composer), composer, 3126, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block is a FunctionDispatcher holding the caller flags, tag 1 and
            // onClose.
            scope.updateBlock = new FunctionDispatcher(changed, 1, onClose);
        }
    }

    /**
     * Returns the bare name when id is empty, as for emptyCostEntry, which gives "Nicht
     * nachlesen". Otherwise it returns name + " (" + in + " / " + out + " $)", where both prices
     * are formatted by MoneyFormat.formatDecimal with 2 as its second argument.
     */
    public static final String formatCostEntry(AiModel model) {
        String id = model.id;
        String label = model.name;
        if (id.length() == 0) {
            return label;
        }
        String priceIn = MoneyFormat.formatDecimal(model.priceIn, 2);
        String priceOut = MoneyFormat.formatDecimal(model.priceOut, 2);
        return label + " (" + priceIn + " / " + priceOut + " $)";
    }

    // formatCostEntry under the name ModelTitleMapper calls.
    public static String modelTitle(AiModel model) {
        return formatCostEntry(model);
    }
}
