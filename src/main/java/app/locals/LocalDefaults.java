/*
 * A zero-argument lambda whose result depends on caseId. Most cases return default values such as
 * dispatchers, theme objects, holders and flags. Cases 4, 5, 6, 8 and 10 change app state (the
 * loading flag, the upload queue count, the auth error) and then return m_2.a. Cases 0 and 11
 * throw, and any caseId above 28 or below 0 returns a fresh AnimatedState starting at 0.
 */
package app.locals;

import animation.Animator;
import animation.Converters;

import app.api.QueueState;
import app.api.UploadQueue;

import async.Dispatch;

import auth.AuthError;
import app.auth.AuthManager;

import classify.ClassifierDefaults;

import controllers.Controller;

import defaults.Placeholder;

import flow.StateCell;

import app.fn.ZeroArgFunction;

import java.util.UUID;

import lambdas.IntLambda;
import lambdas.ValueHolder;

import motion.AnimatedState;

import n6.m_2;

import runtime.ComposeUtils;

import theme.ColorSchemes;
import theme.DefaultRipple;
import theme.SelectionColors;
import theme.ShapeDefaults;
import theme.TonalDefaults;
import theme.TypographySet;

import values.IntHolder;

public final class LocalDefaults implements b7.a_2 {
    public final int caseId;

    public LocalDefaults(int caseId) {
        this.caseId = caseId;
    }

    /** invoke under the Function0 name the screens call it by (they cast it to b7.a_2). */
    @Override
    public final Object i() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // The message says the local is not present, so this case is the default wherever
                // reading without a provided value must fail.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 1:
                return Dispatch.secondary;
            case 2:
                return null;
            case 3:
                return ClassifierDefaults.fallback;
            case 4:
                // Turns loading off; cases 8 and 10 turn it back on.
                AuthManager.setLoading(false);
                return m_2.a;
            case 5:
                StateCell queueCount = UploadQueue.queueCount;
                // Publishes a copy of the current queue state built with the arguments 0 and 7
                // rather than mutating the existing value.
                queueCount.update(null, QueueState.copy((QueueState) queueCount.getValue(), 0, 7));
                return m_2.a;
            case 6:
                AuthError.current.setValue(null);
                return m_2.a;
            case 7:
                return m_2.a;
            case 8:
                AuthManager.setLoading(true);
                return m_2.a;
            case 9:
                // A new state holding an empty string is created on every call, so separate
                // callers never share one.
                return ComposeUtils.stateOf("");
            case 10:
                AuthManager.setLoading(true);
                return m_2.a;
            case 11:
                throw new IllegalStateException("Overlays fehlen");
            case 12:
                return TonalDefaults.value;
            case 13:
                return ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 14:
                return Boolean.TRUE;
            case 15:
                return Boolean.TRUE;
            case 16:
                return new IntHolder(48);
            case 17:
                return Boolean.FALSE;
            case 18:
                return ShapeDefaults.shapes;
            case 19:
                return new SelectionColors();
            case 20:
                return new DefaultRipple();
            case 21:
                return new IntHolder(0);
            case 22:
                return Placeholder.instance;
            case 23:
                return new TypographySet();
            case 24:
                return ValueHolder.instance;
            case 25:
                // The controller is started before it is returned, so callers receive one that is
                // already running.
                Controller controller = new Controller(new IntLambda(21));
                controller.start();
                return controller;
            case 26:
                // A different random id is returned on every call, so a stable id requires keeping
                // the first result.
                return UUID.randomUUID().toString();
            case 27:
                return null;
            case 28:
                return null;
            default:
                // Every caseId not listed, negatives included, lands here with a new animator
                // starting at 0f.
                return new AnimatedState(new Animator(Float.valueOf(0.0f), Converters.floatConverter, null, 12));
        }
    }
}
