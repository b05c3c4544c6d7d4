// Stand-in for Compose's Box under the app's readable name: place = Box(modifier), measurePolicy = the box measure policy.
package app.layout;

public final class Boxes {
    public static void place(app.modifier.Modifier modifier, app.runtime.Composer composer, int changed) {
        n1.l_2.a((v2.r_2) modifier, composer, changed);
    }

    public static app.measure.MeasurePolicy measurePolicy(v2.j_2 alignment, boolean propagateMinConstraints) {
        return (app.measure.MeasurePolicy) n1.l_2.d(alignment, propagateMinConstraints);
    }
}
