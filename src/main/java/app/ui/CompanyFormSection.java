/*
 * Builds the company settings card as a form. Each of eight state holders is shown through an
 * input, a selection or a checkbox that writes back through a cached StateSetterFunction. A save
 * button hands onSave and all eight holders to a CompanySaveAction. Everything is emitted inside
 * d, which gets the card scope, the composer and a flags integer. The country and VAT fields are
 * grouped in one row, and the small-business text and its checkbox in another.
 */
package app.ui;

import app.api.Helpers;
import app.api.LegalForm;
import app.api.Settings;
import app.coroutines.JsonMapper;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyFormSection implements b7.f_2 {
    /**
     * The eight j2.a1_2 holders are read with getValue() for display and are passed as holders to
     * StateSetterFunction and CompanySaveAction; settings is used only for the legal-form options.
     */
    public final j2.a1_2 companyName;
    public final j2.a1_2 legalForm;
    public final j2.a1_2 owner;
    public final j2.a1_2 address;
    public final j2.a1_2 country;
    public final j2.a1_2 vatId;
    public final j2.a1_2 otherNames;
    public final j2.a1_2 smallBusiness;
    public final Settings settings;
    public final b7.c_2 onSave;

    public CompanyFormSection(Settings settings, b7.c_2 onSave, j2.a1_2 companyName, j2.a1_2 legalForm, j2.a1_2 owner, j2.a1_2 address, j2.a1_2 country, j2.a1_2 vatId, j2.a1_2 otherNames, j2.a1_2 smallBusiness) {
        this.settings = settings;
        this.onSave = onSave;
        this.companyName = companyName;
        this.legalForm = legalForm;
        this.owner = owner;
        this.address = address;
        this.country = country;
        this.vatId = vatId;
        this.otherNames = otherNames;
        this.smallBusiness = smallBusiness;
    }

    @java.lang.Override
    public final java.lang.Object d(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        n1.t_2 CardBox = (n1.t_2) obj;
        j2.q_2 composer = (j2.q_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(CardBox, "$this$CardBox");
        // composer.P gets bit 0 of changed and whether bits 0 and 4 together differ from 16: for
        // changed 16 the second argument is false, for 0 or 17 it is true. When P returns false,
        // no field is emitted and only composer.S() runs.
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            String value = (String) this.companyName.getValue();
            // Every field uses this pattern. The slot is read, and a StateSetterFunction is built and
            // stored only while the slot still holds the empty marker, so later passes reuse the
            // same instance.
            java.lang.Object onCompanyNameChange = composer.M();
            j2.v0_2 empty = j2.l_2.a;
            if (onCompanyNameChange == empty) {
                onCompanyNameChange = new StateSetterFunction(this.companyName, 26);
                composer.g0(onCompanyNameChange);
            }
            // Fields with a null third argument pass 1572870 and 60 as the last two arguments; the
            // two row fields further down supply a modifier there and pass 56, which drops only
            // the value-4 bit.
            ReceiptComponents.InputField("Firmenname", value, null, 0, null, 0, (b7.c_2) onCompanyNameChange, composer, 1572870, 60);
            LegalForm value2 = (LegalForm) this.legalForm.getValue();
            // Options come from SettingsScreens.emptyCompanyOption and settings.legalForms. The
            // label mapper is cached with no key check because it is built only from the constant
            // 19.
            java.util.ArrayList options = o6.m_2.n0(m3.c_2.L(SettingsScreens.emptyCompanyOption), (List) this.settings.legalForms);
            java.lang.Object labelMapper = composer.M();
            if (labelMapper == empty) {
                labelMapper = new JsonMapper(19);
                composer.g0(labelMapper);
            }
            b7.c_2 label = (b7.c_2) labelMapper;
            java.lang.Object onLegalFormChange = composer.M();
            if (onLegalFormChange == empty) {
                onLegalFormChange = new StateSetterFunction(this.legalForm, 12);
                composer.g0(onLegalFormChange);
            }
            ReceiptComponents.showSelection("Rechtsform", value2, options, label, null, (b7.c_2) onLegalFormChange, composer, 199686, 16);
            String value3 = (String) this.owner.getValue();
            java.lang.Object onOwnerChange = composer.M();
            if (onOwnerChange == empty) {
                onOwnerChange = new StateSetterFunction(this.owner, 13);
                composer.g0(onOwnerChange);
            }
            ReceiptComponents.InputField("Inhaber", value3, null, 0, null, 0, (b7.c_2) onOwnerChange, composer, 1572870, 60);
            String value4 = (String) this.address.getValue();
            java.lang.Object onAddressChange = composer.M();
            if (onAddressChange == empty) {
                onAddressChange = new StateSetterFunction(this.address, 14);
                composer.g0(onAddressChange);
            }
            ReceiptComponents.InputField("Anschrift", value4, null, 0, null, 0, (b7.c_2) onAddressChange, composer, 1572870, 60);
            // Country and VAT id side by side
            float f8 = 8;
            // The row gets a spacing of 8 from f8 and alignment v2.c_2.Z. The node factory and the
            // four setter objects fetched in this block are reused unchanged for the checkbox row
            // further down.
            n1.m0_2 measurePolicy = n1.l0_2.a(n1.i_2.g(f8), v2.c_2.Z, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            j2.n1_2 localMap = composer.l();
            v2.r_2 modifier = v2.a_2.c(composer, v2.o_2.a);
            u3.h_2.P.getClass();
            u3.z_2 nodeFactory = u3.g_2.b;
            composer.Z();
            // composer.S chooses between composer.k(nodeFactory) and composer.j0(); the checkbox
            // row makes the same choice, so the two blocks have to be kept in step.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            u3.f_2 setMeasurePolicy = u3.g_2.e;
            j2.x_2.w(setMeasurePolicy, composer, measurePolicy);
            u3.f_2 setLocalMap = u3.g_2.d;
            j2.x_2.w(setLocalMap, composer, localMap);
            u3.f_2 setCompositeKeyHash = u3.g_2.f;
            // Helpers.configure runs only when composer.S is true or the slot does not already
            // hold this same hash as an Integer; an unchanged hash skips the call.
            if (composer.S || !Intrinsics.areEqual(composer.M(), java.lang.Integer.valueOf(compositeKeyHash))) {
                Helpers.configure(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            u3.f_2 setModifier = u3.g_2.c;
            j2.x_2.w(setModifier, composer, modifier);
            java.lang.String str = (String) this.country.getValue();
            // Country and VAT id each take their own modifier from n1.n0_2.a(), passed as the
            // third InputField argument.
            v2.r_2 weight = n1.n0_2.a();
            java.lang.Object onCountryChange = composer.M();
            if (onCountryChange == empty) {
                onCountryChange = new StateSetterFunction(this.country, 15);
                composer.g0(onCountryChange);
            }
            ReceiptComponents.InputField("Land (zwei Buchstaben)", str, weight, 0, null, 0, (b7.c_2) onCountryChange, composer, 1572870, 56);
            java.lang.String str2 = (String) this.vatId.getValue();
            v2.r_2 weight2 = n1.n0_2.a();
            java.lang.Object onVatIdChange = composer.M();
            if (onVatIdChange == empty) {
                onVatIdChange = new StateSetterFunction(this.vatId, 16);
                composer.g0(onVatIdChange);
            }
            ReceiptComponents.InputField("USt-IdNr.", str2, weight2, 0, null, 0, (b7.c_2) onVatIdChange, composer, 1572870, 56);
            // Pairs with the composer.Z() call that opened the row, so the country and VAT fields
            // are emitted between the two calls; the checkbox row is closed the same way before
            // the save button.
            composer.p(true);
            java.lang.String str3 = (String) this.otherNames.getValue();
            java.lang.Object onOtherNamesChange = composer.M();
            if (onOtherNamesChange == empty) {
                onOtherNamesChange = new StateSetterFunction(this.otherNames, 17);
                composer.g0(onOtherNamesChange);
            }
            // Passes 3 as the sixth argument where the other fields pass 0, and its flag values
            // differ to match: 1769478 is 1572870 plus 196608, and 28 is 60 minus 32.
            ReceiptComponents.InputField("Weitere Namen auf Rechnungen, je Zeile einer", str3, null, 0, null, 3, (b7.c_2) onOtherNamesChange, composer, 1769478, 28);
            // Small-business note with its checkbox
            v2.i_2 verticalAlignment = v2.c_2.a0;
            // Unlike the first row, this row uses alignment v2.c_2.a0 and passes 54 rather than 6.
            n1.m0_2 measurePolicy2 = n1.l0_2.a(n1.i_2.g(f8), verticalAlignment, composer, 54);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            j2.n1_2 localMap2 = composer.l();
            v2.r_2 modifier2 = v2.a_2.c(composer, v2.o_2.a);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            j2.x_2.w(setMeasurePolicy, composer, measurePolicy2);
            j2.x_2.w(setLocalMap, composer, localMap2);
            if (composer.S || !Intrinsics.areEqual(composer.M(), java.lang.Integer.valueOf(compositeKeyHash2))) {
                Helpers.configure(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            j2.x_2.w(setModifier, composer, modifier2);
            f4.n0_2 bodyStyle = TextStyles.bodyStyle;
            // The note takes its own modifier from n1.n0_2.a() and uses TextStyles.bodyStyle, and
            // it sits in the same row as the checkbox that follows.
            f2.s1_2.b("Kleinunternehmer nach § 19 UStG, keine Umsatzsteuer und kein Vorsteuerabzug", n1.n0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 12582912, 131068);
            boolean booleanValue = (Boolean) this.smallBusiness.getValue();
            java.lang.Object onSmallBusinessChange = composer.M();
            if (onSmallBusinessChange == empty) {
                onSmallBusinessChange = new StateSetterFunction(this.smallBusiness, 18);
                composer.g0(onSmallBusinessChange);
            }
            androidx.compose.material3.a_2.a(booleanValue, (b7.c_2) onSmallBusinessChange, null, false, null, composer, 48, 124);
            composer.p(true);
            b7.c_2 saveCallback = this.onSave;
            // Unlike the field callbacks, the save handler is also rebuilt whenever saveChanged is
            // true for the current onSave, so a newly passed callback replaces the one captured
            // earlier.
            boolean saveChanged = composer.h(saveCallback);
            java.lang.Object saveHandler = composer.M();
            if (saveChanged || saveHandler == empty) {
                // Receives the eight holders themselves, not the values read above, followed by a
                // null final argument.
                CompanySaveAction saveAction = new CompanySaveAction(saveCallback, this.companyName, this.legalForm, this.owner, this.address, this.country, this.vatId, this.otherNames, this.smallBusiness, null);
                composer.g0(saveAction);
                saveHandler = saveAction;
            }
            b7.c_2 onClick = (b7.c_2) saveHandler;
            ReceiptComponents.showTitledAction("Speichern", null, ButtonStyle.Primary, null, onClick, composer, 390, 10);
        } else {
            composer.S();
        }
        return n6.m_2.a;
    }
}
