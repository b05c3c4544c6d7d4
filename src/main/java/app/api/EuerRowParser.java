/*
 * Turns one JSON object into an EuerRow through a one-argument g call; INSTANCE is the shared
 * object.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Function reference to {@code JsonParser.parseEuerRow}.
 */
public final class EuerRowParser extends c7.h_2 implements b7.c_2 {
    public static final EuerRowParser INSTANCE = new EuerRowParser(1, JsonParser.class, "parseEuerRow",
            "parseEuerRow(Lorg/json/JSONObject;)Lai/solvavia/app/api/EuerRow;", 1);

    public EuerRowParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object o) {
        JSONObject p0 = (JSONObject) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null from optString is replaced with an empty string for both account and name, so the
        // EuerRow always receives non-null text; cents is read with JsonParser.optInt.
        String rawAccount = JsonParser.optString(p0, "account");
        String account = rawAccount == null ? "" : rawAccount;
        String rawName = JsonParser.optString(p0, "name");
        String name = rawName == null ? "" : rawName;
        return new EuerRow(JsonParser.optInt(p0, "cents"), account, name);
    }
}
