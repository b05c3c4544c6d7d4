/*
 * Immutable value holding a model's id, name and two prices, with value equality over all four
 * fields. Prices compare with Double.compare, so NaN equals NaN but 0.0 and -0.0 differ, while id
 * and name compare null-safely.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class AiModel {
    public final String id;
    public final String name;
    public final double priceIn;
    public final double priceOut;

    public AiModel(double priceIn, double priceOut, String id, String name) {
        this.id = id;
        this.name = name;
        this.priceIn = priceIn;
        this.priceOut = priceOut;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiModel)) {
            return false;
        }
        AiModel aiModel = (AiModel) obj;
        return Intrinsics.areEqual(this.id, aiModel.id) && Intrinsics.areEqual(this.name, aiModel.name) && Double.compare(this.priceIn, aiModel.priceIn) == 0 && Double.compare(this.priceOut, aiModel.priceOut) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, name, priceIn, priceOut with multiplier 31, giving
        // ((id * 31 + name) * 31 + priceIn) * 31 + priceOut over their hash codes. id and name
        // must be non-null here.
        return Double.hashCode(this.priceOut) + ((Double.hashCode(this.priceIn) + Helpers.hashCombineString(this.id.hashCode() * 31, 31, this.name)) * 31);
    }

    @Override
    public final String toString() {
        return "AiModel(id=" + this.id + ", name=" + this.name + ", priceIn=" + this.priceIn + ", priceOut=" + this.priceOut + ')';
    }

}
