package app.api;

import org.json.JSONObject;

public final class ParseDocumentRef extends c7.h_2 implements b7.c_2 {
    /**
     * Singleton function reference to JsonParser.parseDocument. The name and signature strings are
     * passed to c7.h_2 unchanged.
     */
    public static final ParseDocumentRef INSTANCE = new ParseDocumentRef(1, JsonParser.class, "parseDocument", "parseDocument(Lorg/json/JSONObject;)Lai/solvavia/app/api/DocumentRow;", 1);

    public ParseDocumentRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object g(Object p0) {
        // The argument must be a JSONObject, otherwise ClassCastException.
        return JsonParser.parseDocument((JSONObject) p0);
    }
}
