/*
 * Singleton function object that maps a JSONObject to the result of JsonParser.parseTransaction,
 * described to c7.h_2 by arity, owner, name and signature.
 */
package app.api;

import org.json.JSONObject;

public final class ParseTransactionRef extends c7.h_2 implements b7.c_2 {
    public static final ParseTransactionRef INSTANCE = new ParseTransactionRef(1, JsonParser.class, "parseTransaction", "parseTransaction(Lorg/json/JSONObject;)Lai/solvavia/app/api/BankTransaction;", 1);

    public ParseTransactionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object p0) {
        // The argument must be a JSONObject, or the cast throws a ClassCastException.
        return JsonParser.parseTransaction((JSONObject) p0);
    }
}
