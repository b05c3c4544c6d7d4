/*
 * Hosts the single Compose screen and ties login state to the activity lifecycle. onCreate sets up
 * edge-to-edge bars for the running API level. It then derives loggedIn from whether a stored
 * token exists, launches an auth task when logged in, and installs the Compose content. onStart
 * clears the paused flag and refreshes the upload queue state for logged-in users. onStop turns
 * loading on when the user is still logged in and paused is false, so the screen shows a loading
 * state when it comes back.
 */
package ai.solvavia.app;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import activity.BarStyle;
import activity.EdgeImpl28;
import activity.EdgeImpl29;
import activity.EdgeImpl30;
import activity.EdgeImplBase;
import activity.HostActivity;

import androidx.lifecycle.p0_2;

import app.api.JsonParser;
import app.api.UploadQueue;

import async.Launch;

import app.auth.AppScope;
import app.auth.AuthLambda;
import app.auth.AuthManager;
import auth.ScreenContent;

import composables.ComposableBlock;

import content.ContentDefaults;

import kotlin.jvm.internal.Intrinsics;

import lambdas.IntLambda;

import savedstate.ViewTreeLookup;

import v3.h1_2;

public final class MainActivity extends HostActivity {
    @Override
    public final void onStart() {
        super.onStart();
        // The flag is reset on every start. onStop only sets loading while this is false, so code
        // that sets paused before the activity stops leaves loading unchanged.
        AuthManager.paused = false;
        if ((Boolean) AuthManager.loggedIn.getValue()) {
            UploadQueue.refreshQueueState();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if ((Boolean) AuthManager.loggedIn.getValue() && !AuthManager.paused) {
            AuthManager.setLoading(true);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both checks are invoked with the decor view's resources below, but their results are not
        // read; both bar flags are fixed at true.
        IntLambda statusBarCheck = new IntLambda(20);
        BarStyle statusBarStyle = new BarStyle(statusBarCheck);
        IntLambda navigationBarCheck = new IntLambda(20);
        BarStyle navigationBarStyle = new BarStyle(navigationBarCheck);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        statusBarCheck.invoke(resources);
        boolean statusBarFlag = true;
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
        navigationBarCheck.invoke(resources2);
        boolean navigationBarFlag = true;
        int sdkInt = Build.VERSION.SDK_INT;
        EdgeImplBase edgeToEdge;
        // Picks the newest implementation the device supports. For example, SDK 29 gets EdgeImpl29
        // and SDK 27 falls through to EdgeImplBase.
        if (sdkInt >= 30) {
            edgeToEdge = new EdgeImpl30();
        } else if (sdkInt >= 29) {
            edgeToEdge = new EdgeImpl29();
        } else if (sdkInt >= 28) {
            edgeToEdge = new EdgeImpl28();
        } else {
            edgeToEdge = new EdgeImplBase();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarFlag, navigationBarFlag);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "getWindow(...)");
        edgeToEdge.adjustLayout(window2);
        super.onCreate(bundle);
        boolean loggedIn = true;
        // Only presence matters here: any non-null stored token counts as logged in, and null
        // means logged out.
        if (JsonParser.readToken() == null) {
            loggedIn = false;
        }
        AuthManager.loggedIn.setValue(loggedIn);
        // Loading mirrors loggedIn, so a logged-in start shows loading while the auth task
        // launched below runs.
        AuthManager.setLoading(loggedIn);
        if (loggedIn) {
            Launch.start(AppScope.scope, null, new AuthLambda(2, null, 0), 3);
        }
        ComposableBlock content = new ComposableBlock(1921723834, new ScreenContent(this, 0), true);
        h1_2 existingView = null;
        // The first child of the content frame is checked so that a repeated onCreate reuses an
        // existing h1_2 instead of adding a second view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (childAt instanceof h1_2) {
            existingView = (h1_2) childAt;
        }
        // Reuse a compose view that is already the content view.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            h1_2 composeView = new h1_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView2 = getWindow().getDecorView();
            // Each view-tree owner tag is set to this activity only when none is already present,
            // so owners attached earlier are kept.
            if (p0_2.c(decorView2) == null) {
                p0_2.f(decorView2, this);
            }
            if (p0_2.d(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeLookup.findRegistryOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ContentDefaults.DEFAULT_CONFIG);
        }
    }
}
