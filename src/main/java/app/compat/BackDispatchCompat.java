/*
 * Thin wrappers over newer Android APIs: the activity's back-invoked dispatcher and callback
 * registration, typed Bundle parcelable lookup, the camera's recommended ten-bit dynamic range
 * profile, and an accessibility node's unique id and text-selectable flag.
 */
package app.compat;

import android.app.Activity;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import d0.b0_2;

import g.w_2;

import kotlin.jvm.internal.Intrinsics;

import v4.v_2;

public abstract class BackDispatchCompat {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        // The not-null check throws if the activity yields no dispatcher, so callers never receive
        // null.
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackInvokedDispatcher, "getOnBackInvokedDispatcher(...)");
        return onBackInvokedDispatcher;
    }

    public static Object getParcelableCompat(String key, Bundle bundle) {
        // Returns null when no value of class j.a_2 is stored under key.
        return bundle.getParcelable(key, j.a_2.class);
    }

    public static b0_2 getDynamicRangeProfile(x.j_2 characteristics) {
        // A missing characteristic gives null. Otherwise the Long profile is the key into y.a_2.a,
        // and that entry, which may itself be null, is cast to b0_2.
        Long l = (Long) characteristics.a(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        if (l != null) {
            return (b0_2) y.a_2.a.get(l);
        }
        return null;
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void addBackCallback(v_2 backDispatcherOwner, w_2 backCallback) {
        // Nothing happens when the callback is null or the owner has no dispatcher. Priority
        // 1000000 is the platform's overlay level, so this callback is asked before
        // default-priority ones.
        if (backCallback != null) {
            OnBackInvokedDispatcher dispatcher = backDispatcherOwner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, backCallback);
            }
        }
    }

    public static final void removeBackCallback(v_2 backDispatcherOwner, w_2 backCallback) {
        // Uses the same null skips as addBackCallback, so removing after a skipped add does
        // nothing.
        if (backCallback != null) {
            OnBackInvokedDispatcher dispatcher = backDispatcherOwner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(backCallback);
            }
        }
    }

    public static void registerBackInvokedCallback(Object dispatcher, Object callback) {
        // Null arguments fail here before the casts, and an object of the wrong type fails at the
        // cast. Priority 0 is the platform's default level.
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackInvokedCallback(Object dispatcher, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
