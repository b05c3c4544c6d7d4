/*
 * A Robolectric test of the view-based composition host. An activity sets a composition that emits
 * one Label node and one click modifier, keeping a tap count in remembered state. The test taps
 * the label, idles the main looper so recomposition runs, and checks that the text changed while
 * the TextView stayed the same object.
 */
package ai.solvavia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeViewTest {
    /** A node kind of this test: the node's text in a TextView. */
    record Label(String text) implements u3.NodeView {
        @Override
        public View create(Context context, u3.h_2 node) {
            // Only an empty TextView is made here. The text is set in update, so a recomposition
            // changes it without a new view.
            return new TextView(context);
        }

        @Override
        public void update(View view, u3.h_2 node) {
            ((TextView) view).setText(text);
        }
    }

    /** Shows "Taps: N" for a remembered count; a tap on the text counts one up. */
    public static class Counter extends ComponentActivity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            v3.h1_2 view = new v3.h1_2(this);
            view.setContent(new composables.ComposableBlock(1, (b7.e_2) (c, changed) -> {
                j2.q_2 composer = (j2.q_2) c;
                // The factory runs once and the count is kept across recompositions. The "Taps: 1"
                // assertion depends on that.
                j2.i1_2 count = (j2.i1_2) composer.cache(false, () -> j2.x_2.r(0));
                composer.Z();
                if (composer.S) {
                    composer.k(u3.g_2.b);
                } else {
                    composer.j0();
                }
                // A new Label with the current count is built on every composition.
                j2.x_2.w(u3.g_2.e, composer, new Label("Taps: " + count.getValue()));
                // The listener closes over the same count state. Raising it by one is the write
                // that triggers recomposition.
                j2.x_2.w(u3.g_2.c, composer, (u3.ViewModifier) (v, node) -> v.setOnClickListener(x -> count.setValue((Integer) count.getValue() + 1)));
                composer.p(true);
                return n6.m_2.a;
            }, true));
            setContentView(view);
        }
    }

    @Test
    public void aStateWriteRecomposesAndKeepsTheView() {
        Counter activity = Robolectric.buildActivity(Counter.class).setup().get();
        // setContentView put the host in android.R.id.content, so it is that container's first
        // child.
        v3.h1_2 view = (v3.h1_2) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextView label = (TextView) view.content.getChildAt(0);
        assertEquals("Taps: 0", label.getText().toString());
        label.performClick();
        // Recomposition is posted to the main looper, so the text only changes after idling.
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame proves the existing view was updated, not replaced.
        assertSame(label, view.content.getChildAt(0));
        assertEquals("Taps: 1", label.getText().toString());
    }
}
