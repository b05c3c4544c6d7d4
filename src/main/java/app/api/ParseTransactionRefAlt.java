package app.api;

import org.json.JSONObject;

public final class ParseTransactionRefAlt extends c7.h_2 implements b7.c_2 {
    /**
     * A separate singleton with the same target as ParseTransactionRef. g behaves identically.
     */
    public static final ParseTransactionRefAlt INSTANCE = new ParseTransactionRefAlt(1, JsonParser.class, "parseTransaction", "parseTransaction(Lorg/json/JSONObject;)Lai/solvavia/app/api/BankTransaction;", 1);

    public ParseTransactionRefAlt(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object g(Object p0) {
        // The argument must be a JSONObject, otherwise ClassCastException.
        return JsonParser.parseTransaction((JSONObject) p0);
    }
}
