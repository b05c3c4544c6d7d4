/*
 * Draws one of four bodies inside a layout scope, picked by kind: a page of documents with page
 * navigation, a status or error or image list or loading label, a list of open questions, or a
 * settings view with cost figures. d receives the scope, the composer and a changed mask; when
 * composer.P returns false it calls composer.S() and draws nothing else. Callback objects are
 * cached through the composer. When composer.M() equals the j2.l_2.a marker, or a key check
 * reports a change, a new object is built and handed to composer.g0; otherwise the value from M is
 * reused. Each X call is matched by a later p call.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import j2.q2_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeContentLambda implements b7.f_2 {
    public final int kind;
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Used for kinds 0, 1 and the default branch. The objects are stored in parameter order, and
     * kind comes last.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Stores onAnswered in third and holder in second, the reverse of its parameter order, because
     * kind 2 in d reads them from those slots.
     */
    public ComposeContentLambda(app.api.Overview questionList, b7.a_2 onAnswered, StateHolder holder) {
        this.kind = 2;
        this.first = questionList;
        this.third = onAnswered;
        this.second = holder;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        n6.m_2 unit = n6.m_2.a;
        j2.v0_2 empty = j2.l_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Declared for every branch, but only the default branch reads it. It starts at 1 and is
        // cleared to 0 for a missing or non-admin user.
        int showAdmin = 1;
        switch (kind) {
            case 0:
                {
                    app.api.DocumentList page = (app.api.DocumentList) first;
                    StateHolder holder = (StateHolder) second;
                    j2.f1_2 pageState = (j2.f1_2) third;
                    n1.t_2 scope = (n1.t_2) obj;
                    j2.q_2 composer = (j2.q_2) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(scope, "$this$CardBox");
                    // composer.P gets bit 0 of changed, plus whether bits 0 and 4 together differ
                    // from bit 4 alone. With changed 16 the second argument is false; with 17 or 0
                    // it is true.
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        composer.X(-725787185);
                        // Every row of page.documents is drawn through receiptItem with the shared
                        // holder. An empty list draws no rows but still draws the page navigation
                        // below.
                        Iterator iterator = ((Iterable) page.documents).iterator();
                        while (iterator.hasNext()) {
                            ReceiptComponents.receiptItem((app.api.DocumentRow) iterator.next(), holder, composer, 0);
                            // A divider follows every receipt, including the last one.
                            ReceiptComponents.divider(composer, 0);
                        }
                        composer.p(false);
                        int pageIndex = page.page;
                        int pageCount = page.lastPage;
                        // Only the j2.l_2.a marker leads to a new IntCallback, because no key
                        // check on pageState is made here.
                        Object remembered = composer.M();
                        if (remembered == empty) {
                            remembered = new IntCallback(pageState, 0);
                            composer.g0(remembered);
                        }
                        // page and lastPage go to showPageNavigation as given, with no check that
                        // the page lies within the count.
                        ReceiptComponents.showPageNavigation(pageIndex, pageCount, (b7.c_2) remembered, composer, 384);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 1:
                {
                    q2_2 statusState = (j2.a1_2) first;
                    q2_2 errorState = (j2.a1_2) second;
                    q2_2 imagesState = (j2.a1_2) third;
                    n1.t_2 scope = (n1.t_2) obj;
                    j2.q_2 composer = (j2.q_2) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(scope, "$this$Overlay");
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // The states are checked in a fixed order, so a status hides any error and
                        // both hide the image list. The loading label appears only when all three
                        // are null. Each value is read twice, once for the test and once for the
                        // text.
                        if ((String) statusState.getValue() != null) {
                            composer.X(516692588);
                            String value = (String) statusState.getValue();
                            Intrinsics.checkNotNull(value);
                            f2.s1_2.b(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.bodyStyle,
                                    composer, 0, 12582912, 131070);
                            composer.p(false);
                        } else if ((String) errorState.getValue() != null) {
                            composer.X(516694469);
                            String value = (String) errorState.getValue();
                            Intrinsics.checkNotNull(value);
                            f2.s1_2.b(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    f4.n0_2.a(TextStyles.captionStyle, 0L, m3.c_2.G(11), null, j4.q_2.c, 0L, 0L, null,
                                            16777181),
                                    composer, 0, 0, 131070);
                            composer.p(false);
                        } else if ((List) imagesState.getValue() != null) {
                            composer.X(-1162215248);
                            Iterable value = (List) imagesState.getValue();
                            Intrinsics.checkNotNull(value);
                            // Every bitmap is wrapped in a new c3.g_2 on each run. The painter is
                            // rebuilt when composer.f reports a change for that wrapper or when
                            // nothing is stored yet.
                            for (Bitmap bitmap : (Iterable<Bitmap>) value) {
                                c3.g_2 image = new c3.g_2(bitmap);
                                FillElement fill = androidx.compose.foundation.layout.d_2.a;
                                v2.j_2 alignment = v2.c_2.U;
                                boolean imageChanged = composer.f(image);
                                Object remembered = composer.M();
                                if (imageChanged || remembered == empty) {
                                    // Width in the upper 32 bits, height in the lower 32 bits.
                                    long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                                    // For a 3 by 2 bitmap the packed size is 0x0000000300000002.
                                    // Masking the height keeps its sign bits from spilling into
                                    // the width half.
                                    h3.a_2 painter = new h3.a_2(image, size);
                                    painter.g = 1;
                                    composer.g0(painter);
                                    remembered = painter;
                                }
                                k0.n_2.c((h3.a_2) remembered, fill, alignment, s3.j_2.b, composer, 25008);
                            }
                            composer.p(false);
                        } else {
                            composer.X(516704251);
                            ReceiptComponents.LoadingLabel(composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 2:
                {
                    // questions is read once and then cast to both List and Iterable, so it must
                    // hold a List.
                    Object questions = ((app.api.Overview) first).questions;
                    b7.a_2 onAnswered = (b7.a_2) third;
                    StateHolder holder = (StateHolder) second;
                    n1.t_2 scope = (n1.t_2) obj;
                    j2.q_2 composer = (j2.q_2) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(scope, "$this$CardBox");
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // An empty list shows the fixed text, and the loop below then runs zero
                        // times. A non-empty list gets no text before its items.
                        if (((List) questions).isEmpty()) {
                            composer.X(269595740);
                            ReceiptComponents.plainText("Keine offenen Fragen.", composer, 6);
                        } else {
                            composer.X(-236710457);
                        }
                        composer.p(false);
                        // Each question gets its own layout node with spacing 4, holding the
                        // linked title, an optional description and the question. A divider
                        // follows each question after the node's final p(true) call.
                        for (Iterator iterator = ((Iterable) questions).iterator(); iterator.hasNext();) {
                            app.api.Question question = (app.api.Question) iterator.next();
                            float spacing = 4;
                            n1.s_2 measurePolicy = n1.q_2.a(n1.i_2.g(spacing), v2.c_2.c0, composer, 6);
                            // The hash comes from composer.T. It is passed to c.a_2.o only when
                            // composer.S is set or the stored value differs from it.
                            int hashCode = Long.hashCode(composer.T);
                            j2.n1_2 localMap = composer.l();
                            v2.r_2 modifier = v2.a_2.c(composer, v2.o_2.a);
                            u3.h_2.P.getClass();
                            u3.z_2 factory = u3.g_2.b;
                            composer.Z();
                            // composer.S chooses between composer.k(factory) and composer.j0().
                            // After that, measurePolicy, localMap and modifier are each passed
                            // through j2.x_2.w with their u3.g_2 key.
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.j0();
                            }
                            j2.x_2.w(u3.g_2.e, composer, measurePolicy);
                            j2.x_2.w(u3.g_2.d, composer, localMap);
                            u3.f_2 setHash = u3.g_2.f;
                            if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode)) {
                                c.a_2.o(hashCode, composer, hashCode, setHash);
                            }
                            j2.x_2.w(u3.g_2.c, composer, modifier);
                            app.api.DocumentRow receipt = question.document;
                            // A question without a document shows no title and no description,
                            // only the question and the divider.
                            if (receipt == null) {
                                composer.X(-1339141703);
                            } else {
                                composer.X(-1339141702);
                                String title = receipt.supplier;
                                // supplier falls back to name when it is null.
                                if (title == null) {
                                    title = receipt.name;
                                }
                                f4.n0_2 linkStyle = f4.n0_2.a(TextStyles.titleStyle, ColorPalette.primary, 0L, null, null, 0L,
                                        0L, null, 16777214);
                                FillElement fill = androidx.compose.foundation.layout.d_2.a;
                                // The single | makes composer.f run for both holder and receipt on
                                // every call. The AddToListAction is rebuilt when either reports a
                                // change.
                                boolean clickChanged = composer.f(holder) | composer.f(receipt);
                                Object remembered = composer.M();
                                if (clickChanged || remembered == empty) {
                                    remembered = new AddToListAction(holder, receipt, 1);
                                    composer.g0(remembered);
                                }
                                f2.s1_2.b(title,
                                        androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.c(fill,
                                        false, null, (b7.a_2) remembered, 15), 0.0F, spacing, 1), 0L, 0L, null, 0L,
                                        null, 0L, 0, false, 0, 0, linkStyle, composer, 0, 0, 131068);
                                String description = receipt.description;
                                // Only a description of length one or more is drawn. Null and ""
                                // both skip the caption, while a single space is still drawn.
                                if (description == null || description.length() <= 0) {
                                    description = null;
                                }
                                if (description == null) {
                                    composer.X(-1011589104);
                                } else {
                                    composer.X(-1011589103);
                                    f2.s1_2.b(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                            TextStyles.captionStyle, composer, 0, 12582912, 131070);
                                }
                                composer.p(false);
                            }
                            composer.p(false);
                            // The d2.y0_2 wrapper around onAnswered is rebuilt only when
                            // composer.f reports onAnswered changed or nothing is stored.
                            boolean callbackChanged = composer.f(onAnswered);
                            Object remembered = composer.M();
                            if (callbackChanged || remembered == empty) {
                                remembered = new d2.y0_2(onAnswered, null, 4);
                                composer.g0(remembered);
                            }
                            ReceiptComponents.showQuestion(question, (b7.c_2) remembered, composer, 0);
                            composer.p(true);
                            ReceiptComponents.divider(composer, 0);
                        }
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            default:
                {
                    app.api.Settings settings = (app.api.Settings) first;
                    RequestRunner viewModel = (RequestRunner) second;
                    l7.v_2 coroutineScope = (l7.v_2) third;
                    n1.t_2 scope = (n1.t_2) obj;
                    j2.q_2 composer = (j2.q_2) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(scope, "$this$Overlay");
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // Without settings the error shows when there is one, and the loading label
                        // otherwise.
                        if (settings != null) {
                            // year, month and hasCosts are read before the admin check, and total
                            // right after it. All four assume settings holds these values.
                            app.api.CostSum year = settings.year;
                            app.api.CostSum month = settings.month;
                            boolean adminExpanded = settings.hasCosts;
                            composer.X(-1107180674);
                            composer.T(1765446225, 0, settings, null);
                            app.auth.AuthManager session = app.auth.AuthManager.INSTANCE;
                            app.api.User user = (app.api.User) app.auth.AuthManager.userState.getValue();
                            // A null user, or a user without isAdmin, clears showAdmin, which
                            // hides the last section. hasCosts alone decides the stats grid and
                            // the per-model section.
                            if (user == null || !user.isAdmin) {
                                showAdmin = 0;
                            }
                            app.api.CostSum total = settings.total;
                            if (adminExpanded) {
                                composer.X(1765452968);
                                // month.usd is formatted with 4 decimals and followed by " $". The
                                // label is built by joinThreeParts from month.calls and the two
                                // fixed texts.
                                String monthCost = MoneyFormat.formatDecimal(month.usd, 4).concat(" $");
                                String monthLabel = app.api.Helpers.joinThreeParts(month.calls, "KI-Kosten diesen Monat, ",
                                        " Belege");
                                n6.f_2 monthPair = new n6.f_2(monthCost, monthLabel);
                                String yearCost = MoneyFormat.formatDecimal(year.usd, 4).concat(" $");
                                String yearLabel = app.api.Helpers.joinThreeParts(year.calls, "KI-Kosten dieses Jahr, ",
                                        " Belege");
                                n6.f_2 yearPair = new n6.f_2(yearCost, yearLabel);
                                int count = total.calls;
                                // A zero count gives "0" with no unit instead of dividing. For
                                // example, cost 1.2 over count 4 gives formatDecimal(0.3, 4)
                                // followed by " $".
                                String average = count > 0 ? MoneyFormat.formatDecimal(total.usd / count, 4).concat(" $")
                                        : "0";
                                // The grid receives four value and label pairs in a fixed order:
                                // month, year, average per document, and total tokens.
                                n6.f_2[] stats = new n6.f_2[4];
                                stats[0] = monthPair;
                                stats[1] = yearPair;
                                stats[2] = new n6.f_2(average, "im Schnitt je Beleg");
                                // Input and output token counts are summed before formatting with
                                // 0 decimals. For example, tokensIn 1200 and tokensOut 300 are
                                // passed as 1500.
                                String tokens = MoneyFormat.formatDecimal(total.tokensIn + total.tokensOut, 0);
                                stats[3] = new n6.f_2(tokens, "Tokens gesamt");
                                ReceiptComponents.StatsGrid(m3.c_2.M(stats), composer, 0);
                            } else {
                                composer.X(-1107180674);
                            }
                            composer.p(false);
                            // Both sections wrap the same viewModel in a ViewModelActionLambda,
                            // kind 3 here and kind 4 for the admin section. Each is rebuilt when
                            // composer.h reports viewModel changed.
                            boolean modelChanged = composer.h(viewModel);
                            Object remembered = composer.M();
                            if (modelChanged || remembered == empty) {
                                remembered = new ViewModelActionLambda(viewModel, null, 3);
                                composer.g0(remembered);
                            }
                            SettingsScreens.companySection(settings, (b7.c_2) remembered, (runtime.Composer) composer, 0);
                            // The per-model section needs hasCosts and at least one entry in
                            // modelCosts. Its content is a ComposableSectionLambda of kind 12 over
                            // settings and total.
                            if (adminExpanded && !((Collection) settings.modelCosts).isEmpty()) {
                                composer.X(-1104891324);
                                ReceiptComponents.ReviewSection("KI-Kosten je Modell",
                                        r2.h_2.d(1442974922, new ComposableSectionLambda(12, settings, total), composer),
                                        composer, 54, 0);
                            } else {
                                composer.X(-1107180674);
                            }
                            composer.p(false);
                            if (showAdmin != 0) {
                                composer.X(1765499562);
                                boolean adminChanged = composer.h(viewModel);
                                Object adminRemembered = composer.M();
                                if (adminChanged || adminRemembered == empty) {
                                    adminRemembered = new ViewModelActionLambda(viewModel, null, 4);
                                    composer.g0(adminRemembered);
                                }
                                SettingsScreens.openRouterSection(settings, (b7.c_2) adminRemembered, (runtime.Composer) composer, 0);
                            } else {
                                composer.X(-1107180674);
                            }
                            composer.p(false);
                            // These two p calls pair with the T call at the start of this branch
                            // and the X call before it.
                            composer.p(false);
                            composer.p(false);
                        } else if (viewModel.getMessage() != null) {
                            composer.X(1765502434);
                            String error = viewModel.getMessage();
                            Intrinsics.checkNotNull(error);
                            // The single | runs composer.h on both coroutineScope and viewModel.
                            // RetryLambda captures both and is rebuilt when either reports a
                            // change.
                            boolean retryChanged = composer.h(coroutineScope) | composer.h(viewModel);
                            Object remembered = composer.M();
                            if (retryChanged || remembered == empty) {
                                remembered = new RetryLambda(coroutineScope, viewModel, 7);
                                composer.g0(remembered);
                            }
                            ReceiptComponents.errorMessage(error, (b7.a_2) remembered, composer, 0);
                            composer.p(false);
                        } else {
                            composer.X(1765505040);
                            ReceiptComponents.LoadingLabel(composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.S();
                    }
                    return unit;
                }
        }
    }
}
