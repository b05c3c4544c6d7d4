// Stand-in for Compose's establishTextInputSession (a): fields here are EditTexts, so the session never ends.
package v3;

public final class a2_2 {
    private a2_2() {
    }

    public static Object a(Object node, Object request, Object continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
