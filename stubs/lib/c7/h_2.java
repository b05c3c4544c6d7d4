// Stand-in for Kotlin's FunctionReferenceImpl under its obfuscated name (Kotlin's own class is
// raw-typed, so it could not also be a b7 function type): the reference's receiver, owner and name.
package c7;

public class h_2 extends kotlin.jvm.internal.Lambda<Object> implements app.checks.FunctionBase {
    protected final Object receiver;
    protected final Class owner;
    protected final String name;
    protected final String signature;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
