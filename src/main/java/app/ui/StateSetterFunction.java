/*
 * A one-argument callback whose variant picks a branch that mostly writes the argument into state.
 * Most branches null-check the argument and store it as is. Variants 0, 10 and 15 store a string
 * transformed by k7.d_2 helpers, 23 and 24 store an AiModel's id, and 8, 18 and 20 unbox and
 * rebox. Variant 27 and the default instead read a function out of state and call it, and variant
 * 28 returns a SuspendBody over state without writing anything.
 */
package app.ui;

import app.api.AiModel;
import app.api.Category;
import app.api.LegalForm;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetterFunction implements b7.c_2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;
    /**
     * Written by most variants. For variant 27 and the default it must hold a b7.c_2, since those
     * branches cast getValue() to one and call it.
     */
    public final j2.a1_2 state;

    public StateSetterFunction(j2.a1_2 state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object g(Object value) {
        // Variants 0 to 28 have their own branches; any other number falls to the default.
        switch (this.variant) {
            case 0: {
                String it = (String) value;
                // checkNotNullParameter throws before anything is written, so a null argument
                // leaves state unchanged; the same order holds in every branch that calls it.
                Intrinsics.checkNotNullParameter(it, "value");
                StringBuilder sb2 = new StringBuilder();
                int length = it.length();
                // Keeps only the characters Character.isDigit accepts, in their order, so "a1-2b3"
                // becomes "123".
                for (int i3 = 0; i3 < length; i3++) {
                    char charAt = it.charAt(i3);
                    if (Character.isDigit(charAt)) {
                        sb2.append(charAt);
                    }
                }
                // The digit string goes through k7.d_2.V with 2 before it is stored, the same call
                // variant 15 applies to its raw input.
                String limited = k7.d_2.V(sb2.toString(), 2);
                j2.a1_2 mutableState = this.state;
                mutableState.setValue(limited);
                return n6.m_2.a;
            }
            case 1: {
                String it2 = (String) value;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.state.setValue(it2);
                return n6.m_2.a;
            }
            case 2: {
                Category it3 = (Category) value;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.state.setValue(it3);
                return n6.m_2.a;
            }
            case 3: {
                String it4 = (String) value;
                Intrinsics.checkNotNullParameter(it4, "it");
                this.state.setValue(it4);
                return n6.m_2.a;
            }
            case 4: {
                String it5 = (String) value;
                Intrinsics.checkNotNullParameter(it5, "it");
                this.state.setValue(it5);
                return n6.m_2.a;
            }
            case 5: {
                String it6 = (String) value;
                Intrinsics.checkNotNullParameter(it6, "it");
                this.state.setValue(it6);
                return n6.m_2.a;
            }
            case 6: {
                String it7 = (String) value;
                Intrinsics.checkNotNullParameter(it7, "it");
                this.state.setValue(it7);
                return n6.m_2.a;
            }
            case 7: {
                String it8 = (String) value;
                Intrinsics.checkNotNullParameter(it8, "it");
                this.state.setValue(it8);
                return n6.m_2.a;
            }
            case 8: {
                // Unboxing a null argument throws NullPointerException before state is written;
                // variants 18 and 20 behave the same with Boolean.
                int intValue = ((Integer) value).intValue();
                this.state.setValue(Integer.valueOf(intValue));
                return n6.m_2.a;
            }
            case 9: {
                String it9 = (String) value;
                Intrinsics.checkNotNullParameter(it9, "it");
                this.state.setValue(it9);
                return n6.m_2.a;
            }
            case 10: {
                String s2 = (String) value;
                Intrinsics.checkNotNullParameter(s2, "it");
                // The stored value is the toString of k7.d_2.W applied to the input, not the input
                // itself.
                String obj = k7.d_2.W(s2).toString();
                this.state.setValue(obj);
                return n6.m_2.a;
            }
            case 11: {
                String it10 = (String) value;
                Intrinsics.checkNotNullParameter(it10, "it");
                this.state.setValue(it10);
                return n6.m_2.a;
            }
            case 12: {
                LegalForm it11 = (LegalForm) value;
                Intrinsics.checkNotNullParameter(it11, "it");
                this.state.setValue(it11);
                return n6.m_2.a;
            }
            case 13: {
                String it12 = (String) value;
                Intrinsics.checkNotNullParameter(it12, "it");
                this.state.setValue(it12);
                return n6.m_2.a;
            }
            case 14: {
                String it13 = (String) value;
                Intrinsics.checkNotNullParameter(it13, "it");
                this.state.setValue(it13);
                return n6.m_2.a;
            }
            case 15: {
                String s3 = (String) value;
                Intrinsics.checkNotNullParameter(s3, "it");
                // Unlike variant 0, non-digit characters are kept; only the V call with 2 is
                // applied.
                String limited2 = k7.d_2.V(s3, 2);
                this.state.setValue(limited2);
                return n6.m_2.a;
            }
            case 16: {
                String it14 = (String) value;
                Intrinsics.checkNotNullParameter(it14, "it");
                this.state.setValue(it14);
                return n6.m_2.a;
            }
            case 17: {
                String it15 = (String) value;
                Intrinsics.checkNotNullParameter(it15, "it");
                this.state.setValue(it15);
                return n6.m_2.a;
            }
            case 18: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue));
                return n6.m_2.a;
            }
            case 19: {
                String it16 = (String) value;
                Intrinsics.checkNotNullParameter(it16, "it");
                this.state.setValue(it16);
                return n6.m_2.a;
            }
            case 20: {
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue2));
                return n6.m_2.a;
            }
            case 21: {
                String it17 = (String) value;
                Intrinsics.checkNotNullParameter(it17, "it");
                this.state.setValue(it17);
                return n6.m_2.a;
            }
            case 22: {
                String it18 = (String) value;
                Intrinsics.checkNotNullParameter(it18, "it");
                this.state.setValue(it18);
                return n6.m_2.a;
            }
            case 23: {
                AiModel it19 = (AiModel) value;
                Intrinsics.checkNotNullParameter(it19, "it");
                // Only the model's id string is stored, so state holds a String here rather than
                // the AiModel; variant 24 does the same.
                String value2 = it19.id;
                this.state.setValue(value2);
                return n6.m_2.a;
            }
            case 24: {
                AiModel it20 = (AiModel) value;
                Intrinsics.checkNotNullParameter(it20, "it");
                String value3 = it20.id;
                this.state.setValue(value3);
                return n6.m_2.a;
            }
            case 25: {
                String it21 = (String) value;
                Intrinsics.checkNotNullParameter(it21, "it");
                this.state.setValue(it21);
                return n6.m_2.a;
            }
            case 26: {
                String it22 = (String) value;
                Intrinsics.checkNotNullParameter(it22, "it");
                this.state.setValue(it22);
                return n6.m_2.a;
            }
            case 27: {
                float floatValue = ((Float) value).floatValue();
                // Nothing is written here. The function currently in state is fetched on every
                // call and applied to the boxed float, and its Number result is converted back to
                // a Float and returned, so replacing the function in state changes later results.
                return Float.valueOf(((Number) ((b7.c_2) this.state.getValue()).g(Float.valueOf(floatValue))).floatValue());
            }
            case 28:
                // The argument is ignored, and each call returns a new SuspendBody sharing state.
                return new SuspendBody(4, this.state);
            default:
                ((b7.c_2) this.state.getValue()).g((b3.b_2) value);
                return n6.m_2.a;
        }
    }
}
