// Stand-in for Kotlin's Continuation under an invented name; every r6.c_2 is one.
package app.async;

public interface Completion extends kotlin.coroutines.Continuation<Object> {
}
