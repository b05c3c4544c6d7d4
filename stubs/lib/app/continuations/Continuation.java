// Stand-in for Kotlin's Continuation under an invented name; every r6.c_2 is one.
package app.continuations;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
