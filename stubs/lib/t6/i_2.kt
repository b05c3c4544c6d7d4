// Stand-in for Kotlin's SuspendLambda under its obfuscated name: l = create, n = invokeSuspend,
// R = the context (read through e = get). It is Kotlin's own SuspendLambda, so kotlinx.coroutines
// launches it as it is; the scope and continuation kotlinx hands to create are given the
// obfuscated names (l7.v_2.of, r6.c_2.of). Written in Kotlin so that Kotlin subclasses see
// invokeSuspend implemented.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package t6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class i_2(arity: Int, completion: r6.c_2?) : SuspendLambda(arity, completion), r6.c_2 {
    @JvmField
    val R: ContextReader = ContextReader(completion?.context ?: kotlin.coroutines.EmptyCoroutineContext)

    abstract fun l(value: Any?, completion: r6.c_2?): r6.c_2

    abstract fun n(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        l(l7.v_2.of(value), r6.c_2.of(completion)) as Continuation<Unit>

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        l(null, r6.c_2.of(completion)) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = n(result.value)

    /** The coroutine context as the obfuscated code reads it. */
    class ContextReader(private val context: CoroutineContext) : CoroutineContext by context {
        fun e(key: CoroutineContext.Key<*>): CoroutineContext.Element? = context[key]
    }
}
