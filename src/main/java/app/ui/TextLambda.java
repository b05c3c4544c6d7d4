/*
 * Handles one argument in two ways. Kind 0 passes the text and arg1 through k7.d_2.V and stores
 * the result in the speech state. Kind 1 inserts a captured collection into the given list at
 * index arg1.
 */
package app.ui;

import app.speech.SpeechInputState;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TextLambda implements b7.c_2 {
    public final int kind;

    public final Object target;

    public final int arg1;

    public TextLambda(int i, Collection collection) {
        this.kind = 1;

        this.arg1 = i;

        this.target = collection;
    }

    public TextLambda(SpeechInputState state, int i) {
        this.kind = 0;
        this.target = state;
        this.arg1 = i;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                SpeechInputState state = (SpeechInputState) this.target;
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                String limited = k7.d_2.V(text, this.arg1);
                state.text.setValue(limited);
                return n6.m_2.a;
            default:
                Collection collection = (Collection) this.target;
                // List.addAll throws IndexOutOfBoundsException when arg1 is below 0 or above the
                // list size. An empty collection leaves the list unchanged, so the result is
                // false.
                return Boolean.valueOf(((List) obj).addAll(this.arg1, collection));
        }
    }
}
