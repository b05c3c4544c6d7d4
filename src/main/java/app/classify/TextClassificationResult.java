/*
 * Holds one classification of a piece of text: the text, its packed selection and the platform
 * TextClassification. Equality compares all three fields and checks the selection with
 * TextRange.sameRange, so a result built for the same text and range with an equal classification
 * matches a cached one.
 */
package app.classify;

import android.view.textclassifier.TextClassification;

import app.api.Helpers;
import app.text.TextRange;

import kotlin.jvm.internal.Intrinsics;

public final class TextClassificationResult {
    public final CharSequence text;
    /**
     * Packed range with the start in the upper 32 bits and the end in the lower 32 bits.
     */
    public final long selection;
    public final TextClassification textClassification;

    public TextClassificationResult(CharSequence text, long j, TextClassification textClassification) {
        this.text = text;
        this.selection = j;
        this.textClassification = textClassification;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult) o;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null text or
        // classification.
        if (!Intrinsics.areEqual(this.text, textClassificationResult.text)) {
            return false;
        }
        if (!TextRange.sameRange(this.selection, textClassificationResult.selection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textClassification, textClassificationResult.textClassification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on text and on textClassification directly, so unlike equals it
        // throws NullPointerException when either of them is null.
        int result = this.text.hashCode() * 31;
        int companionValue = TextRange.COMPANION_VALUE;
        // Mixes the text hash with the packed selection through Helpers.hashCombineLong, using the
        // multiplier 31.
        int combined = Helpers.hashCombineLong(result, 31, this.selection);
        return this.textClassification.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The selection is printed through TextRange.format rather than as the raw packed long.
        return "TextClassificationResult(text=" + this.text + ", selection=" + TextRange.format(this.selection) + ", textClassification=" + this.textClassification + ')';
    }
}
