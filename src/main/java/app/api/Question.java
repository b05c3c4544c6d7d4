/*
 * Holds one question tied to a document: the question id and document id, a kind and text, a
 * numeric flag, a list of Option values and an optional DocumentRow. equals and hashCode cover all
 * seven fields. kind, text and options must be non-null because they are used directly, while
 * document may be null. documentId and document are stored separately, and nothing here checks
 * that document.id matches documentId.
 */
package app.api;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Question {

    public final int id;
    public final int documentId;
    public final String kind;
    public final String text;
    public final boolean numeric;
    public final List<Option> options;
    /**
     * Nullable; when present, equality compares every DocumentRow field, so a status change in the
     * embedded row makes two otherwise equal questions unequal.
     */
    public final DocumentRow document;

    public Question(final int id, final int documentId, final String kind, final String text,
                    final boolean numeric, final List options, final DocumentRow document) {
        this.id = id;
        this.documentId = documentId;
        this.kind = kind;
        this.text = text;
        this.numeric = numeric;
        this.options = options;
        this.document = document;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Question)) {
            return false;
        }
        Question that = (Question) other;
        if (id != that.id) {
            return false;
        }
        if (documentId != that.documentId) {
            return false;
        }
        if (!kind.equals(that.kind)) {
            return false;
        }
        if (!text.equals(that.text)) {
            return false;
        }
        if (numeric != that.numeric) {
            return false;
        }
        if (!options.equals(that.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(document, that.document)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int b = Integer.hashCode(id) * 31;
        b = Helpers.hashCombineInt(documentId, b, 31);
        b = Helpers.hashCombineString(b, 31, kind);
        b = Helpers.hashCombineString(b, 31, text);
        b = Helpers.hashCombineBoolean(b, 31, numeric);
        b = (options.hashCode() + b) * 31;

        DocumentRow doc = document;
        // The last field is added without a multiply, and a null document adds 0.
        b = b + (doc == null ? 0 : doc.hashCode());
        return b;
    }

    @Override
    public String toString() {
        return "Question(id=" + id + ", documentId=" + documentId + ", kind=" + kind + ", text=" + text
                + ", numeric=" + numeric + ", options=" + options + ", document=" + document + ")";
    }
}
