// Stand-in for Kotlin's Continuation under an invented name: the same type as r6.c_2.
package app.continuation

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Completion<T> = r6.c_2
