/*
 * Runs one of seven suspend bodies in a single continuation class, with resumeCase, fixed at
 * construction, choosing the body. invoke makes a fresh copy through l, which copies the five
 * argument slots and, in cases 0, 2, 3 and 4, puts invoke's first argument into firstArg; it then
 * starts the copy with n(Unit). n is a state machine keyed on label: before each suspending call
 * it stores the next step in label and returns COROUTINE_SUSPENDED if the callee suspended, so the
 * next call to n resumes at that step. The slots mean different things in each case, and l and n
 * must read them in the same slots and order.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.coroutines

import android.content.Context
import app.api.MutableValue
import app.api.QueueClock
import app.api.QueueInfo
import app.api.QueueOwner
// Case 2 runs Compose's Recomposer (j2.x1_2) and reads its State (j2.t1_2).
import j2.t1_2 as RecomposerState
import app.api.QueueTask
import app.api.UploadQueue
import j2.x1_2 as Recomposer
import app.api.ValueFlowSource
import app.blocks.FieldController
import app.blocks.GestureBlock
import app.blocks.QueueLoopBlock
import app.api.MediaTask
import app.auth.ErrorReporter
import app.capture.CaptureActions
import app.chain.ChainEnd
import app.config.Flags
import app.continuation.Completion
import app.editing.EditProcessor
import app.editing.EditSession
import app.editing.EditValue
import app.editing.OffsetMapper
import app.field.FieldMeasure
import app.field.FieldSessions
import app.field.FieldState
import app.field.LayoutHolder
import app.flows.BlockFlow
import app.fn.OneArgFunction
import app.fn.ThreeArgFunction
import app.fn.TwoArgFunction
import app.geometry.Bounds
import app.handlers.FieldCollector
import app.handles.ObserverHandle
import app.input.EachGestureBlock
import app.input.GestureConfig
import app.input.GestureNode
import app.input.GestureTracker
import app.input.PointerConfig
import app.input.PointerHandlerScope
import app.orderedset.Links
import app.orderedset.OrderedSet
import app.platform.HostView
import app.pointer.PointerSession
import app.scroll.ViewRequester
import app.sets.SetValue
import app.state.GlobalState
import app.state.StateList
import app.symbols.Symbols
import app.text.TextRanges
import app.ui.FinishLambda
import app.ui.ObserverLambda
import app.ui.StateReadLambda
import app.util.ResultUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Several suspend lambdas merged into one class; resumeCase selects the body that runs.
class ReceiptCaptureContinuation : t6.i_2, TwoArgFunction {

    /**
     * Step of the state machine: 0 on first entry, then the step to resume at. Every case throws
     * IllegalStateException on a label it never sets, which is 1 in most cases and 1 to 3 in case
     * 1.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chosen by the constructor and never changed. Values 0 to 5 have their own branches, and any
     * other value runs the last branch, which l recreates as 6.
     */
    @JvmField
    val resumeCase: Int

    /**
     * thirdArg, fourthArg and fifthArg are fixed per instance; each case casts them to its own
     * types in both l and n.
     */
    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    @JvmField
    val fifthArg: Any?

    @JvmField
    var firstArg: Any? = null

    /**
     * firstArg and secondArg are var because l fills firstArg after construction in cases 0, 2, 3
     * and 4, and case 2 reuses both to keep its job and observer handle across its suspension.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Builds case 2 with firstArg left null; l then sets it to the scope passed to invoke.
     */
    constructor(queue: Recomposer?, owner: QueueOwner?, clock: QueueClock?, completion: Completion<*>?) : super(2, completion) {
        resumeCase = 2
        thirdArg = queue
        fourthArg = owner
        fifthArg = clock
    }

    /**
     * Fills all five slots; cases 1, 5 and 6 use it, and their copies keep this instance's
     * firstArg instead of invoke's argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Completion<*>?, resumeCase: Int) : super(2, completion) {
        this.resumeCase = resumeCase
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
        fifthArg = fifth
    }

    /**
     * Leaves firstArg unset; cases 0 and 3 use it and set firstArg right after construction.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Completion<*>?, resumeCase: Int) : super(2, completion) {
        this.resumeCase = resumeCase
        secondArg = second
        thirdArg = third
        fourthArg = fourth
        fifthArg = fifth
    }

    /**
     * Case 4 stores block in fourthArg and callback in thirdArg, and both l and n read them back
     * from those same slots, so the pairing must stay matched.
     */
    constructor(session: PointerSession?, block: ThreeArgFunction?, callback: OneArgFunction?, config: PointerConfig?, completion: Completion<*>?) : super(2, completion) {
        resumeCase = 4
        secondArg = session
        fourthArg = block as t6.i_2?
        thirdArg = callback
        fifthArg = config
    }

    /**
     * Treats second as the caller's completion, builds a fresh copy through l and runs its first
     * step; in cases 0 to 5 the first argument is cast to the type that case's l expects.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (resumeCase) {
            0 -> {
                (l(first as l7.v_2?, second as Completion<*>?) as ReceiptCaptureContinuation).n(Unit)
                // This body never completes normally.
                return COROUTINE_SUSPENDED
            }
            // l ignores the first argument in case 1, so the copy keeps the firstArg given when
            // this instance was made.
            1 -> return (l(first as l7.v_2?, second as Completion<*>?) as ReceiptCaptureContinuation).n(Unit)
            2 -> return (l(first as l7.v_2?, second as Completion<*>?) as ReceiptCaptureContinuation).n(Unit)
            3 -> return (l(first as PointerHandlerScope?, second as Completion<*>?) as ReceiptCaptureContinuation).n(Unit)
            4 -> return (l(first as l7.v_2?, second as Completion<*>?) as ReceiptCaptureContinuation).n(Unit)
            5 -> return (l(first as l7.v_2?, second as Completion<*>?) as ReceiptCaptureContinuation).n(Unit)
            else -> return (l(first as l7.v_2?, second as Completion<*>?) as ReceiptCaptureContinuation).n(Unit)
        }
    }

    /**
     * Each call gives a new instance with label 0, so every invoke runs its body from the start
     * and this instance's slots are only read, never changed.
     */
    override fun l(value: Any?, completion: Completion<*>?): Completion<*> {
        when (resumeCase) {
            0 -> {
                val cont = ReceiptCaptureContinuation(secondArg as HostView?, thirdArg as OneArgFunction?, fourthArg as InputSessionHolder?, fifthArg as SessionOwner?, completion, 0)
                cont.firstArg = value
                return cont
            }
            1 -> return ReceiptCaptureContinuation(firstArg as d0.x0_2?, secondArg as Context?, thirdArg as StateList?, fourthArg as MutableValue?, fifthArg as MutableValue?, completion, 1)
            2 -> {
                val cont = ReceiptCaptureContinuation(thirdArg as Recomposer?, fourthArg as QueueOwner?, fifthArg as QueueClock?, completion)
                cont.firstArg = value
                return cont
            }
            3 -> {
                val cont = ReceiptCaptureContinuation(secondArg as GestureTracker?, thirdArg as GestureNode?, fourthArg as GestureConfig?, fifthArg as l7.v0_2?, completion, 3)
                cont.firstArg = value
                return cont
            }
            4 -> {
                val cont = ReceiptCaptureContinuation(secondArg as PointerSession?, (fourthArg as t6.i_2?) as ThreeArgFunction?, thirdArg as OneArgFunction?, fifthArg as PointerConfig?, completion)
                cont.firstArg = value
                return cont
            }
            5 -> return ReceiptCaptureContinuation(firstArg as FieldState?, secondArg as MutableValue?, thirdArg as EditSession?, fourthArg as FieldController?, fifthArg as EditProcessor?, completion, 5)
            else -> return ReceiptCaptureContinuation(firstArg as ViewRequester?, secondArg as EditValue?, thirdArg as FieldState?, fourthArg as LayoutHolder?, fifthArg as OffsetMapper?, completion, 6)
        }
    }

    /**
     * Called on the first run with Unit and on each resume with the result of the call that
     * suspended; ResultUtils.throwOnFailure rethrows when that result is a failure.
     */
    override fun n(result: Any?): Any? {
        when (resumeCase) {
            0 -> {
                // Case 0: opens an input session on the host view and keeps it in holder while the
                // session runs.
                val holder = fourthArg as InputSessionHolder
                val host = secondArg as HostView
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val scope = firstArg as l7.v_2?
                    val view = host.view
                    val inputManager = ViewInputManager(view)
                    val session = InputSession(host.view, SessionCallback(fifthArg as SessionOwner?), inputManager)
                    if (Flags.enabled) {
                        l7.x_2.r(scope, null, SessionMonitorTask(holder, inputManager, null, 0), 3)
                    }
                    val onSession = thirdArg as OneArgFunction?
                    onSession?.invoke(session)
                    // Set before startSession so the session is in the holder while it runs; each
                    // catch below clears it again before rethrowing.
                    holder.session = session
                    try {
                        label = 1
                        // The host gets this continuation and resumes it when the session ends;
                        // the branch returns COROUTINE_SUSPENDED no matter what startSession does.
                        host.startSession(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        holder.session = null
                        throw e
                    }
                } else {
                    // A resume ends in an exception in every case: either the failure in result or
                    // KotlinNothingValueException, and each one clears holder.session first.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        holder.session = null
                        throw e
                    }
                }
            }
            1 -> {
                // Case 1: takes a photo, then either adds it to a list or saves it under a
                // time-stamped name. busyState is set to false on every exit: success, a reported
                // Exception, or any other Throwable.
                val busyState = fifthArg as MutableValue?
                val suspended = COROUTINE_SUSPENDED
                val step = label
                // Case 1 is the only body with three suspension points, so labels 0 to 3 are all
                // valid.
                if (step != 0 && step != 1 && step != 2 && step != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                var outcome = result
                // Only the first entry checks result here; a resumed step checks it in the else
                // branch further down.
                if (step == 0) {
                    ResultUtils.throwOnFailure(outcome)
                }
                // The inner catch reports any Exception and swallows it, so the body still returns
                // Unit; the outer catch only resets busyState for other Throwables and rethrows
                // them.
                try {
                    try {
                        if (step == 0) {
                            val task = firstArg as d0.x0_2?
                            val context = secondArg as Context?
                            val file = UploadQueue.createTempFile("roh", ".jpg")
                            // If capture suspends, the resume comes in with step 1 and outcome
                            // holding the captured file.
                            label = 1
                            outcome = CaptureActions.capture(task, context, file, this)
                            if (outcome === suspended) return suspended
                        } else {
                            ResultUtils.throwOnFailure(outcome)
                        }
                        // The steps fall through: step 0 runs all three, step 1 starts at the
                        // processing call, step 2 goes straight to the save decision, and step 3
                        // only resets busyState and returns.
                        if (step <= 1) {
                            val file = outcome as File?
                            label = 2
                            // The file goes through a MediaTask passed to l7.x_2.y; its result,
                            // read as a File, is what the next step stores or saves.
                            outcome = l7.x_2.y(l7.e0_2.a, MediaTask(file, null, 1), this)
                            if (outcome === suspended) return suspended
                        }
                        if (step <= 2) {
                            // When the flag in fourthArg is true, the file is only added to the
                            // state list and nothing is saved.
                            val file = outcome as File?
                            if ((fourthArg as MutableValue).value as Boolean) {
                                (thirdArg as StateList).add(file)
                            } else {
                                val store = UploadQueue
                                // The pattern gives 8 date digits, a dash and 6 time digits, so
                                // the name is the prefix, that 15-character stamp and ".jpg".
                                val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.GERMANY).format(Date())
                                val name = "beleg-$stamp.jpg"
                                val files = listOf(Pair(file, name))
                                label = 3
                                // Step 3 does no more work after save, so resuming at 3 only
                                // reaches the busyState reset.
                                if (store.save(files, this) === suspended) return suspended
                            }
                        }
                    } catch (e: Exception) {
                        // Reported and swallowed, so a failed capture or save still ends the body
                        // normally.
                        ErrorReporter.report(e)
                    }
                } catch (e: Throwable) {
                    // Only Throwables that are not Exceptions reach this point, since the inner
                    // catch handles the rest.
                    busyState?.setValue(false)
                    throw e
                }
                busyState?.setValue(false)
                return Unit
            }
            // Case 2: claims the recomposer for this job, registers an observer and the
            // recomposer's info, invalidates its tasks and runs the queue loop; each exit path
            // disposes the handle, releases runnerJob and unregisters the info.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val job: l7.v0_2
                val handle: ObserverHandle
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    // This job becomes the recomposer's runnerJob; cleanup later clears runnerJob only
                    // while it still equals this job, so a newer runner is never cleared.
                    job = l7.x_2.l((firstArg as l7.v_2).g())
                    val queue = thirdArg as Recomposer
                    // Start is refused if the recomposer was closed with a cause, if its state is at or
                    // below ShuttingDown, or if a runner is already set. All three checks and the
                    // claim share one lock so two starters cannot both pass.
                    synchronized(queue.lock) {
                        val cause = queue.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((queue.stateFlow.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (queue.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        queue.runnerJob = job
                        // Called after runnerJob is set and still under the lock, so the state is
                        // updated to match the new runner before other threads see it.
                        queue.updateState()
                    }
                    // Registers the observer by swapping in a new applyObservers list with it
                    // appended, under GlobalState.lock; the handle made next is disposed on every
                    // exit.
                    val observer = ObserverLambda(5, thirdArg as Recomposer)
                    GlobalState.advance(GlobalState.defaultAction)
                    synchronized(GlobalState.lock) {
                        GlobalState.applyObservers = (GlobalState.applyObservers as List<*>) + observer
                    }
                    handle = ObserverHandle(8, observer)
                    val info = (thirdArg as Recomposer).info
                    // Add this recomposer's info to the shared ordered set, retrying until the swap succeeds.
                    do {
                        val flow = Recomposer.activeQueues
                        var current: Any? = flow.value as SetValue?
                        var updated = current as OrderedSet
                        val end = ChainEnd.INSTANCE
                        val links = updated.links
                        // If info is already in the set, updated stays identical to current and
                        // the loop ends without writing.
                        if (!links.containsKey(info)) {
                            if (updated.isEmpty()) {
                                // In an empty set, info becomes both first and last, and both its
                                // links point to the end marker.
                                val newLinks = links.put(info, Links(end, end))
                                updated = OrderedSet(info, info, newLinks)
                            } else {
                                val last = updated.last
                                val lastLinks = links.get(last)!! as Links
                                // Adding B to {A} points A's next link at B, gives B the links (A,
                                // end), and makes B the new last element.
                                val newLinks = links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end))
                                updated = OrderedSet(updated.first, info, newLinks)
                            }
                        }
                        if (current === updated) {
                            break
                        }
                        // A null current is compared as Symbols.NULL in compareAndSet.
                        val nullMarker = Symbols.NULL
                        if (current == null) {
                            current = nullMarker
                        }
                    } while (!flow.compareAndSet(current, updated))
                    // The task list is copied while holding the lock, but each task is invalidated
                    // after the lock is released.
                    val next = try {
                        val owner = thirdArg as Recomposer
                        val tasks = synchronized(owner.lock) {
                            owner.registeredTasks()
                        }
                        val size = tasks.size
                        for (index in 0 until size) {
                            (tasks[index] as QueueTask).invalidate()
                        }
                        // The job and handle go into firstArg and secondArg before suspending, so
                        // the resume branch can still clean them up.
                        val block = QueueLoopBlock(fourthArg as QueueOwner?, fifthArg as QueueClock?, null, 6)
                        firstArg = job
                        secondArg = handle
                        label = 1
                        l7.x_2.f(block, this)
                    } catch (e: Throwable) {
                        handle.dispose()
                        val owner = thirdArg as Recomposer
                        synchronized(owner.lock) {
                            // Cleared only if this job still owns the recomposer, so a runner that
                            // started later is left alone.
                            if (owner.runnerJob === job) {
                                owner.runnerJob = null
                            }
                            owner.updateState()
                        }
                        QueueInfo.unregister((thirdArg as Recomposer).info)
                        throw e
                    }
                    if (next === suspended) return suspended
                } else {
                    // The only resume point is the end of the queue loop; a failure there runs the
                    // full cleanup before rethrowing.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    handle = secondArg as ObserverHandle
                    job = firstArg as l7.v0_2
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        handle.dispose()
                        val owner = thirdArg as Recomposer
                        synchronized(owner.lock) {
                            if (owner.runnerJob === job) {
                                owner.runnerJob = null
                            }
                            owner.updateState()
                        }
                        QueueInfo.unregister((thirdArg as Recomposer).info)
                        throw e
                    }
                }
                // Normal end of the loop: dispose the observer handle, release runnerJob if it is
                // still this job, then unregister the info.
                handle.dispose()
                val owner = thirdArg as Recomposer
                synchronized(owner.lock) {
                    if (owner.runnerJob === job) {
                        owner.runnerJob = null
                    }
                    owner.updateState()
                }
                QueueInfo.unregister((thirdArg as Recomposer).info)
                return Unit
            }
            // Case 3: sets a pending target on the tracker and runs a gesture block with a finish
            // callback until the tracker's run call completes.
            3 -> {
                val config = fourthArg as GestureConfig?
                val node = thirdArg as GestureNode?
                val tracker = secondArg as GestureTracker
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = firstArg as PointerHandlerScope?
                    tracker.pending = GestureNode.createTarget(node, config)
                    val job = fifthArg as l7.v0_2?
                    val block = GestureBlock(node, tracker, job, scope)
                    val onFinish = FinishLambda(node, tracker, config, 7)
                    label = 1
                    // Resuming at label 1 only checks the result and returns Unit.
                    if (tracker.run(block, onFinish, this) === suspended) return suspended
                }
                return Unit
            }
            // Case 4: runs an EachGestureBlock on the pointer session through
            // ResultUtils.runWithScope.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = firstArg as l7.v_2?
                    val session = secondArg as PointerSession?
                    val block = EachGestureBlock(scope, (fourthArg as t6.i_2?) as ThreeArgFunction?, thirdArg as OneArgFunction?, fifthArg as PointerConfig?, null)
                    label = 1
                    if (ResultUtils.runWithScope(session, block, this) === suspended) return suspended
                }
                return Unit
            }
            // Case 5: collects a flow built from secondArg into a FieldCollector;
            // FieldSessions.close runs on every exit, normal or not.
            5 -> {
                val fieldState = firstArg as FieldState?
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        FieldSessions.close(fieldState)
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        val state = secondArg as MutableValue?
                        val reader = StateReadLambda(state, 20)
                        // Each value read through the StateReadLambda passes through this source
                        // and BlockFlow, then reaches the collector along with the session,
                        // controller and processor.
                        val source = ValueFlowSource(reader, null)
                        val flow = BlockFlow(source)
                        val collector = FieldCollector(fieldState, thirdArg as EditSession?, fourthArg as FieldController?, fifthArg as EditProcessor?, 2)
                        label = 1
                        // Collection suspends the body; when the flow ends, the resume goes to
                        // label 1 and closes the field session.
                        if (flow.collect(collector, this) === suspended) return suspended
                    } catch (e: Throwable) {
                        FieldSessions.close(fieldState)
                        throw e
                    }
                }
                FieldSessions.close(fieldState)
                return Unit
            }
            else -> {
                // Last case: works out the box around the caret in the text layout and asks the
                // requester to bring it into view.
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val requester = firstArg as ViewRequester
                    val value = secondArg as EditValue
                    val delegate = (thirdArg as FieldState).delegate
                    val layout = (fourthArg as LayoutHolder).result
                    val mapper = fifthArg as OffsetMapper
                    label = 1
                    // The caret offset is mapped through the OffsetMapper, so it indexes the
                    // transformed text that the layout holds.
                    val offset = mapper.toTransformed(TextRanges.offsetOf(value.selection))
                    // For text "abc" (length 3), offset 1 uses box 1, and offset 3 uses box 2, the
                    // last character; only offset 0 on empty text gets the fallback box.
                    val bounds = if (offset < layout.input.text.value.length) {
                        layout.boundsAt(offset)
                    } else if (offset != 0) {
                        layout.boundsAt(offset - 1)
                    } else {
                        // Empty text: a one pixel wide box with the height of a single line.
                        val size = FieldMeasure.measureSize(delegate.style, delegate.scale, delegate.fonts)
                        // The low 32 bits of the packed size are used as the box height; a packed
                        // value of 0x0000006400000030 gives a height of 48.
                        Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // label was set to 1 before the bounds were computed, so a resume after
                    // request only checks the result.
                    if (requester.request(bounds, this) === suspended) return suspended
                }
                return Unit
            }
        }
    }
}
