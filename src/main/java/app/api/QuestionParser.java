/*
 * Exposes the JSONObject-to-Question parse as a one-argument g call shared through INSTANCE.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Function reference to {@code JsonParser.parseQuestion}.
 */
public final class QuestionParser extends c7.h_2 implements b7.c_2 {
    public static final QuestionParser INSTANCE = new QuestionParser(1, JsonParser.class, "parseQuestion",
            "parseQuestion(Lorg/json/JSONObject;)Lai/solvavia/app/api/Question;", 1);

    public QuestionParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object o) {
        // A non-JSONObject fails the cast first; a null argument is rejected by
        // checkNotNullParameter, naming p0, before parseQuestion runs.
        JSONObject p0 = (JSONObject) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return JsonParser.parseQuestion(p0);
    }
}
