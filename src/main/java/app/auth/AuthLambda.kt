// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.auth

import app.api.UploadQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of five small suspend bodies chosen by caseIndex, as a two-argument function that takes
 * a receiver and a continuation. invoke calls create to build a fresh instance bound to the
 * caller's continuation, then runs it once through invokeSuspend. Cases 0 to 3 each start one
 * suspend call and finish with Unit. Case 4 returns whether its Int argument is positive. The
 * label field is the only per-instance state, and create must set it before invokeSuspend runs.
 */
class AuthLambda(arity: Int, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    // Resume label; case 4 keeps its Int argument here instead
    var label = 0

    /**
     * Builds a new instance with the same caseIndex, so each call gets its own label. For case 4,
     * value must be a Number, and its Int goes into label; for example, 3 gives label 3. The other
     * cases ignore value.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        return when (caseIndex) {
            0 -> AuthLambda(2, completion as Continuation<Any?>, 0)
            1 -> AuthLambda(2, completion as Continuation<Any?>, 1)
            2 -> AuthLambda(2, completion as Continuation<Any?>, 2)
            3 -> AuthLambda(2, completion as Continuation<Any?>, 3)
            else -> (AuthLambda(2, completion as Continuation<Any?>, 4)).also { it.label = (value as Number).toInt() }
        } as Continuation<kotlin.Unit>
    }

    /**
     * For cases 0 to 3, p1 must be a CoroutineScope, and for case 4 it must be a Number, or the
     * cast throws. The result is either the body's value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> (create(p1 as CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as AuthLambda).invokeSuspend(Result.success(kotlin.Unit))
            1 -> (create(p1 as CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as AuthLambda).invokeSuspend(Result.success(kotlin.Unit))
            2 -> (create(p1 as CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as AuthLambda).invokeSuspend(Result.success(kotlin.Unit))
            3 -> (create(p1 as CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as AuthLambda).invokeSuspend(Result.success(kotlin.Unit))
            else -> (create(((p1 as Number).toInt()), p2 as kotlin.coroutines.Continuation<*>) as AuthLambda).invokeSuspend(Result.success(kotlin.Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                if (label == 0) {
                    result.getOrThrow()
                    // Label moves to 1 before the call starts, so a later resume lands in the next
                    // branch instead of starting the call again.
                    label = 1
                    // This instance is the completion. If refreshUser suspends, it later resumes
                    // this object with label 1; otherwise control falls straight through.
                    if ((AuthManager::refreshUser).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    // Rethrows any exception refreshUser ended with, so the queue refresh below is
                    // skipped when it fails.
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UploadQueue.refreshQueueState()
                return Unit
            }
            1 -> {
                if (label == 0) {
                    result.getOrThrow()
                    label = 1
                    // processQueue(false) is wrapped in a suspend lambda so it can be started with
                    // this instance as its completion.
                    if ((suspend { UploadQueue.processQueue(false) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Cases 2 and 3 have the same body: both run logout and finish with Unit.
            2 -> {
                if (label == 0) {
                    result.getOrThrow()
                    label = 1
                    if ((AuthManager::logout).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                if (label == 0) {
                    result.getOrThrow()
                    label = 1
                    if ((AuthManager::logout).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Case 4 never suspends. label holds the Int given to create, so 0 or less yields
                // false and 1 or more yields true.
                result.getOrThrow()
                return label > 0
            }
        }
    }
}
