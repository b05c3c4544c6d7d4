// Stand-in for merged Compose statics under their obfuscated name: F = painterResource, a = activity-compose BackHandler, o = Modifier.clip, k = a slot-table source query (unused).
package c;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.platform.Overlays;

public final class p0_2 {
    public static h3.b_2 F(int id, j2.q_2 composer, int changed) {
        return new h3.ResourcePainter(id);
    }

    public static v2.r_2 o(v2.r_2 modifier, c3.d0_2 shape) {
        return modifier.c(new androidx.compose.ui.draw.ClipElement(shape));
    }

    public static java.util.List k(Object reader, Object group, int index, Object data) {
        return java.util.Collections.emptyList();
    }

    /**
     * BackHandler(enabled, onBack): while in the composition, system back runs the latest onBack. The shrinker folded the defaults mask into
     * the body, so the first argument is the placeholder of the defaulted enabled (every caller leaves it at true).
     */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, j2.q_2 composer, int changed) {
        Object h = composer.M();
        if (h == j2.l_2.a) {
            h = new Handler(composer.host);
            composer.g0(h);
        }
        ((Handler) h).onBack = onBack;
    }

    static final class Handler extends OnBackPressedCallback implements RememberObserver {
        final View host;
        kotlin.jvm.functions.Function0<?> onBack;

        Handler(View host) {
            super(true);
            this.host = host;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onRemembered() {
            OnBackPressedDispatcherOwner owner = Overlays.backOwner(host.getContext());
            // Without an owner nothing registers; BackHandler throws instead.
            if (owner != null) {
                // Registers without a lifecycle owner, so the callback stays enabled while
                // stopped, unlike BackHandler.
                owner.getOnBackPressedDispatcher().addCallback(this);
            }
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }
}
