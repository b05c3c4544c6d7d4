// Stand-in for merged library lambdas (Function1) chosen by kind: 20 = SystemBarStyle's detectDarkMode, 21 = run the given Function0.
package lambdas;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class IntLambda implements b7.c_2 {
    public final int kind;

    public IntLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object arg) {
        if (kind == 20) {
            int night = ((Resources) arg).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return night == Configuration.UI_MODE_NIGHT_YES;
        }
        return ((kotlin.jvm.functions.Function0<?>) arg).invoke();
    }
}
