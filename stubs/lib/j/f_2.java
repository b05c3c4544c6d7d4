// Stand-in for androidx.activity's PickVisualMediaRequest (of a later version, with maxItems and defaultTab) under its obfuscated name: a = media type, b = most items, c = default tab.
package j;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public class f_2 {
    public Object a;
    public int b;
    public Object c;

    /** The served PickVisualMediaRequest (media type only) that the served contract takes. */
    public PickVisualMediaRequest request() {
        return new PickVisualMediaRequest.Builder().setMediaType((ActivityResultContracts.PickVisualMedia.VisualMediaType) a).build();
    }
}
