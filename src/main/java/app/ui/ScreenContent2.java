/*
 * Renders one of two screens, picked by kind, as a three-argument composable body. Kind 0 draws a
 * receipts list in a card scope: a header row with the document count and a camera button, an
 * optional error message, a loading label or empty hint, one clickable row per DocumentRow, and
 * then page navigation. Any other kind draws a scrollable sign-in column in a box-with-constraints
 * scope: logo, scan-code card, e-mail and password form, error text and login button. Each layout
 * node goes through the same Z, k or j0, j2.x_2.w and p(true) sequence. Each callback is kept from
 * M() unless it equals the sentinel j2.l_2.a or a tracked input changed.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.api.DocumentList;
import app.api.DocumentRow;
import app.locals.LocalDefaults;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent2 implements b7.f_2 {

    /**
     * 0 selects the receipts list; any other value selects the sign-in screen.
     */
    public final int kind;
    /**
     * For kind 0 the slots stateA to stateD hold the RequestRunner, the DocumentList (which may be
     * null), the l7.v_2 scope and the StateHolder. Otherwise they hold the loading, scan, e-mail
     * and password states.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    /**
     * In kind 0 it is cast to j2.f1_2 and used for page changes. In the sign-in screen it holds
     * the error text shown under the password field.
     */
    public final j2.a1_2 stateE;

    /**
     * The last argument is the kind. The objects passed must match the casts in d for that kind,
     * or a ClassCastException is thrown.
     */
    public ScreenContent2(Object obj, Object obj2, Object obj3, Object obj4, j2.a1_2 mutableState, int i) {
        this.kind = i;
        this.stateA = obj;
        this.stateB = obj2;
        this.stateC = obj3;
        this.stateD = obj4;
        this.stateE = mutableState;
    }

    /**
     * obj is the layout scope receiver, obj2 the composer and obj3 the boxed change flags; both
     * branches return n6.m_2.a.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int currentKind = kind;
        n6.m_2 unit = n6.m_2.a;
        j2.v0_2 empty = j2.l_2.a;
        v2.o_2 modifier = v2.o_2.a;
        Object fourth = stateD;
        Object third = stateC;
        Object second = stateB;
        Object first = stateA;
        switch (currentKind) {
            case 0: {
                RequestRunner model = (RequestRunner) first;
                DocumentList summary = (DocumentList) second;
                l7.v_2 scope = (l7.v_2) third;
                StateHolder stateHolder = (StateHolder) fourth;
                j2.f1_2 pageState = (j2.f1_2) stateE;
                n1.t_2 cardScope = (n1.t_2) obj;
                j2.q_2 $composer = (j2.q_2) obj2;
                int $changed = (Integer) obj3;
                // Throws if the card scope is null, before anything is drawn.
                Intrinsics.checkNotNullParameter(cardScope, "$this$CardBox");
                // The second argument to P is whether bits 0x11 of $changed differ from 16: with
                // $changed 16 it is false, and with 17 it is true. When P returns false, only
                // $composer.S() runs and none of the card content below is emitted.
                if ($composer.P($changed & 1, ($changed & 0x11) != 16)) {
                    v2.i_2 verticalAlignment = v2.c_2.a0;
                    // The same spacing of 8 is used between the items of the header row and of
                    // every document row.
                    float spacing = 8;
                    n1.m0_2 measurePolicy = n1.l0_2.a(n1.i_2.g(spacing), verticalAlignment, $composer, 54);
                    int hashCode = Long.hashCode($composer.T);
                    j2.n1_2 localMap = $composer.l();
                    v2.r_2 materialized = v2.a_2.c($composer, modifier);

                    u3.h_2.P.getClass();
                    u3.z_2 nodeConstructor = u3.g_2.b;
                    // Each node below repeats this order: Z(), then k with u3.g_2.b when
                    // $composer.S is set or j0 otherwise, then the policy, locals, hash and
                    // modifier setters, and finally p(true) once its children are emitted.
                    $composer.Z();

                    if ($composer.S) {
                        $composer.k(nodeConstructor);
                    } else {
                        $composer.j0();
                    }
                    j2.x_2.w(u3.g_2.e, $composer, measurePolicy);
                    j2.x_2.w(u3.g_2.d, $composer, localMap);

                    u3.f_2 setHash = u3.g_2.f;
                    // The hash is passed to c.a_2.o only when S is set or the value from M()
                    // differs from it, so an unchanged hash skips that call.
                    if ($composer.S || !Intrinsics.areEqual($composer.M(), hashCode)) {
                        c.a_2.o(hashCode, $composer, hashCode, setHash);
                    }

                    j2.x_2.w(u3.g_2.c, $composer, materialized);

                    // With total 12 this reads "12 Belege"; before the summary arrives it is just
                    // "Belege".
                    String documentCount = summary != null ? summary.total + " Belege" : "Belege";
                    f4.n0_2 receiptStyle = TextStyles.labelStyle;
                    // weight is the constant 1.0, so weightSign is 1 and the o1.a_2.a branch is
                    // not taken. The same weightSign is checked again for each document row.
                    double weight = 1.0F;
                    int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
                    if (weightSign <= 0) {
                        o1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The count label gets LayoutWeightElement(1.0, true) inside the header row
                    // and is drawn with labelStyle.
                    f2.s1_2.b(documentCount, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            receiptStyle, $composer, 0, 12582912, 131068);
                    v2.r_2 buttonModifier = androidx.compose.foundation.layout.d_2.j(140);
                    Integer iconId = ai.solvavia.app.R.drawable.ic_camera;
                    // The camera callback LocalDefaults(8) depends on no input. It is built only
                    // when M() returns the sentinel, and is then kept through g0.
                    Object onCamera = $composer.M();
                    if (onCamera == empty) {
                        onCamera = new LocalDefaults(8);
                        $composer.g0(onCamera);
                    }
                    b7.a_2 onCameraClick = (b7.a_2) onCamera;
                    ReceiptComponents.styledButton("Neuer Beleg", buttonModifier, ButtonStyle.Primary, false, false, iconId, null,
                            onCameraClick, $composer, 12583350, 88);
                    // Pairs with the Z() above and ends the header row. The error, loading, list
                    // and paging parts that follow are emitted directly in the card scope.
                    $composer.p(true);

                    // Each optional part opens with X and a key chosen per branch, and ends with
                    // p(false). Both branches therefore keep a matching group even when one emits
                    // nothing.
                    String error = model.getMessage();
                    if (error == null) {
                        $composer.X(1751859111);
                        $composer.p(false);
                    } else {
                        $composer.X(1751859112);
                        // The dismiss callback, PageLoader kind 2 over scope and model, is rebuilt
                        // when h returns true for either of them. The single | means both h calls
                        // run every time.
                        boolean changed = $composer.h(scope) | $composer.h(model);
                        Object onDismiss = $composer.M();
                        if (changed || onDismiss == empty) {
                            onDismiss = new PageLoader(scope, model, 2);
                            $composer.g0(onDismiss);
                        }
                        ReceiptComponents.errorMessage(error, (b7.a_2) onDismiss, $composer, 0);
                        $composer.p(false);
                    }

                    // The loading label appears only while there is neither a summary nor an
                    // error. Its else branch shares key 1749920930 with the else branch of the
                    // empty hint.
                    if (summary == null && model.getMessage() == null) {
                        $composer.X(1996177676);
                        ReceiptComponents.LoadingLabel($composer, 0);
                    } else {
                        $composer.X(1749920930);
                    }
                    $composer.p(false);

                    // The empty hint needs a loaded summary whose documents list is empty. A null
                    // summary shows the loading label instead, or nothing if there is an error.
                    if (summary != null && ((List) summary.documents).isEmpty()) {
                        $composer.X(1996179863);
                        ReceiptComponents.plainText("Noch keine Belege. Fotografiere den ersten.", $composer, 6);
                    } else {
                        $composer.X(1749920930);
                    }
                    $composer.p(false);

                    // rows stays null until a summary exists, and the list group is then left
                    // empty.
                    Object rows;
                    if (summary != null) {
                        rows = summary.documents;
                    } else {
                        rows = null;
                    }
                    if (rows == null) {
                        $composer.X(1752135631);
                        $composer.p(false);
                    } else {
                        $composer.X(1752135632);
                        // Each DocumentRow becomes one clickable outer row holding an inner
                        // weighted column (supplier, then date and amount) and a status caption,
                        // followed by a divider.
                        for (Iterator iterator = ((Iterable) rows).iterator(); iterator.hasNext();) {
                            DocumentRow documentRow = (DocumentRow) iterator.next();
                            FillElement fillWidth = androidx.compose.foundation.layout.d_2.a;
                            // onOpen is AddToListAction kind 0, which adds this row's id to
                            // stateHolder.store. It is rebuilt when f returns true for stateHolder
                            // or the row; otherwise the stored one is reused.
                            boolean changed = $composer.f(stateHolder) | $composer.f(documentRow);
                            Object onOpen = $composer.M();
                            if (changed || onOpen == empty) {
                                onOpen = new AddToListAction(stateHolder, documentRow, 0);
                                $composer.g0(onOpen);
                            }
                            v2.r_2 rowModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.c(fillWidth,
                                    false, null, (b7.a_2) onOpen, 15), 0.0F, 4, 1);
                            // Row children use the spacing of 8 and alignment v2.c_2.Z, unlike the
                            // header row's v2.c_2.a0.
                            n1.m0_2 rowPolicy = n1.l0_2.a(n1.i_2.g(spacing), v2.c_2.Z, $composer, 6);
                            int rowHash = Long.hashCode($composer.T);
                            j2.n1_2 rowLocals = $composer.l();
                            v2.r_2 rowMaterialized = v2.a_2.c($composer, rowModifier);

                            u3.h_2.P.getClass();
                            u3.z_2 rowConstructor = u3.g_2.b;
                            $composer.Z();

                            if ($composer.S) {
                                $composer.k(rowConstructor);
                            } else {
                                $composer.j0();
                            }
                            u3.f_2 setPolicy = u3.g_2.e;
                            j2.x_2.w(setPolicy, $composer, rowPolicy);
                            u3.f_2 setLocals = u3.g_2.d;
                            j2.x_2.w(setLocals, $composer, rowLocals);

                            u3.f_2 setRowHash = u3.g_2.f;
                            if ($composer.S || !Intrinsics.areEqual($composer.M(), rowHash)) {
                                c.a_2.o(rowHash, $composer, rowHash, setRowHash);
                            }

                            u3.f_2 setModifier = u3.g_2.c;
                            j2.x_2.w(setModifier, $composer, rowMaterialized);
                            // This is the same weightSign as in the header; with weight 1.0 the
                            // branch is skipped on every row.
                            if (weightSign <= 0) {
                                o1.a_2.a("invalid weight; must be greater than zero");
                            }

                            // The inner column takes weight 1.0 inside the row, and reuses the row
                            // constructor and the setter fields fetched for the row.
                            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                            n1.s_2 columnPolicy = n1.q_2.a(n1.i_2.c, v2.c_2.c0, $composer, 0);
                            int columnHash = Long.hashCode($composer.T);
                            j2.n1_2 columnLocals = $composer.l();
                            v2.r_2 columnMaterialized = v2.a_2.c($composer, element);
                            $composer.Z();

                            if ($composer.S) {
                                $composer.k(rowConstructor);
                            } else {
                                $composer.j0();
                            }
                            j2.x_2.w(setPolicy, $composer, columnPolicy);
                            j2.x_2.w(setLocals, $composer, columnLocals);

                            // The column hash goes through setRowHash, which is the same u3.g_2.f
                            // setter used for the row.
                            if ($composer.S || !Intrinsics.areEqual($composer.M(), columnHash)) {
                                c.a_2.o(columnHash, $composer, columnHash, setRowHash);
                            }

                            j2.x_2.w(setModifier, $composer, columnMaterialized);
                            // Falls back to the row name when supplier is null.
                            String supplier = documentRow.supplier;
                            if (supplier == null) {
                                supplier = documentRow.name;
                            }

                            f2.s1_2.b(supplier, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, TextStyles.labelStyle,
                                    $composer, 0, 12607872, 110590);

                            // With a gross value the caption is formatIsoDate(createdAt) + ", " +
                            // formatAmount(gross, currency). With a null gross, only the date is
                            // shown.
                            Double grossValue = documentRow.gross;
                            String amountText;
                            if (grossValue != null) {
                                amountText = ", " + MoneyFormat.formatAmount(grossValue, documentRow.currency);
                            } else {
                                amountText = "";
                            }

                            f2.s1_2.b(MoneyFormat.formatIsoDate(documentRow.createdAt) + amountText, null, 0L, 0L, null, 0L,
                                    null, 0L, 2, false, 1, 0, TextStyles.captionStyle, $composer, 0, 12607872, 110590);
                            // Ends the inner column, so the status caption that follows is a child
                            // of the row rather than of the column.
                            $composer.p(true);

                            // Both the status text and its color come from the row, via
                            // statusLabel and MoneyFormat.statusColor(status).
                            ReceiptComponents.ReviewCaption(documentRow.statusLabel, MoneyFormat.statusColor(documentRow.status),
                                    $composer, 0);
                            // Closes the row. The divider after it is drawn once per
                            // row, outside the row.
                            $composer.p(true);

                            ReceiptComponents.divider($composer, 0);
                        }

                        // Closes the group opened with key 1752135632, after the last row.
                        $composer.p(false);
                    }

                    // Paging appears only once a summary exists, and uses its page and lastPage.
                    // The IntCallback kind 1 over pageState is built once and then reused.
                    if (summary == null) {
                        $composer.X(1752877058);
                    } else {
                        $composer.X(1752877059);
                        int page = summary.page;
                        int pageCount = summary.lastPage;
                        Object onPage = $composer.M();
                        if (onPage == empty) {
                            onPage = new IntCallback(pageState, 1);
                            $composer.g0(onPage);
                        }

                        ReceiptComponents.showPageNavigation(page, pageCount, (b7.c_2) onPage, $composer, 384);
                    }
                    $composer.p(false);
                } else {
                    // Reached when P returns false; S() runs in place of the card content.
                    $composer.S();
                }
                return unit;
            }
            default: {
                // The loading, scan, e-mail and password states come from the four generic slots;
                // stateE supplies the error text further down.
                j2.q2_2 loading = (j2.a1_2) first;
                j2.a1_2 scanState = (j2.a1_2) second;
                j2.a1_2 email = (j2.a1_2) third;
                j2.a1_2 password = (j2.a1_2) fourth;
                androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) obj;
                j2.q_2 $composer = (j2.q_2) obj2;
                int $changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                // When bits 0x6 of $changed are 0, 4 is added if f(boxScope) is true and 2
                // otherwise. For example, 0 becomes 4 or 2.
                if (($changed & 6) == 0) {
                    $changed |= $composer.f(boxScope) ? 4 : 2;
                }
                // The second argument to P is false when bits 0x13 equal 18, for example with
                // $changed 18, and in that case only S() runs.
                if ($composer.P($changed & 1, ($changed & 0x13) != 18)) {
                    v2.r_2 scrolling = androidx.compose.foundation.a_2.g(modifier, androidx.compose.foundation.a_2.f($composer));
                    r4.c_2 density = boxScope.a;
                    long constraints = boxScope.b;
                    // When r4.a_2.c(constraints) is true, the bound is r4.a_2.g(constraints)
                    // converted through density.o0; otherwise it is Float.POSITIVE_INFINITY. The
                    // other bound passed is NaN.
                    v2.r_2 sized = androidx.compose.foundation.layout.d_2.c(scrolling,
                            r4.a_2.c(constraints) ? density.o0(r4.a_2.g(constraints)) : Float.POSITIVE_INFINITY, Float.NaN);
                    FillElement fillWidth = androidx.compose.foundation.layout.d_2.a;
                    v2.r_2 padded = androidx.compose.foundation.layout.c_2.c(sized.c(fillWidth), 16);
                    v2.h_2 horizontalAlignment = v2.c_2.d0;
                    n1.b_2 topArrangement = n1.i_2.a;
                    // cardPadding 12 serves both for the outer column arrangement here and as the
                    // form card padding further down.
                    float cardPadding = 12;
                    v2.i_2 verticalAlignment = v2.c_2.a0;
                    // The scan card column later reuses the outer column's alignment v2.c_2.d0.
                    n1.s_2 columnPolicy = n1.q_2.a(new n1.f_2(cardPadding, false, new f4.z_2(8)), horizontalAlignment,
                            $composer, 54);
                    int hashCode = Long.hashCode($composer.T);
                    j2.n1_2 localMap = $composer.l();
                    v2.r_2 materialized = v2.a_2.c($composer, padded);

                    u3.h_2.P.getClass();
                    u3.z_2 nodeConstructor = u3.g_2.b;
                    $composer.Z();

                    if ($composer.S) {
                        $composer.k(nodeConstructor);
                    } else {
                        $composer.j0();
                    }
                    u3.f_2 setPolicy = u3.g_2.e;
                    j2.x_2.w(setPolicy, $composer, columnPolicy);
                    u3.f_2 setLocals = u3.g_2.d;
                    j2.x_2.w(setLocals, $composer, localMap);

                    u3.f_2 setHash = u3.g_2.f;
                    if ($composer.S || !Intrinsics.areEqual($composer.M(), hashCode)) {
                        c.a_2.o(hashCode, $composer, hashCode, setHash);
                    }

                    u3.f_2 setModifier = u3.g_2.c;
                    j2.x_2.w(setModifier, $composer, materialized);

                    // The outer column's children, in order, are the logo header, subtitle, scan
                    // card, divider caption, form card and footer caption.
                    ReceiptComponents.LogoHeader(false, androidx.compose.foundation.layout.c_2.f(modifier, 0.0F, 8, 0.0F, 13),
                            $composer, 54);
                    f4.n0_2 bodyStyle = TextStyles.bodyStyle;
                    f4.n0_2 subtitleStyle = f4.n0_2.a(bodyStyle, ColorPalette.textSecondary, 0L, null, null, 0L, 0L, null,
                            16777214);
                    f2.s1_2.b("Belege fotografieren, der Rest l\u00e4uft von selbst.", null, 0L, 0L, null, 0L,
                            new q4.k_2(3), 0L, 0, false, 0, 0, subtitleStyle, $composer, 6, 0, 130046);

                    float cornerRadius = Dimens.cornerRadius;
                    // The scan card is clipped with corner radius Dimens.cornerRadius and filled
                    // with ColorPalette.primary.
                    v2.r_2 clipped = c.p0_2.o(fillWidth, r1.e_2.a(cornerRadius));
                    long accent = ColorPalette.primary;
                    c3.d0_2 rectangle = c3.e0_2.a;
                    v2.r_2 background = androidx.compose.foundation.a_2.a(clipped, accent, rectangle);
                    // The card's click is enabled only while loading is false.
                    boolean enabled = !(Boolean) loading.getValue();
                    Object onScan = $composer.M();
                    if (onScan == empty) {
                        // Built once; StateSetter kind 11 captures only scanState.
                        onScan = new StateSetter(scanState, 11);
                        $composer.g0(onScan);
                    }
                    v2.r_2 scanModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.a_2.c(background,
                            enabled, null, (b7.a_2) onScan, 14), 14);
                    n1.s_2 scanPolicy = n1.q_2.a(n1.i_2.g(4), horizontalAlignment, $composer, 54);
                    int scanHash = Long.hashCode($composer.T);
                    j2.n1_2 scanLocals = $composer.l();
                    v2.r_2 scanMaterialized = v2.a_2.c($composer, scanModifier);
                    $composer.Z();

                    if ($composer.S) {
                        $composer.k(nodeConstructor);
                    } else {
                        $composer.j0();
                    }
                    j2.x_2.w(setPolicy, $composer, scanPolicy);
                    j2.x_2.w(setLocals, $composer, scanLocals);

                    if ($composer.S || !Intrinsics.areEqual($composer.M(), scanHash)) {
                        c.a_2.o(scanHash, $composer, scanHash, setHash);
                    }

                    j2.x_2.w(setModifier, $composer, scanMaterialized);

                    // The scan card's inner row holds the QR icon tinted white, a gap from
                    // n1.c_2.b, and then the scan text.
                    n1.m0_2 rowPolicy = n1.l0_2.a(n1.i_2.a, verticalAlignment, $composer, 48);
                    int rowHash = Long.hashCode($composer.T);
                    j2.n1_2 rowLocals = $composer.l();
                    v2.r_2 rowMaterialized = v2.a_2.c($composer, modifier);
                    $composer.Z();

                    if ($composer.S) {
                        $composer.k(nodeConstructor);
                    } else {
                        $composer.j0();
                    }
                    j2.x_2.w(setPolicy, $composer, rowPolicy);
                    j2.x_2.w(setLocals, $composer, rowLocals);

                    if ($composer.S || !Intrinsics.areEqual($composer.M(), rowHash)) {
                        c.a_2.o(rowHash, $composer, rowHash, setHash);
                    }

                    j2.x_2.w(setModifier, $composer, rowMaterialized);

                    h3.b_2 qrIcon = c.p0_2.F(ai.solvavia.app.R.drawable.ic_qr, $composer, 0);
                    v2.r_2 iconSize = androidx.compose.foundation.layout.d_2.f(modifier, 20);
                    long white = c3.s_2.c;
                    f2.h0_2.a(qrIcon, null, iconSize, white, $composer, 3504);
                    n1.c_2.b($composer, androidx.compose.foundation.layout.d_2.j(6));

                    // While loading, the scan label reads "Bitte warten", otherwise "Code
                    // scannen". buttonText also starts as "Bitte warten" and is changed to
                    // "Anmelden" further down when loading is false.
                    boolean isLoading = (Boolean) loading.getValue();
                    String buttonText = "Bitte warten";
                    String scanText = isLoading ? "Bitte warten" : "Code scannen";
                    f2.s1_2.b(scanText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            f4.n0_2.a(TextStyles.titleStyle, white, 0L, null, null, 0L, 0L, null, 16777214), $composer, 0, 0,
                            131070);
                    // Ends the inner row; the hint text after it is the second child of the scan
                    // card column.
                    $composer.p(true);

                    f4.n0_2 captionStyle = TextStyles.captionStyle;
                    f4.n0_2 scanHintStyle = f4.n0_2.a(captionStyle, c3.s_2.b(0.85F, white), 0L, null, null, 0L, 0L, null,
                            16777214);
                    f2.s1_2.b("Im Portal auf \u201eApp\u201c klicken, Code mit dem Handy scannen, fertig.", null,
                            0L, 0L, null, 0L, new q4.k_2(3), 0L, 0, false, 0, 0, scanHintStyle, $composer, 6, 0, 130046);
                    // Ends the scan card column.
                    $composer.p(true);

                    f2.s1_2.b("oder mit E-Mail und Passwort", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            captionStyle, $composer, 6, 12582912, 131070);

                    // The form card reuses the rounded clip, fills with ColorPalette.surface,
                    // applies cardPadding, and lays out its children with n1.i_2.g(10).
                    v2.r_2 formModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.a_2.a(
                            c.p0_2.o(fillWidth, r1.e_2.a(cornerRadius)), ColorPalette.surface, rectangle), cardPadding);
                    n1.s_2 formPolicy = n1.q_2.a(n1.i_2.g(10), v2.c_2.c0, $composer, 6);
                    int formHash = Long.hashCode($composer.T);
                    j2.n1_2 formLocals = $composer.l();
                    v2.r_2 formMaterialized = v2.a_2.c($composer, formModifier);
                    $composer.Z();

                    if ($composer.S) {
                        $composer.k(nodeConstructor);
                    } else {
                        $composer.j0();
                    }
                    j2.x_2.w(setPolicy, $composer, formPolicy);
                    j2.x_2.w(setLocals, $composer, formLocals);

                    if ($composer.S || !Intrinsics.areEqual($composer.M(), formHash)) {
                        c.a_2.o(formHash, $composer, formHash, setHash);
                    }

                    j2.x_2.w(setModifier, $composer, formMaterialized);

                    // The e-mail callback, StateSetterFunction kind 10 over email, is rebuilt when
                    // f(email) returns true.
                    String emailValue = (String) email.getValue();
                    boolean emailChanged = $composer.f(email);
                    Object onEmailChange = $composer.M();
                    if (emailChanged || onEmailChange == empty) {
                        onEmailChange = new StateSetterFunction(email, 10);
                        $composer.g0(onEmailChange);
                    }
                    ReceiptComponents.InputField("E-Mail", emailValue, null, 6, null, 0, (b7.c_2) onEmailChange, $composer,
                            3078, 52);

                    String passwordValue = (String) password.getValue();
                    k4.p_2 passwordTransformation = new k4.p_2();
                    Object onPasswordChange = $composer.M();
                    j2.a1_2 passwordState;
                    // The password callback, kind 11, is built only on the sentinel. passwordState
                    // is set to password on both paths, so later reads go to the same state.
                    if (onPasswordChange == empty) {
                        onPasswordChange = new StateSetterFunction(passwordState = password, 11);
                        $composer.g0(onPasswordChange);
                    } else {
                        passwordState = password;
                    }
                    ReceiptComponents.InputField("Passwort", passwordValue, null, 7, passwordTransformation, 0,
                            (b7.c_2) onPasswordChange, $composer, 1575942, 36);

                    // A null error adds no text. A non-null one is drawn in bodyStyle with
                    // ColorPalette.danger, inside a group keyed per branch.
                    j2.q2_2 errorState = stateE;
                    String errorText = (String) errorState.getValue();
                    if (errorText == null) {
                        $composer.X(-1341218921);
                    } else {
                        $composer.X(-1341218920);
                        f2.s1_2.b(errorText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                f4.n0_2.a(bodyStyle, ColorPalette.danger, 0L, null, null, 0L, 0L, null, 16777214), $composer, 0,
                                0, 131070);
                    }
                    $composer.p(false);

                    if (!(Boolean) loading.getValue()) {
                        buttonText = "Anmelden";
                    }
                    // Login is possible only when not loading and both fields are non-empty; for
                    // example, e-mail "a" with password "" gives false. Both values must be
                    // non-null Strings, because length() is called on them.
                    boolean canSubmit = !(Boolean) loading.getValue() && ((String) email.getValue()).length() > 0
                            && ((String) passwordState.getValue()).length() > 0;
                    boolean busy = (Boolean) loading.getValue();
                    boolean emailChangedAgain = $composer.f(email);
                    Object onSubmit = $composer.M();
                    if (emailChangedAgain || onSubmit == empty) {
                        // ActionHandler2 kind 2 captures the email, password, loading and error
                        // states. It is rebuilt only when f reports that email changed.
                        onSubmit = new ActionHandler2(email, (Object) passwordState, loading, errorState, 2);
                        $composer.g0(onSubmit);
                    }
                    b7.a_2 onLogin = (b7.a_2) onSubmit;
                    // canSubmit and busy go in as the fourth and fifth arguments, and the click
                    // runs ActionHandler2 kind 2.
                    ReceiptComponents.styledButton(buttonText, null, ButtonStyle.Primary, canSubmit, busy, null, null, onLogin,
                            $composer, 384, 98);
                    // Ends the form card.
                    $composer.p(true);

                    f2.s1_2.b("Zugang bekommst du von deiner Buchhaltung oder unter portal.example.", null, 0L, 0L, null,
                            0L, new q4.k_2(3), 0L, 0, false, 0, 0, captionStyle, $composer, 6, 12582912, 130046);
                    // Ends the outer column after the footer caption.
                    $composer.p(true);
                } else {
                    // Reached when P returns false; S() runs in place of the sign-in content.
                    $composer.S();
                }
                return unit;
            }
        }
    }

}
