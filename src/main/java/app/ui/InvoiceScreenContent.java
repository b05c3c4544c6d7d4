/*
 * Holds a kind and four untyped values, and as a three-argument function draws one of three
 * contents into the composer passed as its second argument. Kind 0 draws a list of selectable
 * items, and kind 1 an invoice header with a dictation button plus error, loading and empty
 * states. Any other kind draws a user menu with the email, an optional admin entry and a logout
 * entry. Each branch asks composer.P whether to emit and otherwise calls composer.S, and click
 * actions are cached in the composer and rebuilt only when their tracked inputs change.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.api.User;
import app.auth.AuthManager;
import app.classify.SwitchedLambda;
import app.classify.ClassifyLambda;
import j2.q2_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceScreenContent implements b7.f_2 {
    public final int kind;
    /**
     * d() reads value as the first value, onSelectA as the second, onSelectC as the third and
     * onSelectB as the fourth, and each kind casts them to different types.
     */
    public final Object value;
    public final Object onSelectA;
    public final Object onSelectB;
    public final Object onSelectC;

    /**
     * Always builds kind 2. queueState ends up as the second value, which kind 2 casts to q2_2, so
     * the object passed must also be a q2_2. menuOpen is read back as the fourth value and
     * logoutWarning as the third.
     */
    public InvoiceScreenContent(app.fn.ZeroArgFunction onOpenSettings, j2.a1_2 queueState, j2.a1_2 menuOpen, j2.a1_2 logoutWarning) {
        kind = 2;
        value = onOpenSettings;
        onSelectA = queueState;
        onSelectB = menuOpen;
        onSelectC = logoutWarning;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        v2.o_2 modifier = v2.o_2.a;
        n6.m_2 unit = n6.m_2.a;
        j2.v0_2 empty = j2.l_2.a;
        Object third = onSelectC;
        Object fourth = onSelectB;
        Object second = onSelectA;
        Object first = value;
        switch (kind) {
            case 0:
                {
                    b7.c_2 onSelect = (b7.c_2) second;
                    b7.c_2 label = (b7.c_2) third;
                    j2.a1_2 expanded = (j2.a1_2) fourth;
                    j2.q_2 composer = (j2.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    // P gets bit 0 of changed and whether bits 0 and 4 differ from the pattern 16:
                    // for changed = 16 both are false or 0, and for changed = 17 both are true or
                    // 1. When P returns false, S is called and nothing is emitted.
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // first must be an Iterable, and an empty one emits no items; each item
                        // gets its own label content built with SwitchedLambda(5, label, item).
                        for (Iterator iterator = ((Iterable) first).iterator(); iterator.hasNext();) {
                            Object item = iterator.next();
                            r2.c_2 itemText = r2.h_2.d(787955622, new SwitchedLambda(5, label, item), composer);
                            // The stored click action is reused unless onSelect or item reports a
                            // change, or the slot holds the marker j2.l_2.a; expanded is not
                            // checked, so a new expanded state alone does not rebuild the action.
                            boolean inputsChanged = composer.f(onSelect) | composer.h(item);
                            Object onClick = composer.M();
                            if (inputsChanged || onClick == empty) {
                                onClick = new ActionLambda3(onSelect, item, expanded);
                                composer.g0(onClick);
                            }
                            f2.o_2.b(itemText, (b7.a_2) onClick, null, false, null, null, composer, 6);
                        }
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 1:
                {
                    // Here first is a RequestRunner, second the invoice list, which may be null,
                    // third a ContentState and fourth a coroutine scope.
                    RequestRunner state = (RequestRunner) first;
                    List list = (List) second;
                    ContentState handler = (ContentState) third;
                    l7.v_2 coroutineScope = (l7.v_2) fourth;
                    j2.q_2 composer = (j2.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        v2.i_2 alignment = v2.c_2.a0;
                        // Builds one layout node whose measure policy uses spacing n1.i_2.g(8) and
                        // alignment v2.c_2.a0; Z() opens it, k(factory) or j0() follows depending
                        // on composer.S, and p(true) after the button closes it.
                        n1.m0_2 measurePolicy = n1.l0_2.a(n1.i_2.g(8), alignment, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        j2.n1_2 localMap = composer.l();
                        v2.r_2 materialized = v2.a_2.c(composer, modifier);
                        u3.z_2 factory = u3.g_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        j2.x_2.w(u3.g_2.e, composer, measurePolicy);
                        j2.x_2.w(u3.g_2.d, composer, localMap);
                        u3.f_2 setHash = u3.g_2.f;
                        // The hash is written only when composer.S is true or when the stored
                        // value differs from the hash of composer.T.
                        if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode)) {
                            c.a_2.o(hashCode, composer, hashCode, setHash);
                        }
                        j2.x_2.w(u3.g_2.c, composer, materialized);
                        // A list of 3 entries gives the title "3 Rechnungen"; a null list gives
                        // just "Rechnungen".
                        String title = list != null ? list.size() + " Rechnungen" : "Rechnungen";
                        f4.n0_2 titleStyle = TextStyles.titleStyle;
                        if (!(1.0F > 0.0)) {
                            o1.a_2.a("invalid weight; must be greater than zero");
                        }
                        f2.s1_2.b(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 0, 12582912, 131068);
                        v2.r_2 buttonModifier = androidx.compose.foundation.layout.d_2.j(112);
                        Integer icon = ai.solvavia.app.R.drawable.ic_mic;
                        long color = ColorPalette.info;
                        c3.s_2 tint = new c3.s_2(color);
                        // The dictation action ClassifyLambda(5, handler, state) is rebuilt only
                        // when handler or state reports a change.
                        boolean inputsChanged = composer.f(handler) | composer.h(state);
                        Object onClick = composer.M();
                        if (inputsChanged || onClick == empty) {
                            onClick = new ClassifyLambda(5, handler, state);
                            composer.g0(onClick);
                        }
                        ReceiptComponents.styledButton("Diktat", buttonModifier, null, false, false, icon, tint, (b7.a_2) onClick, composer, 1572918, 28);
                        composer.p(true);
                        String error = state.getMessage();
                        // Each X(key) here and in the other branches is closed by exactly one
                        // p(false) on every path, including the branches that emit nothing.
                        if (error == null) {
                            composer.X(672425298);
                            composer.p(false);
                        } else {
                            composer.X(672425299);
                            // The retry action PageLoader(coroutineScope, state, 4) is cached and
                            // rebuilt only when coroutineScope or state reports a change.
                            boolean retryChanged = composer.h(coroutineScope) | composer.h(state);
                            Object onRetry = composer.M();
                            if (retryChanged || onRetry == empty) {
                                onRetry = new PageLoader(coroutineScope, state, 4);
                                composer.g0(onRetry);
                            }
                            ReceiptComponents.errorMessage(error, (b7.a_2) onRetry, composer, 0);
                            composer.p(false);
                        }
                        // The loading label shows only while no list is present and getMessage()
                        // is null, so an error message replaces it.
                        if (list == null && state.getMessage() == null) {
                            composer.X(437336705);
                            ReceiptComponents.LoadingLabel(composer, 0);
                        } else {
                            composer.X(670110157);
                        }
                        composer.p(false);
                        // The empty hint appears only for a non-null list with no entries; a null
                        // list shows neither the hint nor a count in the title.
                        if (list != null && list.isEmpty()) {
                            composer.X(437338475);
                            ReceiptComponents.plainText("Noch keine Rechnungen. Diktiere die erste.", composer, 6);
                        } else {
                            composer.X(670110157);
                        }
                        composer.p(false);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            default:
                {
                    b7.a_2 onOpenSettings = (b7.a_2) first;
                    q2_2 queueState = (q2_2) second;
                    j2.a1_2 menuOpen = (j2.a1_2) fourth;
                    j2.a1_2 logoutWarning = (j2.a1_2) third;
                    j2.q_2 composer = (j2.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // The current user is read from AuthManager.userState twice, once for the
                        // email line and once for the admin check; a null user shows neither of
                        // them.
                        j2.i1_2 userState = (j2.i1_2) AuthManager.userState;
                        User user = (User) userState.getValue();
                        if (user == null) {
                            composer.X(-1068096142);
                        } else {
                            composer.X(-1068096141);
                            String email = user.email;
                            f4.n0_2 labelStyle = TextStyles.labelStyle;
                            f2.s1_2.b(email, androidx.compose.foundation.layout.c_2.d(modifier, 12, 6), 0L, 0L, null, 0L, null,
                                    0L, 2, false, 1, 0, labelStyle, composer, 48, 12607872, 110588);
                        }
                        composer.p(false);
                        User currentUser = (User) userState.getValue();
                        // The admin entry appears only for a non-null user whose isAdmin is true;
                        // its action ClassifyLambda(6, onOpenSettings, menuOpen) is rebuilt only
                        // when onOpenSettings reports a change.
                        if (currentUser != null && currentUser.isAdmin) {
                            composer.X(-1067848730);
                            r2.c_2 adminItem = ReceiptComponents.SettingsMenuItem;
                            boolean actionChanged = composer.f(onOpenSettings);
                            Object onClick = composer.M();
                            if (actionChanged || onClick == empty) {
                                onClick = new ClassifyLambda(6, onOpenSettings, menuOpen);
                                composer.g0(onClick);
                            }
                            f2.o_2.b(adminItem, (b7.a_2) onClick, null, false, null, null, composer, 6);
                        } else {
                            composer.X(-1074997702);
                        }
                        composer.p(false);
                        // The logout entry is emitted for any user state; its action captures
                        // menuOpen, queueState and logoutWarning but is rebuilt only when
                        // queueState reports a change.
                        r2.c_2 lastItem = ReceiptComponents.LogoutMenuItem;
                        boolean stateChanged = composer.f(queueState);
                        Object onClick = composer.M();
                        if (stateChanged || onClick == empty) {
                            onClick = new ActionLambda3(menuOpen, queueState, logoutWarning);
                            composer.g0(onClick);
                        }
                        f2.o_2.b(lastItem, (b7.a_2) onClick, null, false, null, null, composer, 6);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
        }
    }

    /**
     * third is stored in onSelectC and fourth in onSelectB, which is the same mapping that d()
     * reads them back through.
     */
    public InvoiceScreenContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        value = first;
        onSelectA = second;
        onSelectC = third;
        onSelectB = fourth;
    }
}
