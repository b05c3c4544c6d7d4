/*
 * Reports Android platform-version checks from Build.VERSION.
 */
package app.compat;

import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class ApiLevels {
    static {
        // The four guards share one bound, so on SDK 30 or above a_2.c gets 30, 31, 33 and 1000000
        // in that order, and below 30 it gets nothing.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            a_2.c(30);
        }
        if (sdkInt >= 30) {
            a_2.c(31);
        }
        if (sdkInt >= 30) {
            a_2.c(33);
        }
        if (sdkInt >= 30) {
            a_2.c(1000000);
        }
    }

    /**
     * True on SDK 35 or above. On SDK 34 it is true only for a pre-release codename (not REL)
     * that, upper-cased in Locale.ROOT, sorts at or after VANILLAICECREAM, so VanillaIceCream
     * itself returns true. Below 34 it is false.
     */
    public static final boolean isPostVanillaIceCream() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 35) {
            if (sdkInt >= 34) {
                String codename = Build.VERSION.CODENAME;
                Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
                if (!"REL".equals(codename)) {
                    Locale locale = Locale.ROOT;
                    String upperCase = codename.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    String upperCaseTarget = "VanillaIceCream".toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCaseTarget, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    if (upperCase.compareTo(upperCaseTarget) >= 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
