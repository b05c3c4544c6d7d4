/*
 * Builds an Option from one JSON object through a one-argument g call shared via INSTANCE.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Function reference to {@code JsonParser.parseOption}.
 */
public final class OptionParser extends c7.h_2 implements b7.c_2 {
    public static final OptionParser INSTANCE = new OptionParser(1, JsonParser.class, "parseOption",
            "parseOption(Lorg/json/JSONObject;)Lai/solvavia/app/api/Option;", 1);

    public OptionParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object o) {
        JSONObject p0 = (JSONObject) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null result from optString becomes an empty string for both value and label, so the
        // Option's value is never null and its hashCode can dereference it.
        String rawValue = JsonParser.optString(p0, "value");
        String value = rawValue == null ? "" : rawValue;
        String rawLabel = JsonParser.optString(p0, "label");
        String label = rawLabel == null ? "" : rawLabel;
        // primary falls back to false when the key is absent or not a boolean, per
        // JSONObject.optBoolean.
        return new Option(value, label, p0.optBoolean("primary", false));
    }
}
