/*
 * Adapts the JSONObject-to-DocumentRow parse into a one-argument g call; INSTANCE is the single
 * shared object, built with arity 1 and the target method's name and signature.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Function reference to {@code JsonParser.parseDocument}.
 */
public final class DocumentParser extends c7.h_2 implements b7.c_2 {
    public static final DocumentParser INSTANCE = new DocumentParser(1, JsonParser.class, "parseDocument",
            "parseDocument(Lorg/json/JSONObject;)Lai/solvavia/app/api/DocumentRow;", 1);

    public DocumentParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object o) {
        // A non-JSONObject argument fails this cast; a null one is rejected by
        // checkNotNullParameter before parseDocument runs.
        JSONObject p0 = (JSONObject) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return JsonParser.parseDocument(p0);
    }
}
