/*
 * Holds the full view of one document: id, name, MIME type, status with label and note, an
 * in-progress flag, a Fields object, a model string, an optional USD cost, and the lists of fixes,
 * categories, VAT rates, questions, entries and trail rows. equals and hashCode both walk all
 * sixteen fields in declaration order, so two details match only when every list matches element
 * by element.
 */
package app.api;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentDetail {
    public final int id;
    public final String name;
    public final String mime;
    public final String status;
    public final String statusLabel;
    public final String statusNote;
    public final boolean inProgress;
    public final Fields fields;
    public final String model;
    /**
     * costUsd is a boxed Double, so a document without a recorded cost can hold null; for non-null
     * values Intrinsics.areEqual falls back to Double.equals.
     */
    public final Double costUsd;
    public final List<Fix> fixes;
    public final List<Category> categories;
    public final List<Integer> vatRates;
    public final List<Question> questions;
    public final List<Entry> entries;
    public final List<TrailRow> trail;

    public DocumentDetail(int id, String name, String mime, String status, String statusLabel, String statusNote,
            boolean inProgress, Fields fields, String model, Double costUsd, List fixes, List categories,
            List vatRates, List questions, List entries, List trail) {
        this.id = id;
        this.name = name;
        this.mime = mime;
        this.status = status;
        this.statusLabel = statusLabel;
        this.statusNote = statusNote;
        this.inProgress = inProgress;
        this.fields = fields;
        this.model = model;
        this.costUsd = costUsd;
        this.fixes = fixes;
        this.categories = categories;
        this.vatRates = vatRates;
        this.questions = questions;
        this.entries = entries;
        this.trail = trail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DocumentDetail) {
                DocumentDetail detail = (DocumentDetail) other;
                // name, mime, status, statusLabel and all six lists are dereferenced directly, so
                // equals needs them non-null; statusNote, fields, model and costUsd may be null
                // and are compared null-safely.
                if (id == detail.id && name.equals(detail.name) && mime.equals(detail.mime)
                        && status.equals(detail.status) && statusLabel.equals(detail.statusLabel)
                        && Intrinsics.areEqual(statusNote, detail.statusNote) && inProgress == detail.inProgress
                        && Intrinsics.areEqual(fields, detail.fields) && Intrinsics.areEqual(model, detail.model)
                        && Intrinsics.areEqual((Object) costUsd, (Object) detail.costUsd) && fixes.equals(detail.fixes)
                        && categories.equals(detail.categories) && vatRates.equals(detail.vatRates)
                        && questions.equals(detail.questions) && entries.equals(detail.entries)
                        && trail.equals(detail.trail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four nested hashCombineString calls fold name, mime, status and statusLabel onto id
        // * 31 from the inside out, in the same order as equals.
        int result = Helpers.hashCombineString(Helpers.hashCombineString(Helpers.hashCombineString(
                Helpers.hashCombineString(Integer.hashCode(id) * 31, 31, name), 31, mime), 31, status), 31, statusLabel);
        // statusNote adds 0 when null, the sum is multiplied by 31 and inProgress is then folded
        // in; fields, model and costUsd follow with the same null-to-0 rule.
        result = Helpers.hashCombineBoolean((result + (statusNote == null ? 0 : statusNote.hashCode())) * 31, 31,
                inProgress);
        result = (result + (fields == null ? 0 : fields.hashCode())) * 31;
        result = (result + (model == null ? 0 : model.hashCode())) * 31;
        result = (result + (costUsd != null ? costUsd.hashCode() : 0)) * 31;
        // Each list contributes its own hashCode, which for java.util.List depends on element
        // order, so reordering fixes or entries changes the hash.
        result = (fixes.hashCode() + result) * 31;
        result = (categories.hashCode() + result) * 31;
        result = (vatRates.hashCode() + result) * 31;
        result = (questions.hashCode() + result) * 31;
        result = (entries.hashCode() + result) * 31;
        return trail.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DocumentDetail(id=" + id + ", name=" + name + ", mime=" + mime + ", status=" + status
                + ", statusLabel=" + statusLabel + ", statusNote=" + statusNote + ", inProgress=" + inProgress
                + ", fields=" + fields + ", model=" + model + ", costUsd=" + costUsd + ", fixes=" + fixes
                + ", categories=" + categories + ", vatRates=" + vatRates + ", questions=" + questions
                + ", entries=" + entries + ", trail=" + trail + ")";
    }
}
