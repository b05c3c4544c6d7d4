/*
 * Collects configuration values in one immutable object. It holds a cost flag with month, year and
 * total CostSum values and per-model costs, whether a key is set, the chosen and fallback model
 * names, the prompt text with its version and fixed rules, the available models, a smallBusiness
 * flag, an optional Company and a list of LegalForm values. equals and hashCode walk all fifteen
 * fields in declaration order, so a change to any nested cost, model or legal form makes two
 * settings unequal. model, fallbackModel and company may be null; the other reference fields are
 * used directly.
 */
package app.api;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Settings {

    public final boolean hasCosts;
    public final CostSum month;
    public final CostSum year;
    public final CostSum total;
    public final List<ModelCost> modelCosts;
    public final boolean hasKey;
    public final String model;
    public final String fallbackModel;
    public final String prompt;
    public final String promptVersion;
    public final String fixedRules;
    public final List<AiModel> models;
    public final boolean smallBusiness;
    public final Company company;
    public final List<LegalForm> legalForms;

    /**
     * The three lists are stored by reference, so later changes to a passed list also change this
     * object's equality and hash.
     */
    public Settings(final boolean hasCosts, final CostSum month, final CostSum year,
                    final CostSum total, final List modelCosts, final boolean hasKey,
                    final String model, final String fallbackModel, final String prompt,
                    final String promptVersion, final String fixedRules, final List models,
                    final boolean smallBusiness, final Company company, final List legalForms) {
        this.hasCosts = hasCosts;
        this.month = month;
        this.year = year;
        this.total = total;
        this.modelCosts = modelCosts;
        this.hasKey = hasKey;
        this.model = model;
        this.fallbackModel = fallbackModel;
        this.prompt = prompt;
        this.promptVersion = promptVersion;
        this.fixedRules = fixedRules;
        this.models = models;
        this.smallBusiness = smallBusiness;
        this.company = company;
        this.legalForms = legalForms;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Settings)) {
            return false;
        }
        Settings that = (Settings) other;
        if (hasCosts != that.hasCosts) {
            return false;
        }
        if (!month.equals(that.month)) {
            return false;
        }
        if (!year.equals(that.year)) {
            return false;
        }
        if (!total.equals(that.total)) {
            return false;
        }
        if (!modelCosts.equals(that.modelCosts)) {
            return false;
        }
        if (hasKey != that.hasKey) {
            return false;
        }
        if (!Intrinsics.areEqual(model, that.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(fallbackModel, that.fallbackModel)) {
            return false;
        }
        // prompt, promptVersion and fixedRules use their own equals, so a null on this side throws
        // NullPointerException rather than returning false.
        if (!prompt.equals(that.prompt)) {
            return false;
        }
        if (!promptVersion.equals(that.promptVersion)) {
            return false;
        }
        if (!fixedRules.equals(that.fixedRules)) {
            return false;
        }
        if (!models.equals(that.models)) {
            return false;
        }
        if (smallBusiness != that.smallBusiness) {
            return false;
        }
        if (!Intrinsics.areEqual(company, that.company)) {
            return false;
        }
        if (!legalForms.equals(that.legalForms)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null model, fallbackModel or company counts as 0 before the multiply by 31. The other
        // fields are hashed directly or through the Helpers combiners, and only legalForms is
        // added last, without a multiply.
        int b = Boolean.hashCode(hasCosts) * 31;
        b = (month.hashCode() + b) * 31;
        b = (year.hashCode() + b) * 31;
        b = (total.hashCode() + b) * 31;
        b = (modelCosts.hashCode() + b) * 31;
        b = Helpers.hashCombineBoolean(b, 31, hasKey);

        String mdl = model;
        b = (b + (mdl == null ? 0 : mdl.hashCode())) * 31;

        String fb = fallbackModel;
        b = (b + (fb == null ? 0 : fb.hashCode())) * 31;
        b = Helpers.hashCombineString(b, 31, prompt);
        b = Helpers.hashCombineString(b, 31, promptVersion);
        b = Helpers.hashCombineString(b, 31, fixedRules);
        b = (models.hashCode() + b) * 31;
        b = Helpers.hashCombineBoolean(b, 31, smallBusiness);

        Company comp = company;
        b = (b + (comp == null ? 0 : comp.hashCode())) * 31;
        b = legalForms.hashCode() + b;
        return b;
    }

    @Override
    public String toString() {
        return "Settings(hasCosts=" + hasCosts + ", month=" + month + ", year=" + year + ", total=" + total
                + ", modelCosts=" + modelCosts + ", hasKey=" + hasKey + ", model=" + model
                + ", fallbackModel=" + fallbackModel + ", prompt=" + prompt + ", promptVersion=" + promptVersion
                + ", fixedRules=" + fixedRules + ", models=" + models + ", smallBusiness=" + smallBusiness
                + ", company=" + company + ", legalForms=" + legalForms + ")";
    }
}
