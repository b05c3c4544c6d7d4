/*
 * Singleton function object that maps a JSONObject to the result of JsonParser.parseDocument,
 * described to c7.h_2 by arity, owner, name and signature.
 */
package app.api;

import org.json.JSONObject;

public final class ParseDocumentRef extends c7.h_2 implements b7.c_2 {
    public static final ParseDocumentRef INSTANCE = new ParseDocumentRef(1, JsonParser.class, "parseDocument", "parseDocument(Lorg/json/JSONObject;)Lai/solvavia/app/api/DocumentRow;", 1);

    public ParseDocumentRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object p0) {
        // The argument must be a JSONObject, or the cast throws a ClassCastException.
        return JsonParser.parseDocument((JSONObject) p0);
    }
}
