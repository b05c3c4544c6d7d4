// Stand-in for Kotlin's EmptyMap under its obfuscated name: Q = the instance.
package o6;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class u_2 {
    public static final Map Q = MapsKt.emptyMap();

    private u_2() {
    }
}
