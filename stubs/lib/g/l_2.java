// Stand-in for androidx.activity's ActivityResultRegistry under its obfuscated name, as merged code reads its maps (a rcToKey, b keyToRc, c lifecycle containers, d launched keys, e callbacks, f parsed pending results, g pending results).
package g;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class l_2 {
    public final LinkedHashMap<Object, Object> a = new LinkedHashMap<>();
    public final LinkedHashMap<Object, Object> b = new LinkedHashMap<>();
    public final LinkedHashMap<Object, Object> c = new LinkedHashMap<>();
    public final ArrayList<Object> d = new ArrayList<>();
    public final LinkedHashMap<Object, Object> e = new LinkedHashMap<>();
    public final LinkedHashMap<Object, Object> f = new LinkedHashMap<>();
    public final android.os.Bundle g = new android.os.Bundle();
}
