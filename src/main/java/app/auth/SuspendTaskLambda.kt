/*
 * Runs one of four coroutine bodies chosen by `kind`, each working on `owner` with a captured
 * `time` value. As in the other suspend lambda, `invoke` builds a fresh instance through `create`
 * and starts it at label 0. `label` then records whether a resume comes back after the first or
 * the second suspending call. The bodies hide a shown message after a delay, animate toward a
 * packed value, fail a pending awaiter after a timeout, or update a source with `time`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.auth

import app.animation.Animator
import app.controls.SourceOwner
import app.coroutines.Launch
import app.coroutines.Scope
import app.geometry.PackedValue
import app.motion.MotionDefaults
import app.pointer.Delay
import app.pointer.Holder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda whose body is chosen by [kind]; it captures a [time] value
 * and the object [owner] the body works on.
 */
class SuspendTaskLambda(
    @JvmField val time: Long,
    @JvmField val owner: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before start, 1 or 2 after the body's first or second suspension. Any other
     * value throws.
     */
    @JvmField
    var label = 0

    /**
     * Same fields with `owner` first; `create` uses this order for the animate and update-source
     * kinds.
     */
    constructor(owner: Any?, time: Long, completion: Continuation<Any?>?, kind: Int) :
        this(time, owner, completion, kind)

    /**
     * Casts the first argument to `Scope` and starts a fresh copy, so this instance's `label` is
     * never advanced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as Scope, p2 as Continuation<*>)
        as SuspendTaskLambda).invokeSuspend(Result.success(Unit))

    /**
     * Any `kind` other than 0, 1 or 2 yields a `KIND_UPDATE_SOURCE` instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            KIND_HIDE_MESSAGE ->
                SuspendTaskLambda(time, owner as String, continuation, KIND_HIDE_MESSAGE)
            KIND_ANIMATE_TO ->
                SuspendTaskLambda(owner as Animator, time, continuation, KIND_ANIMATE_TO)
            KIND_TIMEOUT ->
                SuspendTaskLambda(time, owner as Holder, continuation, KIND_TIMEOUT)
            else ->
                SuspendTaskLambda(owner as SourceOwner, time, continuation, KIND_UPDATE_SOURCE)
        } as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val SUSPENDED = COROUTINE_SUSPENDED
        when (kind) {
            // Waits `time` ms, then clears `State.message` only if it still equals `owner`. If "A"
            // was captured but "B" was shown during the wait, "B" stays on screen.
            KIND_HIDE_MESSAGE -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (Launch.delay(time, this) === SUSPENDED) return SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After the delay, clear the shown message if it is still the captured one.
                val s = State.message
                if ((s.value as String?) == owner as String) {
                    s.value = null
                }
                return Unit
            }

            // Here `time` is not a duration: it is wrapped as a `PackedValue` and used as the
            // animation target, with `MotionDefaults.spec` as the spec.
            KIND_ANIMATE_TO -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animator = owner as Animator
                        val targetValue = PackedValue(time)
                        val spec = MotionDefaults.spec
                        label = 1
                        if (Animator.runTo(animator, targetValue, spec, this, 12) === SUSPENDED) return SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // The two waits add up to `time`: for 300 it waits 292 ms, then 8 ms.
            KIND_TIMEOUT -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Waits the time in two steps: all but the last 8 ms, then the last 8 ms.
                        label = 1
                        if (Launch.delay(time - 8L, this) === SUSPENDED) return SUSPENDED
                        label = 2
                        if (Launch.delay(8L, this) === SUSPENDED) return SUSPENDED
                    }
                    // Resumed after the first wait: only the 8 ms wait remains.
                    1 -> {
                        result.getOrThrow()
                        label = 2
                        if (Launch.delay(8L, this) === SUSPENDED) return SUSPENDED
                    }
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Then fails the pending awaiter with the captured time.
                (owner as Holder).awaiter?.resumeWith(Result.failure(Delay(time)))
                return Unit
            }

            else -> {
                // Default body: calls `update(time)` on the owner's source and completes when that
                // call does.
                when (label) {
                    0 -> { result.getOrThrow(); label = 1
                        if ((owner as SourceOwner).source.update(time, this) === SUSPENDED) return SUSPENDED }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    /**
     * Values of `kind`; any unmatched value is treated as `KIND_UPDATE_SOURCE`.
     */
    companion object {
        const val KIND_HIDE_MESSAGE: Int = 0
        const val KIND_ANIMATE_TO: Int = 1
        const val KIND_TIMEOUT: Int = 2
        const val KIND_UPDATE_SOURCE: Int = 3
    }
}
