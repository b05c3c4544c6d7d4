/*
 * Immutable value recording a model name, a call count and a usd amount, with equals, hashCode and
 * toString over all three.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ModelCost {
    public final String model;

    public final int calls;

    public final double usd;

    public ModelCost(String model, int calls, double usd) {
        this.model = model;
        this.calls = calls;
        this.usd = usd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelCost)) {
            return false;
        }
        ModelCost modelCost = (ModelCost) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which
        // keeps equals consistent with Double.hashCode.
        return Intrinsics.areEqual(this.model, modelCost.model) && this.calls == modelCost.calls && Double.compare(this.usd, modelCost.usd) == 0;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null model for model.hashCode(); calls and then usd are mixed in after it.
        return Double.hashCode(this.usd) + Helpers.hashCombineInt(this.calls, this.model.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ModelCost(model=" + this.model + ", calls=" + this.calls + ", usd=" + this.usd + ")";
    }
}
