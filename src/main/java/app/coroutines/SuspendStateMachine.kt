/*
 * Runs one of 27 suspend bodies from a single class, and caseId picks which one. A call to e
 * builds a fresh instance through l, which copies receiver and capture or takes the passed value
 * as receiver, and then drives that instance with n. Each call to n reads label to find where it
 * stopped. It stores the next label before each suspending call and returns COROUTINE_SUSPENDED
 * when that call suspends, so a later resume re-enters n at the right step. Objects that must
 * survive a suspension, such as a started job or a scope, are parked in receiver between calls.
 */
package app.coroutines

import ai.solvavia.app.api.UploadJob
import android.app.job.JobParameters
import android.view.View
import android.view.textclassifier.TextClassifier
import app.coroutines.b_2
import app.coroutines.f_2
import app.coroutines.g_2
import app.coroutines.p_2
import app.coroutines.u_2
import app.coroutines.v_2
import app.api.UploadQueue
import app.api.Overview
import app.api.DocumentDetail
import app.api.DocumentList
import app.auth.AuthManager
import app.auth.State
import app.core.AppFlags
import d0.h1_2
import app.classify.g1_2
import app.classify.w0_2
import app.ui.Reloader
import i1.k0_2
import j2.a1_2
import j2.i1_2
import j2.n2_2
import j2.p1_2
import j2.x0_2
import j2.x1_2
import k1.h0_2
import k1.i0_2
import k1.j1_2
import k1.k1_2
import k1.q0_2
import k1.s1_2
import l7.v0_2
import v3.a2_2
import v3.o0_2
import v3.q1_2
import v3.q2_2
import v3.r1_2
import v3.u1_2

/**
 * Every body throws this message when n finds a label it has no step for, for example a body with
 * steps 0 and 1 resumed with label 5.
 */
private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspend lambda shared by several call sites: [caseId] selects the body,
 * [receiver] and [capture] hold its values and [label] the point to resume at.
 */
class SuspendStateMachine : t6.i_2, b7.e_2 {
    /**
     * Resume point inside the current body. It is 0 on first entry and is set to the step number
     * just before each suspending call. Any value outside the steps of the running body makes n
     * throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body that e, l and n run. l carries it over to the copies it creates, except
     * that any id it does not list becomes 26.
     */
    @JvmField
    val caseId: Int

    /**
     * Main input of the body, such as a flow, job, view model or scope. Several bodies overwrite
     * it while running; case 16, for example, swaps the scope for the job it started. It must
     * therefore hold the object each resume step casts it to.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Second input, fixed at construction: a collector, callback, Runnable, spec or similar that
     * the body passes on or calls.
     */
    @JvmField
    val capture: Any?

    constructor(classifier: TextClassifier?, block: b7.e_2?, completion: r6.c_2?) : super(2, completion) {
        // This constructor always builds the case 5 body. receiver is the classifier, which may be
        // null, and capture is the block to run with it.
        caseId = 5
        receiver = classifier
        // The block is stored through a t6.i_2 cast, so a non-null block of another type fails
        // here with ClassCastException rather than later in n.
        capture = block as t6.i_2?
    }

    constructor(receiver: Any?, capture: Any?, completion: r6.c_2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.capture = capture
    }

    /**
     * Leaves receiver null. For the cases that take their receiver from the value given to e, l
     * fills it right after construction.
     */
    constructor(capture: Any?, completion: r6.c_2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.capture = capture
    }

    /**
     * Entry point for one call: makes a fresh copy through l and runs its first step with n. For
     * cases 1, 2, 23 and 25 the result of that step is dropped and COROUTINE_SUSPENDED is returned
     * in its place. The other cases return whatever n returns, such as unit, null or a received
     * event.
     */
    final override fun e(value: Any?, completion: Any?): Any? {
        val unit = n6.m_2.a
        return when (caseId) {
            // these bodies never complete normally
            1, 2, 25 -> {
                (l(value as l7.v_2?, completion as r6.c_2?) as SuspendStateMachine).n(unit)
                s6.a_2.COROUTINE_SUSPENDED
            }
            // Case 21 returns n's own result: unit, or COROUTINE_SUSPENDED if the emit call
            // suspended.
            21 -> (l(value, completion as r6.c_2?) as SuspendStateMachine).n(unit)
            23 -> {
                (l(value as r1_2?, completion as r6.c_2?) as SuspendStateMachine).n(unit)
                s6.a_2.COROUTINE_SUSPENDED
            }
            else -> (l(value as l7.v_2?, completion as r6.c_2?) as SuspendStateMachine).n(unit)
        }
    }

    /**
     * Builds a new instance with the same caseId and inputs, bound to completion, so each
     * invocation starts with its own label at 0. Cases 6, 16, 17, 21, 23 and any unlisted id use
     * value as the new receiver; all others ignore value and copy receiver. For example, caseId 9
     * copies the DocumentDetail held in receiver, while caseId 21 stores value as the item to
     * emit.
     */
    final override fun l(value: Any?, completion: r6.c_2?): r6.c_2 {
        when (caseId) {
            0 -> return SuspendStateMachine(receiver as g_2?, capture as u_2?, completion, 0)
            1 -> return SuspendStateMachine(receiver as v0_2?, capture as p_2?, completion, 1)
            2 -> return SuspendStateMachine(receiver as v_2?, capture as f_2?, completion, 2)
            3 -> return SuspendStateMachine(receiver as b4.d_2?, capture as Runnable?, completion, 3)
            4 -> return SuspendStateMachine(receiver as UploadJob?, capture as JobParameters?, completion, 4)
            // Goes through the classifier constructor, which sets caseId 5 itself.
            5 -> return SuspendStateMachine(receiver as TextClassifier?, capture as b7.e_2?, completion)
            6 -> {
                val created = SuspendStateMachine(capture as e2.a_2?, completion, 6)
                created.receiver = value
                return created
            }
            7 -> return SuspendStateMachine(receiver as c3.f_2?, capture as g1.j_2?, completion, 7)
            8 -> return SuspendStateMachine(receiver as b7.c_2?, capture as a1_2?, completion, 8)
            9 -> return SuspendStateMachine(receiver as DocumentDetail?, capture as Reloader?, completion, 9)
            10 -> return SuspendStateMachine(receiver as DocumentList?, capture as Reloader?, completion, 10)
            11 -> return SuspendStateMachine(receiver as Overview?, capture as Reloader?, completion, 11)
            12 -> return SuspendStateMachine(receiver as l1.i_2?, capture as t2.p_2?, completion, 12)
            13 -> return SuspendStateMachine(receiver as l1.i_2?, capture as l1.f_2?, completion, 13)
            14 -> return SuspendStateMachine(receiver as l1.i_2?, capture as l1.g_2?, completion, 14)
            15 -> return SuspendStateMachine(receiver as o7.d_2?, capture as p1_2?, completion, 15)
            16 -> {
                val created = SuspendStateMachine(capture as n7.g_2?, completion, 16)
                created.receiver = value
                return created
            }
            17 -> {
                val created = SuspendStateMachine(capture as h1_2?, completion, 17)
                created.receiver = value
                return created
            }
            18 -> return SuspendStateMachine(receiver as j1_2?, capture as b7.e_2?, completion, 18)
            19 -> return SuspendStateMachine(receiver as v0_2?, capture as q0_2?, completion, 19)
            20 -> return SuspendStateMachine(receiver as p1.f_2?, capture as f.t_2?, completion, 20)
            21 -> {
                val created = SuspendStateMachine(capture as o7.e_2?, completion, 21)
                created.receiver = value
                return created
            }
            22 -> return SuspendStateMachine(receiver as o3.x_2?, capture as g1_2?, completion, 22)
            23 -> {
                val created = SuspendStateMachine(capture as o0_2?, completion, 23)
                created.receiver = value
                return created
            }
            24 -> return SuspendStateMachine(receiver as x1_2?, capture as View?, completion, 24)
            25 -> return SuspendStateMachine(receiver as o7.z_2?, capture as u1_2?, completion, 25)
            else -> {
                // Every caseId outside 0 to 25 lands here and becomes 26, the popup location body,
                // so the copy's caseId can differ from this instance's.
                val created = SuspendStateMachine(capture as v4.v_2?, completion, 26)
                created.receiver = value
                return created
            }
        }
    }

    /**
     * Runs the body chosen by caseId, starting from the step given by label. When a suspending
     * call returns without suspending, the body falls through to the next step in the same call.
     * The code after each suspension point therefore runs either directly or on resume, and must
     * not depend on which.
     */
    final override fun n(resumeResult: Any?): Any? {
        val context = R
        val unit = n6.m_2.a
        val coroutineSuspended = s6.a_2.COROUTINE_SUSPENDED
        when (caseId) {
            // Has three steps. First comes the q call with the x0_2 callback. Then, if
            // receiver.i() gives a flow, the body collects it with b_2 around capture. Resuming at
            // label 2, after the collection, throws a4.e_2, so once collection starts the body has
            // no normal end.
            0 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val callback = g1.j1_2(18)
                        label = 1
                        if (j2.x_2.o(context).q(x0_2(callback, 0), this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    2 -> {
                        m3.c_2.U(resumeResult)
                        throw a4.e_2()
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // A null flow ends the body with unit right after the first step, and no
                // collection happens.
                val flow = (receiver as g_2).i() ?: return unit
                val collector = b_2(0, capture as u_2?)
                label = 2
                // The return value of the collection call is not checked; the body always reports
                // suspended and waits to be resumed at label 2.
                o7.r_2.i(flow as o7.r_2, collector, this)
                return coroutineSuspended
            }
            // With cursor.a set, the order is: label 0 sets 1.0 and takes the 500 ms step under
            // label 3. The loop then sets 0.0 and steps under label 4, sets 1.0 and steps under
            // label 3, and repeats. A resume at 3 enters the loop directly. A resume at 4 first
            // sets 1.0 in the else branch, then takes the pre-loop step under label 3.
            1 -> {
                val cursor = capture as p_2
                val state = label
                when (state) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        // A null job skips this call; otherwise l7.x_2.e with the job comes before
                        // any change to cursor.c.
                        val job = receiver as v0_2?
                        if (job != null) {
                            label = 1
                            if (l7.x_2.e(job, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    // Steps 2 to 4 resume inside the try below, so their handling sits in the
                    // second when and any error they throw still reaches the catch.
                    2, 3, 4 -> {}
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                try {
                    when (state) {
                        0, 1 -> {
                            cursor.c.h(1.0f)
                            // When cursor.a is false, the value stays at 1.0 and the body suspends
                            // in l7.x_2.c. A resume at label 2 then throws a4.e_2.
                            if (!cursor.a) {
                                label = 2
                                l7.x_2.c(this)
                                return coroutineSuspended
                            }
                        }
                        2 -> {
                            m3.c_2.U(resumeResult)
                            throw a4.e_2()
                        }
                        3 -> m3.c_2.U(resumeResult)
                        else -> {
                            m3.c_2.U(resumeResult)
                            cursor.c.h(1.0f)
                        }
                    }
                    // Label 3 means the pre-loop step has already completed, so it is not repeated
                    // before the loop starts.
                    if (state != 3) {
                        label = 3
                        if (l7.x_2.g(500L, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // alternate between hidden and shown every 500 ms
                    do {
                        cursor.c.h(0.0f)
                        label = 4
                        if (l7.x_2.g(500L, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        cursor.c.h(1.0f)
                        label = 3
                    } while (l7.x_2.g(500L, this) !== coroutineSuspended)
                    return coroutineSuspended
                } catch (e: Throwable) {
                    // Any error thrown during these steps leaves cursor.c at 0.0 before it is
                    // rethrown.
                    cursor.c.h(0.0f)
                    throw e
                }
            }
            // Hands source and target to a2_2.a and always reports suspended. Resuming at label 1
            // throws a4.e_2, so this body never returns unit.
            2 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val source = receiver as v_2?
                        val target = capture as f_2?
                        label = 1
                        a2_2.a(source, target, this)
                        return coroutineSuspended
                    }
                    1 -> {
                        m3.c_2.U(resumeResult)
                        throw a4.e_2()
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
            }
            // Calls b on holder.f with minus its current b value; with b at 120, for example, the
            // call gets -120. Only after that call returns or is resumed does the body set
            // holder.c_3.R to false and run capture.
            3 -> {
                val holder = receiver as b4.d_2
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val offset = holder.f
                        label = 1
                        if (offset.b(0.0f - offset.b, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                (holder.c_3.R as i1_2).setValue(false)
                (capture as Runnable).run()
                return unit
            }
            // result is either the immediate return of startProcessQueue(true) or the value
            // delivered on resume at label 1.
            4 -> {
                val result: Any?
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        label = 1
                        result = UploadQueue.startProcessQueue(true, this)
                        if (result === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        m3.c_2.U(resumeResult)
                        result = resumeResult
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // A value that is not a Boolean fails this cast, and jobFinished is then not
                // called.
                val needsReschedule = result as Boolean
                (receiver as UploadJob).jobFinished(capture as JobParameters?, needsReschedule)
                return unit
            }
            // With a null classifier the block is never called and n returns null. Otherwise n
            // returns what the block returns, which may be COROUTINE_SUSPENDED, and on resume at
            // label 1 it returns the delivered value.
            5 -> {
                val result: Any?
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val classifier = receiver as TextClassifier?
                        if (classifier != null) {
                            label = 1
                            result = (capture as b7.e_2).e(classifier, this)
                        } else {
                            result = null
                        }
                    }
                    1 -> {
                        m3.c_2.U(resumeResult)
                        result = resumeResult
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return result
            }
            // Collects owner.e0.a with a d2.o0_2 collector built from owner and the scope passed
            // in as receiver. The call's result is not checked, and the resume at label 1 ends the
            // body with unit.
            6 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val scope = receiver as l7.v_2?
                        val owner = capture as e2.a_2
                        val flow = owner.e0.a
                        val collector = d2.o0_2(1, owner, scope)
                        label = 1
                        o7.r_2.i(flow, collector, this)
                        return coroutineSuspended
                    }
                    1 -> {
                        m3.c_2.U(resumeResult)
                        return unit
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
            }
            // Passes the value from receiver's field c, 0.0f, the capture spec and 12 to g1.c_2.b,
            // and ends with unit once that call completes.
            7 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val animatable = (receiver as c3.f_2).c as g1.c_2
                        label = 1
                        if (g1.c_2.b(animatable, 0.0f, capture as g1.j_2?, this, 12) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return unit
            }
            // Calls source.g and shows a non-empty String result with State.showMessage; a null or
            // empty result shows nothing. Any Exception goes to logoutOnUnauthorized and then
            // showFailure and is not rethrown, so the body still ends with unit.
            8 -> {
                val loadingState = capture as a1_2
                val state = label
                // Only labels 0 and 1 exist here. Any other value throws before the try, so the
                // flags are not touched.
                if (state != 0 && state != 1) {
                    throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                if (state == 0) {
                    m3.c_2.U(resumeResult)
                }
                // Set when the body is about to return COROUTINE_SUSPENDED, because the finally
                // block also runs on that return.
                var suspended = false
                try {
                    try {
                        val result: Any?
                        if (state == 0) {
                            val source = receiver as b7.c_2
                            label = 1
                            result = source.g(this)
                        } else {
                            m3.c_2.U(resumeResult)
                            result = resumeResult
                        }
                        if (result === coroutineSuspended) {
                            suspended = true
                        } else {
                            val text = result as String?
                            if (text != null && text.length > 0) {
                                State.showMessage(text)
                            }
                        }
                    } catch (e: Exception) {
                        AuthManager.logoutOnUnauthorized(e)
                        State.showFailure(e)
                    }
                } finally {
                    // the flags are only cleared once the body has finished
                    if (!suspended) {
                        loadingState.setValue(false)
                        AppFlags.loading.value = false
                    }
                }
                return if (suspended) coroutineSuspended else unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val status = receiver as DocumentDetail?
                        if (status == null || !status.inProgress) {
                            // Nothing happens unless status is present with inProgress set. In that case
                            // the body waits 4000 ms, then calls refresher.reload.
                            return unit
                        }
                        label = 1
                        if (l7.x_2.g(4000L, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    // Label 2 means reload has completed on resume, so the body ends here without
                    // calling reload again.
                    2 -> {
                        m3.c_2.U(resumeResult)
                        return unit
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // reload runs at most once per invocation. If it returns without suspending, the
                // body ends at once with unit.
                val refresher = capture as Reloader
                label = 2
                if (refresher.reload(this) !== coroutineSuspended) {
                    return unit
                }
                return coroutineSuspended
            }
            10 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        // A null model or an empty documents list ends the body before any delay.
                        val model = receiver as DocumentList? ?: return unit
                        val items = model.documents
                        if (items.isEmpty()) {
                            return unit
                        }
                        // only wait and refresh when some item has its flag set
                        val iterator = items.iterator()
                        do {
                            if (!iterator.hasNext()) {
                                // Reached when no item has inProgress set, so neither the wait nor the
                                // refresh happens.
                                return unit
                            }
                        } while (!iterator.next().inProgress)
                        // For items whose inProgress values are false and then true, the loop
                        // stops at the second item and the 5000 ms step follows.
                        label = 1
                        if (l7.x_2.g(5000L, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    2 -> {
                        m3.c_2.U(resumeResult)
                        return unit
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                val refresher = capture as Reloader
                label = 2
                if (refresher.reload(this) !== coroutineSuspended) {
                    return unit
                }
                return coroutineSuspended
            }
            11 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val overview = receiver as Overview?
                        if ((if (overview != null) overview.offen else 0) <= 0) {
                            // A null overview counts as 0, so only an offen of 1 or more leads to the
                            // 5000 ms wait and the refresh.
                            return unit
                        }
                        label = 1
                        if (l7.x_2.g(5000L, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    2 -> {
                        m3.c_2.U(resumeResult)
                        return unit
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // This is the same reload step as in cases 9 and 10: label 2 marks it as done, so
                // a resume returns unit.
                val refresher = capture as Reloader
                label = 2
                if (refresher.reload(this) !== coroutineSuspended) {
                    return unit
                }
                return coroutineSuspended
            }
            // Collects field a of receiver with a b_2 built from 1 and capture. The result is not
            // checked, so the body reaches its end only when resumed at label 1.
            12 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val flow = (receiver as l1.i_2).a
                        val collector = b_2(1, capture as t2.p_2?)
                        label = 1
                        o7.r_2.i(flow, collector, this)
                        return coroutineSuspended
                    }
                    1 -> {
                        m3.c_2.U(resumeResult)
                        return unit
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
            }
            // Calls a on receiver with the l1.f_2 action and ends with unit after it completes.
            13 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val target = receiver as l1.i_2
                        val action = capture as l1.f_2?
                        label = 1
                        if (target.a(action, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return unit
            }
            // Same as case 13, but the action passed to a is an l1.g_2.
            14 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val target = receiver as l1.i_2
                        val action = capture as l1.g_2?
                        label = 1
                        if (target.a(action, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return unit
            }
            // Collects receiver with an n2_2 built from capture and 1, and ends with unit once
            // collection returns.
            15 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val flow = receiver as o7.d_2
                        val collector = n2_2(capture as p1_2?, 1)
                        label = 1
                        if (flow.k(collector, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return unit
            }
            16 -> {
                val job: v0_2
                val result: Any?
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        // The job is started before the channel call. Every path out of this body
                        // after this point calls job.d(null) on it, including a failed call and a
                        // failed cast.
                        job = l7.x_2.r(receiver as l7.v_2, null, b.a_2(2, null), 3)
                        result = try {
                            val channel: n7.q_2 = capture as n7.g_2
                            // Stored in receiver so the resume at label 1 can read the job back.
                            receiver = job
                            label = 1
                            channel.w(this)
                        } catch (e: Throwable) {
                            job.d(null)
                            throw e
                        }
                        if (result === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        job = receiver as v0_2
                        result = try {
                            m3.c_2.U(resumeResult)
                            resumeResult
                        } catch (e: Throwable) {
                            job.d(null)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                val event = try {
                    // A result that is not an i0_2 fails this cast, and the error still passes
                    // through job.d(null) before leaving.
                    result as i0_2
                } catch (e: Throwable) {
                    job.d(null)
                    throw e
                }
                job.d(null)
                // The received event becomes the result of n, returned only after job.d(null).
                return event
            }
            // Loops while l7.x_2.q accepts scope.g(). It takes an event from handler.V and passes
            // it to h1_2.a with handler.R and two values from handler.U. Label 1 resumes with an
            // event already in hand; label 2 resumes after that event's handling has finished.
            17 -> {
                val handler = capture as h1_2
                val state = label
                val scope: l7.v_2
                when (state) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        scope = receiver as l7.v_2
                    }
                    1, 2 -> scope = receiver as l7.v_2
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                try {
                    var result: Any? = null
                    if (state == 1) {
                        m3.c_2.U(resumeResult)
                        result = resumeResult
                    } else if (state == 2) {
                        m3.c_2.U(resumeResult)
                    }
                    // after resuming with an event it is handled before waiting for the next one
                    var awaitEvent = state != 1
                    while (true) {
                        if (awaitEvent) {
                            if (!l7.x_2.q(scope.g())) {
                                break
                            }
                            val events = handler.V as n7.c_2
                            // receiver is set to the scope before each suspension so that a resume
                            // at label 1 or 2 can read it back.
                            receiver = scope
                            label = 1
                            result = events.w(this)
                            if (result === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                        awaitEvent = true
                        val event = result as i0_2
                        // Both values are computed again for every event, so a change in handler.U
                        // between events is picked up.
                        val firstPx = (handler.U as r4.c_2).x(h0_2.a)
                        val secondPx = (handler.U as r4.c_2).x(h0_2.b)
                        val scrollState = handler.R as j1_2
                        receiver = scope
                        label = 2
                        if (h1_2.a(handler, scrollState, event, firstPx, secondPx, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                } catch (e: Throwable) {
                    handler.W = null
                    throw e
                }
                // handler.W is cleared both when the loop ends normally and, in the catch above,
                // when anything is thrown.
                handler.W = null
                return unit
            }
            // Calls f on the scroll state with k0_2.UserInput and the capture block, and ends with
            // unit after it completes.
            18 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val scrollState = receiver as j1_2
                        val block = capture as b7.e_2?
                        label = 1
                        if (scrollState.f(k0_2.UserInput, block, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return unit
            }
            // Runs two calls in order: job.t first, then next.e. Label 2 marks the second as done,
            // so a resume there returns unit.
            19 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val job = receiver as v0_2
                        label = 1
                        if (job.t(this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    2 -> {
                        m3.c_2.U(resumeResult)
                        return unit
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                val next = capture as q0_2
                label = 2
                if (next.e(this) !== coroutineSuspended) {
                    return unit
                }
                return coroutineSuspended
            }
            // Passes the target and spec from receiver and capture to d0.d_2.k and ends with unit.
            20 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val target = receiver as p1.f_2?
                        val spec = capture as f.t_2?
                        label = 1
                        if (d0.d_2.k(target, spec, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return unit
            }
            // Passes receiver, which l set from the value given to e, to collector.c.
            21 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val value = receiver
                        val collector = capture as o7.e_2
                        label = 1
                        if (collector.c(value, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return unit
            }
            // Builds an f_2 from target, the s1_2.a dispatcher, a w0_2 around node, null and 7,
            // then passes it to l7.x_2.f.
            22 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val target = receiver as o3.x_2?
                        val node = capture as g1_2?
                        val callback = w0_2(node, 2)
                        label = 1
                        val dispatcher: k1_2 = s1_2.a
                        if (l7.x_2.f(f_2(target, dispatcher, callback, null, 7), this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return unit
            }
            // Suspends on a continuation built around this one. Before suspending it calls c on
            // registry.a, stores a new k4.a0_2 built from registry and that value into registry.b,
            // and passes a c3.n_2 built from owner and observer to t. A resume at label 1 throws
            // a4.e_2, so the body never ends normally.
            23 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val owner = receiver as r1_2?
                        val observer = capture as o0_2
                        receiver = owner
                        label = 1
                        val continuation = l7.g_2(1, l0.g_2.x(this))
                        continuation.r()
                        val registry = observer.R
                        val current = registry.a
                        current.c()
                        val entry = k4.a0_2(registry, current)
                        registry.b.set(entry)
                        continuation.t(c3.n_2(9, owner, observer))
                        if (continuation.q() === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                throw a4.e_2()
            }
            // Runs o7.s_2.f over recomposer.t. Whether that call ends normally or throws, the
            // view's composition context tag is cleared only if q2_2.b(view) still returns this
            // recomposer, so any other value stored there is left alone.
            24 -> {
                val recomposer = receiver as x1_2
                val view = capture as View
                val state = label
                if (state == 0) {
                    m3.c_2.U(resumeResult)
                } else if (state != 1) {
                    throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                try {
                    if (state == 0) {
                        label = 1
                        if (o7.s_2.f(recomposer.t, j2.u1_2(2, null, 0), this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else {
                        m3.c_2.U(resumeResult)
                    }
                } catch (e: Throwable) {
                    if (q2_2.b(view) === recomposer) {
                        view.setTag(ai.solvavia.app.R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                if (q2_2.b(view) === recomposer) {
                    view.setTag(ai.solvavia.app.R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
            // Collects receiver with a b_2 built from 2 and capture. Once the collection resumes
            // at label 1, the body throws a4.e_2.
            25 -> {
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        val flow: o7.d_2 = receiver as o7.z_2
                        val collector = b_2(2, capture as u1_2?)
                        label = 1
                        if (flow.k(collector, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> m3.c_2.U(resumeResult)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                throw a4.e_2()
            }
            else -> {
                // Loops while l7.x_2.p(scope) holds. Each round suspends in q with v4.c_2.T, then
                // compares the on-screen location of popup.e0 with the previous one and calls
                // popup.k() when either coordinate moved.
                val scope: l7.v_2
                when (label) {
                    0 -> {
                        m3.c_2.U(resumeResult)
                        scope = receiver as l7.v_2
                    }
                    // On resume, the location check runs once here, before the loop condition is
                    // tested again.
                    1 -> {
                        scope = receiver as l7.v_2
                        m3.c_2.U(resumeResult)
                        val popup = capture as v4.v_2
                        val location = popup.t0
                        // The old coordinates are copied out first because getLocationOnScreen
                        // writes into the same array, popup.t0. For example, 100,200 becoming
                        // 100,240 triggers popup.k(), while 100,200 again does not.
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.e0.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.k()
                        }
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // re-check the on-screen position once per frame while active
                while (l7.x_2.p(scope)) {
                    val frameAction = v4.c_2.T
                    // receiver is set to the scope before suspending so that the resume at label 1
                    // can read it back.
                    receiver = scope
                    label = 1
                    if (context.e(q1_2.Q) != null) {
                        throw ClassCastException()
                    }
                    if (j2.x_2.o(context).q(frameAction, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    val popup = capture as v4.v_2
                    val location = popup.t0
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.e0.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.k()
                }
                return unit
            }
        }
    }
}
