/*
 * Builds a new TextClassifierHelper from its four arguments, cast in order to parent context,
 * Android Context, classifier settings and platform services. A wrong type at any position throws
 * ClassCastException.
 */
package app.classify;

import android.content.Context;

import app.context.ParentContext;
import app.fn.FourArgFunction;
import app.platform.PlatformServices;

public final class TextClassificationFactory implements FourArgFunction {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        ParentContext parentContext = (ParentContext) p0;
        Context context = (Context) p1;
        ClassifierSettings settings = (ClassifierSettings) p2;
        PlatformServices services = (PlatformServices) p3;
        // Each call creates a separate helper; nothing is cached here.
        return new TextClassifierHelper(parentContext, context, settings, services);
    }
}
