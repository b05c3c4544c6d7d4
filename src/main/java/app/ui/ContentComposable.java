/*
 * A content callback that runs only when composer.P allows it and otherwise calls composer.S. When
 * it runs, it builds a remembered ActionLambda3 from the two states and modelFunction. It passes
 * that to f2.e1_2.d together with a ScreenContent(4, text, modifier) block wrapped by r2.h_2.d.
 */
package app.ui;

public final class ContentComposable implements b7.e_2 {
    public final b7.c_2 modelFunction;
    public final j2.a1_2 stateA;
    public final j2.a1_2 stateB;
    public final String text;
    public final ButtonStyle modifier;

    public ContentComposable(b7.c_2 modelFunction, j2.a1_2 stateA, j2.a1_2 stateB, String text, ButtonStyle modifier) {
        this.modelFunction = modelFunction;
        this.stateA = stateA;
        this.stateB = stateB;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object e(Object first, Object second) {
        j2.q_2 composer = (j2.q_2) first;
        int i = (Integer) second;
        if (composer.P(i & 1, (i & 3) != 2)) {
            b7.c_2 function = this.modelFunction;
            boolean changed = composer.h(function);
            Object actualButtonComposable = composer.M();
            // A new ActionLambda3 is stored only when composer.h reports that modelFunction
            // changed or the slot still holds the empty marker j2.l_2.a, so an outdated function
            // is not kept across recompositions.
            if (changed || actualButtonComposable == j2.l_2.a) {
                actualButtonComposable = new ActionLambda3(this.stateA, this.stateB, function);
                composer.g0(actualButtonComposable);
            }
            f2.e1_2.d((b7.a_2) actualButtonComposable, null, false, null, null, null,
                    r2.h_2.d(-482139056, new ScreenContent(4, this.text, this.modifier), composer), composer, 805306368);
        } else {
            composer.S();
        }
        return n6.m_2.a;
    }
}
