// Stand-in for a bound, argument-less Kotlin function reference under an invented name: an
// app.dispatch.FunctionReference.
package app.dispatch;

public class MethodReference extends FunctionReference {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
