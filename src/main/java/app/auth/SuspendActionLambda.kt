/*
 * Runs one of eleven coroutine bodies, chosen by the integer `kind`, over one captured object held
 * in `target`. A caller builds a template instance holding that object. `invoke(scope,
 * continuation)` then asks `create` for a fresh instance bound to the continuation and starts it
 * with a successful `Unit` result. Each body is a resumable state machine: `label` records which
 * suspension point the next resume returns to, and `result.getOrThrow()` rethrows any failure
 * delivered on resume. Most bodies make one suspending call and finish, while the gesture and
 * frame bodies loop, waiting on frames or a channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.auth

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.animation.Task
import app.api.ApiClient
import app.channel.EventChannel
import app.coroutines.Launch
import app.coroutines.Scope
import app.flow.EventFlow
import app.focus.FocusTracker
import app.gesture.Click
import app.gesture.GestureNode
import app.gesture.PendingEntry
import app.gesture.PressTracker
import app.gesture.Step
import app.input.InputSession
import app.input.InputSupport
import app.motion.CollectorLambda
import app.pointer.PointerNode
import app.runtime.FrameCallback
import app.runtime.FrameClocks
import app.runtime.ValueState
import app.session.Block
import app.session.BuilderBlock
import app.session.Provider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Suspend lambda whose body is chosen by [kind]; [target] holds the captured object.
 */
class SuspendActionLambda private constructor(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 means not started, and each body accepts only its own
     * other values, throwing `IllegalStateException` for any other.
     */
    @JvmField
    var label = 0

    /**
     * Builds the frame-loop kind with no target; `create` fills `target` later with the scope
     * handed to `invoke`.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) :
        this(KIND_FRAME_LOOP, null, arity, completion)

    /**
     * The block is stored as a `SuspendLambda`, so a block of any other class fails here with a
     * `ClassCastException`; the arity is fixed at 2.
     */
    constructor(block: Function1<Continuation<Any?>, Any?>, completion: Continuation<Any?>?) :
        this(KIND_RUN_BLOCK, block as SuspendLambda, 2, completion)

    /**
     * General form used by `create` and callers for every kind that captures one object; the arity
     * is always 2.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, target, 2, completion)

    /**
     * For the gesture loop, whatever `invokeSuspend` returns is replaced by `COROUTINE_SUSPENDED`;
     * that body itself only leaves by suspending or throwing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val completion = p2 as Continuation<*>
        return when (kind) {
            KIND_GESTURE_LOOP -> {
                (create(scope, completion) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(scope, completion) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each call returns a new instance, so the template's `label` stays 0 and the template can be
     * started again. Only the frame loop uses `value` (the scope); every other kind copies the
     * template's `target`, and any kind without its own branch becomes `KIND_PROVIDER_BLOCK`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            KIND_REPORT_ERROR ->
                SuspendActionLambda(target as Exception, continuation, KIND_REPORT_ERROR)
            KIND_RUN_BLOCK ->
                SuspendActionLambda((target as SuspendLambda) as Function1<Continuation<Any?>, Any?>, continuation)
            KIND_CLEAR_FLAG_LATER ->
                SuspendActionLambda(target as ValueState, continuation, KIND_CLEAR_FLAG_LATER)
            KIND_COLLECT_FOCUS_EVENTS ->
                SuspendActionLambda(target as FocusTracker, continuation, KIND_COLLECT_FOCUS_EVENTS)
            KIND_COLLECT_PRESS_EVENTS ->
                SuspendActionLambda(target as PressTracker, continuation, KIND_COLLECT_PRESS_EVENTS)
            KIND_FINISH_CLICK ->
                SuspendActionLambda(target as Click, continuation, KIND_FINISH_CLICK)
            KIND_GESTURE_LOOP ->
                SuspendActionLambda(target as GestureNode, continuation, KIND_GESTURE_LOOP)
            KIND_FRAME_LOOP ->
                SuspendActionLambda(2, continuation).also { it.target = value }
            KIND_INPUT_SESSION ->
                SuspendActionLambda(target as InputSession, continuation, KIND_INPUT_SESSION)
            KIND_POINTER_HANDLER ->
                SuspendActionLambda(target as PointerNode, continuation, KIND_POINTER_HANDLER)
            else ->
                SuspendActionLambda(target as Provider, continuation, KIND_PROVIDER_BLOCK)
        } as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val SUSPENDED = COROUTINE_SUSPENDED
        when (kind) {
            // Reports the exception's `toString()` through `ApiClient.reportError` and then shows
            // a fixed message. When the call yields a number such as "42", that number is appended
            // as " Nummer: 42"; when it yields null, the message has no suffix.
            KIND_REPORT_ERROR -> {
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val errorCode = (target as Exception).toString()
                        label = 1
                        // `label` is set before the call so that a later resume enters branch 1,
                        // which takes the call's result from `result`.
                        value = ApiClient.reportError(errorCode, "Android", this)
                        if (value === SUSPENDED) return SUSPENDED
                    }
                    1 -> value = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A result that is not a `String` or null fails here with a `ClassCastException`.
                val number = value as String?
                State.showMessage(
                    "Das hat gerade nicht geklappt." + (if (number != null) " Nummer: $number" else "")
                )
                return Unit
            }

            // Runs the captured block with this instance as its continuation; the block's own
            // result is discarded and the body completes with `Unit`.
            KIND_RUN_BLOCK -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = target as SuspendLambda
                        label = 1
                        if ((block as Function1<Continuation<Any?>, Any?>).invoke(this) === SUSPENDED) return SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Waits 500 ms and then sets the captured state to false; if the resume carries a
            // failure, `getOrThrow` rethrows it and the flag is left unchanged.
            KIND_CLEAR_FLAG_LATER -> {
                when (label) {
                    0 -> { result.getOrThrow(); label = 1
                        if (Launch.delay(500L, this) === SUSPENDED) return SUSPENDED }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Clears the flag once the delay has passed.
                (target as ValueState).setValue(false)
                return Unit
            }

            KIND_COLLECT_FOCUS_EVENTS -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The empty ref is shared with the collector, so the collector can carry a
                        // value from one focus event to the next.
                        val ref = Ref.ObjectRef<Any?>()
                        val tracker = target as FocusTracker
                        val flow = tracker.source.events
                        val collector = CollectorLambda(2, ref, tracker)
                        label = 1
                        // The collector receives each event from the tracker's source; this body
                        // only reaches `Unit` when the collection resumes it with label 1.
                        EventFlow.collect(flow, collector, this)
                        return SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            KIND_COLLECT_PRESS_EVENTS -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Three empty refs are shared with the `Step` collector, which keeps its
                        // state across press events in them.
                        val a = Ref.ObjectRef<Any?>(); val b = Ref.ObjectRef<Any?>(); val c = Ref.ObjectRef<Any?>()
                        val tracker = target as PressTracker
                        val flow = tracker.source.events
                        val step = Step(a, b, c, tracker, 0)
                        label = 1
                        EventFlow.collect(flow, step, this)
                        return SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Hands the captured click to `InputSupport.finish` with null as its second argument
            // and completes once that call completes.
            KIND_FINISH_CLICK -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val click = target as Click
                        label = 1
                        if (InputSupport.finish(click, null, this) === SUSPENDED) return SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Label 1 means the body is parked on `channel.receive`, and label 2 means it is
            // waiting for a frame. A resume at label 2 first completes the pending entry, as the
            // in-loop path does after a frame.
            KIND_GESTURE_LOOP -> {
                val node = target as GestureNode
                when (label) {
                    0, 1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        val pending = node.pending
                        if (pending != null) (pending as PendingEntry).complete()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A resume from the channel wait continues straight in the loop.
                if (label != 1) {
                    val channel = node.channel
                    if (channel != null) {
                        label = 1
                        if (channel.receive(this) === SUSPENDED) return SUSPENDED
                    }
                }
                // Runs until one of the waits suspends; it only ends by suspending.
                while (true) {
                    // Each pass waits one frame while an entry is pending and completes the entry
                    // if the frame returns without suspending. It then receives from the channel,
                    // whose value is discarded.
                    if (node.pending != null) {
                        val task = Task(18)
                        label = 2
                        // `break` only leaves the loop; the method still returns
                        // `COROUTINE_SUSPENDED` so the frame clock resumes it at label 2.
                        if (FrameClocks.clockOf(context).withFrame(FrameCallback(task, 0), this) === SUSPENDED) break
                        val pending = node.pending
                        if (pending != null) (pending as PendingEntry).complete()
                    }
                    val channel = node.channel
                    if (channel != null) {
                        label = 1
                        if (channel.receive(this) === SUSPENDED) break
                    }
                }
                return SUSPENDED
            }

            // Keeps waiting one frame at a time while the scope's context is active, and returns
            // `Unit` once it is not.
            KIND_FRAME_LOOP -> {
                val scope: Scope
                when (label) {
                    0 -> { result.getOrThrow(); scope = target as Scope }
                    1 -> { scope = target as Scope; result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (Launch.isActive(scope.context())) {
                    val task = Task(18)
                    // The scope is written back to `target` before each suspension because branch
                    // 1 reads it from there on resume.
                    target = scope
                    label = 1
                    if (FrameClocks.clockOf(context).withFrame(task, this) === SUSPENDED) return SUSPENDED
                }
                return Unit
            }

            // Unlike most bodies, this one returns the `withScope` result, or the value it resumes
            // with, as its own result instead of `Unit`.
            KIND_INPUT_SESSION -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val channel = (target as InputSession).channel as EventChannel
                        label = 1
                        val r = Launch.withScope(BuilderBlock(channel, null, 16), this)
                        if (r === SUSPENDED) return SUSPENDED
                        return r
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Reads the node's handler and runs its `invoke` with the node as receiver. The body
            // accepts a resume at label 1 or 2, and label 2 is what it sets.
            KIND_POINTER_HANDLER -> {
                val node = target as PointerNode
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler: PointerInputEventHandler = node.handler
                        label = 2
                        // The handler's invoke is a suspending extension on the node; start it on this continuation.
                        val call: suspend () -> Any? = { with(handler) { node.invoke() } }
                        if (call.startCoroutineUninterceptedOrReturn(this) === SUSPENDED) return SUSPENDED
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                // Default body, reached by `KIND_PROVIDER_BLOCK` and any other unmatched kind:
                // runs `Block(provider, null)` through `Launch.withScope`.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val provider = target as Provider
                        label = 1
                        if (Launch.withScope(Block(provider, null), this) === SUSPENDED) return SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    /**
     * Values of `kind`, from 0 to 10; `create` and `invokeSuspend` treat any value outside 0–9 as
     * `KIND_PROVIDER_BLOCK`.
     */
    companion object {
        const val KIND_REPORT_ERROR: Int = 0
        const val KIND_RUN_BLOCK: Int = 1
        const val KIND_CLEAR_FLAG_LATER: Int = 2
        const val KIND_COLLECT_FOCUS_EVENTS: Int = 3
        const val KIND_COLLECT_PRESS_EVENTS: Int = 4
        const val KIND_FINISH_CLICK: Int = 5
        const val KIND_GESTURE_LOOP: Int = 6
        const val KIND_FRAME_LOOP: Int = 7
        const val KIND_INPUT_SESSION: Int = 8
        const val KIND_POINTER_HANDLER: Int = 9
        const val KIND_PROVIDER_BLOCK: Int = 10
    }
}
