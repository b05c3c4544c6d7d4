/*
 * Draws the dashboard's UI with Compose: a header bar, a shared icon button, the root content box,
 * a wrapper that hands a Boolean state and a ClassifyLambda to h2.l_2.b, and a tab bar built from
 * the static tabs list. The header reads the current tenant from AuthManager.tenantState and the
 * upload queue from UploadQueue.queueState, and keeps two Boolean states across passes for its
 * dropdown and its pending-receipts dialog. drawContent keeps per-screen state objects and draws
 * any overlay published on ContentState plus the settings dialog. Every function opens a group
 * with Y, gates its body on P, and ends by storing a restart object built from its own arguments
 * in d.
 */
package app.ui;

import ai.solvavia.app.R;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.api.QueueState;
import app.api.Tenant;
import app.api.UploadQueue;
import app.auth.AuthManager;
import app.classify.ClassifyLambda;
import app.coroutines.PullRefreshContent;
import app.locals.LocalDefaults;

import j2.q2_2;
import j2.r2_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members: drawHeader draws its back, camera and account buttons with
 * drawIconButton, drawTabs iterates tabs, and drawContent renders its content through
 * stateProvider.
 */
public abstract class DashboardScreen {
    /**
     * List order is the index that drawTabs compares with selectedIndex: index 0 is Übersicht and
     * index 4 is EÜR, so a caller that highlights Bank passes 3.
     */
    public static final List tabs = m3.c_2.M(new TabItem[]{
            new TabItem("Übersicht", R.drawable.ic_grid),
            new TabItem("Belege", R.drawable.ic_doc),
            new TabItem("Rechnungen", R.drawable.ic_invoice),
            new TabItem("Bank", R.drawable.ic_bank),
            new TabItem("EÜR", R.drawable.ic_sum)
    });
    /**
     * Built once from LocalDefaults(11). drawContent passes each root's ContentState to its a
     * method and hands the result, with ContentRowLambda, to j2.x_2.a.
     */
    public static final r2_2 stateProvider = new r2_2(new LocalDefaults(11));

    /**
     * Draws the top bar: an optional back button, a weighted column with the title and the tenant
     * name when present, camera and account buttons, the account dropdown, and the
     * pending-receipts dialog. Both Boolean states start false and go only to the StateSetter,
     * ContentLayoutFunction and InvoiceScreenContent objects built here. A caller therefore cannot
     * open the menu or the dialog directly; only those objects can change the states. mutableState
     * feeds the dropdown's first argument, and mutableState2 decides whether the dialog is drawn
     * at all.
     */
    public static final void drawHeader(final String title, final boolean displayBackButton,
            final app.fn.ZeroArgFunction onBack, final app.fn.ZeroArgFunction onOpenSettings,
            j2.q_2 composer, int flags) {
        composer.Y(1492571159);
        // Each argument gets two bits: title 4 or 2, displayBackButton 32 or 16, onBack
        // 256 or 128. onOpenSettings gets no bits here, so its slot (1024) can only come from the
        // caller's flags.
        int dirty = (composer.f(title) ? 4 : 2) | flags | (composer.g(displayBackButton) ? 32 : 16) | (composer.h(onBack) ? 256 : 128);
        // The second argument is false only for one bit pattern. With title unchanged (2),
        // displayBackButton unchanged (16), onBack unchanged (128) and 1024 supplied by the
        // caller, the masked value is 2|16|128|1024 = 1170, so it is false. Any argument reported
        // as changed sets 4, 32 or 256 instead, which breaks the match and makes it true.
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            Object objRememberedValue = composer.M();
            j2.v0_2 empty = j2.l_2.a;
            // M returns the sentinel j2.l_2.a when nothing has been stored yet. Only then is a
            // fresh false state built and handed to g0; on later passes the returned object is
            // cast and reused. The same sentinel check guards every stored value in this file.
            if (objRememberedValue == empty) {
                objRememberedValue = j2.x_2.r(Boolean.FALSE);
                composer.g0(objRememberedValue);
            }
            j2.a1_2 mutableState = (j2.a1_2) objRememberedValue;
            Object objRememberedValue2 = composer.M();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = j2.x_2.r(Boolean.FALSE);
                composer.g0(objRememberedValue2);
            }
            j2.a1_2 mutableState2 = (j2.a1_2) objRememberedValue2;
            // The pending count in the dialog text comes from this collected
            // UploadQueue.queueState value.
            j2.a1_2 mutableStateCollectAsState = j2.x_2.k(UploadQueue.queueState, composer);
            v2.r_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.d(n1.c_2.g(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.a,
                    ColorPalette.surface, c3.e0_2.a)), 4, 2);
            v2.i_2 centerVertically = v2.c_2.a0;
            n1.m0_2 measurePolicyRowMeasurePolicy = n1.l0_2.a(n1.i_2.a, centerVertically, composer, 48);
            // Each layout node in this file follows the same steps: take a hash from composer.T,
            // read locals with l, and build the modifier with v2.a_2.c. Then call Z, followed by k
            // with the node constructor when S is true or j0 otherwise. Finally apply measure
            // policy, locals, key hash and modifier through j2.x_2.w, in that order. The key hash
            // is reapplied only when S is true or M returns a value unequal to the new hash.
            int hashCode = Long.hashCode(composer.T);
            j2.n1_2 currentCompositionLocalMapSnapshot = composer.l();
            v2.r_2 materializedModifier = v2.a_2.c(composer, modifierFillMaxWidth);
            u3.z_2 constructor = u3.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            u3.f_2 setMeasurePolicy = u3.g_2.e;
            j2.x_2.w(setMeasurePolicy, composer, measurePolicyRowMeasurePolicy);
            u3.f_2 setResolvedCompositionLocals = u3.g_2.d;
            j2.x_2.w(setResolvedCompositionLocals, composer, currentCompositionLocalMapSnapshot);
            u3.f_2 setCompositeKeyHash = u3.g_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode)) {
                c.a_2.o(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            u3.f_2 setModifier = u3.g_2.c;
            j2.x_2.w(setModifier, composer, materializedModifier);
            // When displayBackButton is false, no back button is drawn and X just gets a different
            // key. Both branches end at the shared p(false).
            if (displayBackButton) {
                composer.X(1652109728);
                // dirty & 0x380 keeps onBack's 256/128 bits, which sit at the same
                // position as drawIconButton's onClick slot. OR-ing in 0x30 fills the
                // contentDescription slot, so the button does not compare it again.
                drawIconButton(R.drawable.ic_back, "Zurück", onBack, composer, dirty & 0x380 | 0x30);
            } else {
                composer.X(-330488721);
            }
            composer.p(false);
            if (!(1.0F > 0.0)) {
                o1.a_2.a("invalid weight; must be greater than zero");
            }
            // Title column takes the remaining width of the row
            v2.r_2 columnModifier = androidx.compose.foundation.layout.c_2.e(new LayoutWeightElement(1.0F, true), 8, 0.0F, 2);
            n1.s_2 measurePolicyColumnMeasurePolicy = n1.q_2.a(n1.i_2.c, v2.c_2.c0, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            j2.n1_2 currentCompositionLocalMapSnapshot2 = composer.l();
            v2.r_2 materializedModifier2 = v2.a_2.c(composer, columnModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            j2.x_2.w(setMeasurePolicy, composer, measurePolicyColumnMeasurePolicy);
            j2.x_2.w(setResolvedCompositionLocals, composer, currentCompositionLocalMapSnapshot2);
            if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode2)) {
                c.a_2.o(hashCode2, composer, hashCode2, setCompositeKeyHash);
            }
            j2.x_2.w(setModifier, composer, materializedModifier2);
            // dirty & 0xe passes on only the title's slot bits, so the text call's own comparison
            // reuses the title's change result.
            f2.s1_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, TextStyles.titleStyle, composer, dirty & 0xe, 12607872, 110590);
            // The tenant name is read from AuthManager.tenantState on each pass. A null tenant and
            // a tenant with a null name both skip the caption and take the 846403164 key instead
            // of 846403165.
            Tenant value = (Tenant) AuthManager.tenantState.getValue();
            String simpleName = value != null ? value.name : null;
            if (simpleName == null) {
                composer.X(846403164);
            } else {
                composer.X(846403165);
                f2.s1_2.b(simpleName, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        f4.n0_2.a(TextStyles.captionStyle, 0L, m3.c_2.G(11), null, null, 0L, 0L, null, 16777213), composer, 0, 24960, 110590);
            }
            composer.p(false);
            composer.p(true);
            Object objRememberedValue3 = composer.M();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new LocalDefaults(10);
                composer.g0(objRememberedValue3);
            }
            // The camera icon runs the remembered LocalDefaults(10) instance. onOpenSettings only
            // reaches the dropdown content further down.
            drawIconButton(R.drawable.ic_camera, "Kamera", (b7.a_2) objRememberedValue3, composer, 432);
            // Box anchoring the account button and its dropdown menu
            s3.m0_2 measurePolicyBoxMeasurePolicy = n1.l_2.d(v2.c_2.Q, false);
            int hashCode3 = Long.hashCode(composer.T);
            j2.n1_2 currentCompositionLocalMapSnapshot3 = composer.l();
            v2.r_2 materializedModifier3 = v2.a_2.c(composer, v2.o_2.a);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            j2.x_2.w(setMeasurePolicy, composer, measurePolicyBoxMeasurePolicy);
            j2.x_2.w(setResolvedCompositionLocals, composer, currentCompositionLocalMapSnapshot3);
            if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode3)) {
                c.a_2.o(hashCode3, composer, hashCode3, setCompositeKeyHash);
            }
            j2.x_2.w(setModifier, composer, materializedModifier3);
            // The account button's callback is a StateSetter over mutableState with tag 12. It is
            // stored once, so the same instance reaches drawIconButton on every pass.
            Object objRememberedValue4 = composer.M();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new StateSetter(mutableState, 12);
                composer.g0(objRememberedValue4);
            }
            // Flags 432 = 256|128|32|16 fill both the onClick and contentDescription slots, so
            // drawIconButton compares neither argument itself. Only its iconRes check decides
            // whether the button is rebuilt.
            drawIconButton(R.drawable.ic_person, "Konto", (b7.a_2) objRememberedValue4, composer, 432);
            // The current value of mutableState is the first argument of f2.o_2.a. A second
            // StateSetter over the same state, with tag 13, is that call's callback.
            boolean zBooleanValue = (Boolean) mutableState.getValue();
            Object objRememberedValue5 = composer.M();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new StateSetter(mutableState, 13);
                composer.g0(objRememberedValue5);
            }
            // The menu content receives onOpenSettings, the queue state and both Boolean states.
            f2.o_2.a(zBooleanValue, (b7.a_2) objRememberedValue5, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    r2.h_2.d(-1866748504, new InvoiceScreenContent(onOpenSettings, mutableStateCollectAsState, mutableState, mutableState2), composer), composer, 48);
            composer.p(true);
            composer.p(true);
            // The dialog exists only while mutableState2 is true. The other branch only gives X a
            // different key, and both branches close at the p(false) below.
            if ((Boolean) mutableState2.getValue()) {
                composer.X(-607059881);
                // One pending item takes the singular text: pending 1 gives Ein Beleg wartet, and
                // pending 3 gives 3 Belege warten. Pending 0 falls through to the plural form,
                // giving 0 Belege warten.
                String str = ((QueueState) mutableStateCollectAsState.getValue()).pending == 1 ? "Ein Beleg wartet"
                        : ((QueueState) mutableStateCollectAsState.getValue()).pending + " Belege warten";
                Object objRememberedValue6 = composer.M();
                if (objRememberedValue6 == empty) {
                    objRememberedValue6 = new StateSetter(mutableState2, 14);
                    composer.g0(objRememberedValue6);
                }
                // The callback is a StateSetter over mutableState2 with tag 14. Two slots hold
                // ContentLayoutFunction objects over the same state, with tags 1 and 2. The
                // message str reaches the dialog only through DeleteNoticeLambda.
                f2.e1_2.a((b7.a_2) objRememberedValue6, r2.h_2.d(-1864515548, new ContentLayoutFunction(mutableState2, 1), composer), null,
                        r2.h_2.d(708449062, new ContentLayoutFunction(mutableState2, 2), composer),
                        r2.h_2.d(272928681, new DeleteNoticeLambda(str, 2, (byte) 0), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1575990);
            } else {
                composer.X(-614763381);
            }
            composer.p(false);
        } else {
            // Reached when P returns false: none of the header is rebuilt and only S is called.
            // The restart object below is stored in either case.
            composer.S();
        }
        // The stored object carries all four arguments and the caller's original flags, not dirty.
        // The change bits are therefore recomputed from those flags by the next call.
        j2.s1_2 recomposeScopeEndRestartGroup = composer.t();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new ChoiceRowLambda(title, displayBackButton, onBack, onOpenSettings, flags);
        }
    }

    /**
     * Icon button: a 44-unit clickable box with a 22-unit icon centred in it, tinted primary.
     */
    public static final void drawIconButton(final int iconRes, final String contentDescription, final app.fn.ZeroArgFunction onClick, j2.q_2 composer, final int flags) {
        composer.Y(-1536735005);
        // Unlike drawHeader, the onClick slot is compared only when the caller left both 256 and
        // 128 clear in flags. contentDescription is never compared here, so its 16 or 32 bit can
        // only come from flags.
        int dirty = (composer.d(iconRes) ? 4 : 2) | flags | ((flags & 384) == 0 ? composer.h(onClick) ? 256 : 128 : 0);
        // Worked example with drawHeader's flags 432: onClick is not compared, and an unchanged
        // iconRes adds 2. That gives (dirty & 0x93) = 128|16|2 = 146, so P's second argument is
        // false. A changed iconRes adds 4 instead, giving 144 and true. For the back button, dirty
        // & 0x380 | 0x30 passes 128|48 when onBack is unchanged and 256|48 when it changed; the
        // latter masks to 16 plus the icon bits and always gives true.
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            v2.o_2 modifierCompanion = v2.o_2.a;
            v2.r_2 clickableModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.f(modifierCompanion, 44), false, null,
                    onClick, 15);
            s3.m0_2 measurePolicyBoxMeasurePolicy = n1.l_2.d(v2.c_2.U, false);
            int hashCode = Long.hashCode(composer.T);
            j2.n1_2 currentCompositionLocalMapSnapshot = composer.l();
            v2.r_2 materializedModifier = v2.a_2.c(composer, clickableModifier);
            u3.z_2 constructor = u3.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            j2.x_2.w(u3.g_2.e, composer, measurePolicyBoxMeasurePolicy);
            j2.x_2.w(u3.g_2.d, composer, currentCompositionLocalMapSnapshot);
            u3.f_2 setCompositeKeyHash = u3.g_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode)) {
                c.a_2.o(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            j2.x_2.w(u3.g_2.c, composer, materializedModifier);
            // The icon resource is loaded by c.p0_2.F using only iconRes's slot bits.
            // contentDescription goes unchanged to f2.h0_2.a together with the 22 size and the
            // primary tint.
            f2.h0_2.a(c.p0_2.F(iconRes, composer, dirty & 0xe), contentDescription, androidx.compose.foundation.layout.d_2.f(modifierCompanion, 22), ColorPalette.primary, composer, 3504);
            composer.p(true);
        } else {
            composer.S();
        }
        j2.s1_2 recomposeScopeEndRestartGroup = composer.t();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new ComposeInvokeAdapter(iconRes, 0, contentDescription, onClick);
        }
    }

    /**
     * Root body: keeps an int holder starting at 0, a settings-dialog flag starting false, a
     * StateHolder and a ContentState across passes. It renders ContentRowLambda through
     * stateProvider, then draws any published overlay and, while the flag is set, the settings
     * dialog.
     */
    public static final void drawContent(j2.q_2 composer, final int flags) {
        composer.Y(-531041516);
        // With no other arguments, P decides on flags alone: flags 0 makes its second argument
        // false.
        if (composer.P(flags & 1, flags != 0)) {
            Object objRememberedValue = composer.M();
            j2.v0_2 empty = j2.l_2.a;
            if (objRememberedValue == empty) {
                objRememberedValue = new j2.f1_2(0);
                composer.g0(objRememberedValue);
            }
            j2.f1_2 intHolder = (j2.f1_2) objRememberedValue;
            Object objRememberedValue2 = composer.M();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = j2.x_2.r(Boolean.FALSE);
                composer.g0(objRememberedValue2);
            }
            j2.a1_2 mutableState = (j2.a1_2) objRememberedValue2;
            Object objRememberedValue3 = composer.M();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new StateHolder();
                composer.g0(objRememberedValue3);
            }
            StateHolder stateHolder = (StateHolder) objRememberedValue3;
            // num is derived from stateHolder.store by o6.m_2.m0. When f reports num changed, a
            // new ActionLambda3 capturing num, stateHolder and intHolder replaces the stored one,
            // so the stored lambda always holds this pass's num.
            Integer num = (Integer) o6.m_2.m0(stateHolder.store);
            boolean zChanged = composer.f(num);
            Object objRememberedValue4 = composer.M();
            if (zChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new ActionLambda3(num, stateHolder, intHolder, 4);
                composer.g0(objRememberedValue4);
            }
            // The same num, stateHolder and intHolder also go to ContentRowLambda below, so both
            // callers work from identical values within a pass.
            c.p0_2.a(false, (b7.a_2) objRememberedValue4, composer, 0);
            Object objRememberedValue5 = composer.M();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new ContentState();
                composer.g0(objRememberedValue5);
            }
            ContentState contentState = (ContentState) objRememberedValue5;
            v2.r_2 backgroundModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.b, ColorPalette.background, c3.e0_2.a);
            s3.m0_2 measurePolicyBoxMeasurePolicy = n1.l_2.d(v2.c_2.Q, false);
            int hashCode = Long.hashCode(composer.T);
            j2.n1_2 currentCompositionLocalMapSnapshot = composer.l();
            v2.r_2 materializedModifier = v2.a_2.c(composer, backgroundModifier);
            u3.z_2 constructor = u3.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            j2.x_2.w(u3.g_2.e, composer, measurePolicyBoxMeasurePolicy);
            j2.x_2.w(u3.g_2.d, composer, currentCompositionLocalMapSnapshot);
            u3.f_2 setCompositeKeyHash = u3.g_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode)) {
                c.a_2.o(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            j2.x_2.w(u3.g_2.c, composer, materializedModifier);
            // The ContentState stored above goes into stateProvider.a here. Its content field is
            // read back right after ContentRowLambda has been drawn.
            j2.x_2.a(stateProvider.a(contentState), r2.h_2.d(-2143063538, new ContentRowLambda(num, stateHolder, intHolder, mutableState), composer), composer, 56);
            // Optional overlay content published through the content state
            b7.e_2 twoArgFunction = (b7.e_2) contentState.content.getValue();
            // Null content draws nothing beyond a group key. Otherwise its e is called with this
            // composer and flags 0.
            if (twoArgFunction == null) {
                composer.X(1650434283);
            } else {
                composer.X(-1609328170);
                twoArgFunction.e(composer, 0);
            }
            composer.p(false);
            // The settings dialog stays open while this flag is true. StateSetter 17 captures the
            // same flag for the dialog's callback.
            if ((Boolean) mutableState.getValue()) {
                composer.X(-1609327140);
                Object objRememberedValue6 = composer.M();
                if (objRememberedValue6 == empty) {
                    objRememberedValue6 = new StateSetter(mutableState, 17);
                    composer.g0(objRememberedValue6);
                }
                SettingsScreens.settingsDialog((b7.a_2) objRememberedValue6, (runtime.Composer) composer, 6);
            } else {
                composer.X(1645565300);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.S();
        }
        // Only flags is kept, under tag 9, because drawContent takes no other arguments.
        j2.s1_2 recomposeScopeEndRestartGroup = composer.t();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new TextSaverFunction(flags, 9);
        }
    }

    /**
     * Wraps content in h2.l_2.b together with a Boolean state that starts false and a
     * ClassifyLambda holding a scope from j2.x_2.l and that same state. content reaches h2.l_2.b
     * only wrapped in PullRefreshContent with tag 3.
     */
    public static final void drawToggle(final r2.c_2 content, j2.q_2 composer, final int flags) {
        composer.Y(-2046608257);
        // The second argument is false only when the low two bits of flags equal 2, as with flags
        // 2 or 6. content is never compared here, so that bit comes solely from the caller.
        if (composer.P(flags & 1, (flags & 3) != 2)) {
            Object objRememberedValue = composer.M();
            j2.v0_2 empty = j2.l_2.a;
            if (objRememberedValue == empty) {
                objRememberedValue = j2.x_2.r(Boolean.FALSE);
                composer.g0(objRememberedValue);
            }
            q2_2 mutableState = (j2.a1_2) objRememberedValue;
            Object objRememberedValue2 = composer.M();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = j2.x_2.l(composer);
                composer.g0(objRememberedValue2);
            }
            // The scope is created once and stored. ClassifyLambda is rebuilt only when h reports
            // the scope changed or nothing is stored yet, so the stored lambda holds the stored
            // scope and state.
            l7.v_2 coroutineScopeRememberCoroutineScope = (l7.v_2) objRememberedValue2;
            boolean zBooleanValue = (Boolean) mutableState.getValue();
            boolean zChanged = composer.h(coroutineScopeRememberCoroutineScope);
            Object objRememberedValue3 = composer.M();
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new ClassifyLambda(7, coroutineScopeRememberCoroutineScope, mutableState);
                composer.g0(objRememberedValue3);
            }
            h2.l_2.b(zBooleanValue, (b7.a_2) objRememberedValue3, androidx.compose.foundation.layout.d_2.b, null, null, null,
                    r2.h_2.d(520427365, new PullRefreshContent(3, content), composer), composer, 1573248);
        } else {
            composer.S();
        }
        j2.s1_2 recomposeScopeEndRestartGroup = composer.t();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart object requires content to be an app.composable.Content. Any other
            // r2.c_2 reaches this cast whether or not the body ran, and throws ClassCastException.
            recomposeScopeEndRestartGroup.d = new ActionLambda4((app.composable.Content) content, flags, 0);
        }
    }

    /**
     * Draws one weighted column per entry in tabs. Each column's icon and label are tinted primary
     * when its index equals selectedIndex and textSecondary otherwise, and each column gets a
     * click lambda built from its index and onTabSelected.
     */
    public static final void drawTabs(final int selectedIndex, final app.fn.OneArgFunction onTabSelected, j2.q_2 composer, final int flags) {
        composer.Y(-1075919319);
        // Only selectedIndex is compared here, so onTabSelected's slot (16 or 32) must come from
        // flags. Worked example: flags 16 with an unchanged index gives dirty 16|2 = 18, and
        // (dirty & 0x13) = 18 makes P's second argument false.
        int dirty = flags | (composer.d(selectedIndex) ? 4 : 2);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            v2.r_2 modifierFillMaxSize = n1.c_2.f(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.a, ColorPalette.surface,
                    c3.e0_2.a));
            n1.m0_2 measurePolicy = n1.l0_2.a(n1.i_2.a, v2.c_2.Z, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            j2.n1_2 currentCompositionLocalMapSnapshot = composer.l();
            v2.r_2 materializedModifier = v2.a_2.c(composer, modifierFillMaxSize);
            u3.z_2 constructor = u3.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            j2.x_2.w(u3.g_2.e, composer, measurePolicy);
            j2.x_2.w(u3.g_2.d, composer, currentCompositionLocalMapSnapshot);
            u3.f_2 setCompositeKeyHash = u3.g_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode)) {
                c.a_2.o(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            j2.x_2.w(u3.g_2.c, composer, materializedModifier);
            composer.X(-1144715670);
            // index counts from 0 alongside the iterator. tabs holds five items, so index runs 0
            // to 4 and nextIndex is 5 after the last one.
            Iterator it = tabs.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // index only grows from 0, so this branch would need an int overflow, which five
                // items cannot cause.
                if (index < 0) {
                    m3.c_2.T();
                    throw null;
                }
                TabItem tabItem = (TabItem) next;
                // An index outside 0..4 highlights nothing, and every tab is drawn in textSecondary.
                long tabColor = index == selectedIndex ? ColorPalette.primary : ColorPalette.textSecondary;
                if (!(1.0F > 0.0)) {
                    o1.a_2.a("invalid weight; must be greater than zero");
                }
                // Every tab gets weight 1.0 with fill true, so the five tabs take equal shares of
                // the bar's width.
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                boolean zChanged = composer.d(index);
                Object objRememberedValue = composer.M();
                // IndexStepper with tag 2 captures this tab's index and onTabSelected. It is
                // rebuilt when d reports index changed or nothing is stored yet, so each tab keeps
                // its own instance.
                if (zChanged || objRememberedValue == j2.l_2.a) {
                    objRememberedValue = new IndexStepper(index, 2, onTabSelected);
                    composer.g0(objRememberedValue);
                }
                v2.r_2 tabModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.c(element, false,
                        null, (b7.a_2) objRememberedValue, 15), 0.0F, 6, 1);
                v2.h_2 centerHorizontally = v2.c_2.d0;
                n1.s_2 measurePolicyColumnMeasurePolicy = n1.q_2.a(n1.i_2.c, centerHorizontally, composer, 48);
                int hashCode2 = Long.hashCode(composer.T);
                j2.n1_2 currentCompositionLocalMapSnapshot2 = composer.l();
                v2.r_2 materializedModifier2 = v2.a_2.c(composer, tabModifier);
                u3.z_2 constructor2 = u3.g_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(constructor2);
                } else {
                    composer.j0();
                }
                j2.x_2.w(u3.g_2.e, composer, measurePolicyColumnMeasurePolicy);
                j2.x_2.w(u3.g_2.d, composer, currentCompositionLocalMapSnapshot2);
                u3.f_2 setCompositeKeyHash2 = u3.g_2.f;
                if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode2)) {
                    c.a_2.o(hashCode2, composer, hashCode2, setCompositeKeyHash2);
                }
                j2.x_2.w(u3.g_2.c, composer, materializedModifier2);
                int icon = tabItem.icon;
                String tabTitle = tabItem.title;
                // The tab title doubles as the icon's content description, and tabColor tints both
                // the icon and the label below.
                f2.h0_2.a(c.p0_2.F(icon, composer, 0), tabTitle, androidx.compose.foundation.layout.d_2.f(v2.o_2.a, 22), tabColor, composer, 384);
                // The label style is captionStyle rebuilt by f4.n0_2.a with tabColor and a value
                // from m3.c_2.G(10), so label and icon always share one colour.
                f2.s1_2.b(tabTitle, null, 0L, 0L, null, 0L, null, 0L, 1, false, 1, 0,
                        f4.n0_2.a(TextStyles.captionStyle, tabColor, m3.c_2.G(10), null, null, 0L, 0L, null, 16777212), composer, 0, 28032, 102398);
                composer.p(true);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.S();
        }
        j2.s1_2 recomposeScopeEndRestartGroup = composer.t();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart object keeps onTabSelected, selectedIndex and the caller's original
            // flags, under tag 2.
            recomposeScopeEndRestartGroup.d = new ActionLambda2(onTabSelected, selectedIndex, flags, 2);
        }
    }
}
