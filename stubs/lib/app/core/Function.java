// Stand-in for Kotlin's kotlin.Function marker under an invented name: the supertype of app.fn.*.
package app.core;

public interface Function extends n6.c_2 {
}
