/*
 * Singleton function object that maps a JSONObject to the result of JsonParser.parseQuestion,
 * described to c7.h_2 by arity, owner, name and signature.
 */
package app.api;

import org.json.JSONObject;

public final class ParseQuestionRef extends c7.h_2 implements b7.c_2 {
    public static final ParseQuestionRef INSTANCE = new ParseQuestionRef(1, JsonParser.class, "parseQuestion", "parseQuestion(Lorg/json/JSONObject;)Lai/solvavia/app/api/Question;", 1);

    public ParseQuestionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object p0) {
        // The argument must be a JSONObject, or the cast throws a ClassCastException.
        return JsonParser.parseQuestion((JSONObject) p0);
    }
}
