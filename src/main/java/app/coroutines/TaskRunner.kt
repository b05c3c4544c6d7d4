/*
 * Runs one of many no-argument actions on a stored target, with the action chosen by an integer
 * kind given at construction. Each branch casts target to the type it needs, then reads a value,
 * invalidates node state, fires a callback or passes the work to a helper. The result is that
 * value, Unit, or true for kind 2. Kinds 10 and 20 take an object's lock before touching its
 * shared state: kind 10 to fetch a frame awaiter and check for shutdown, kind 20 to deliver
 * pending change notifications. The secondary constructor fixes kind 13 for a brush.
 */
package app.coroutines

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.util.Log
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.LifecycleOwner

import animation.AnimationConverters

import callbacks.CallbackHolder

import channels.EventQueue
import channels.FailedPoll

import drawing.DrawingNode

import elements.AttachedNode

import geometry.PackedSize
import geometry.Region

import input.InputEvent
import input.InputSource

import java.util.concurrent.CancellationException

import layout.LayoutInfo
import layout.OffsetSource

import nodes.CachingNode

import nodeutils.NodeHelpers

import observation.ChangeObserver
import observation.ObservedScope

import observers.OwnerObserver

import painting.ShaderPainter

import position.Position

import progress.ProgressSource

import runtime.ControllerState
import runtime.RecomposeController

import saving.SaveableHolder

import state.StateProvider

import storage.StorageHandle
import storage.StorageScope

import support.NodeSupport

import tasks.ResumableAwaiter
import tasks.TaskHandle

import theme.Palette
import theme.PaletteSnapshot
import theme.ThemeLocals
import theme.ThemedNode

import toggles.ToggleNode

import ui.graphics.PaintBrush
import ui.graphics.ShaderPaintBrush

class TaskRunner(
    val kind: Int,
    val target: Any?,
) : () -> Any? {

    /**
     * Selects kind 13, so invoke returns the brush's shader. The brush must therefore be a
     * ShaderPaintBrush, or the cast fails.
     */
    constructor(brush: PaintBrush, size: Long) : this(13, brush)

    override fun invoke(): Any? = when (kind) {

        0 -> (target as ImeController)
            .view.context.getSystemService("input_method") as InputMethodManager

        1 -> BaseInputConnection(
            (target as InputSession).view, false)

        // Drops the cached result before invalidating, so the following semantics, measurement and
        // draw passes recompute the result instead of reusing it.
        2 -> {
            (target as CachingNode).cachedResult = null
            NodeHelpers.invalidateSemantics(target)
            NodeHelpers.invalidateMeasurement(target)
            NodeHelpers.invalidateDraw(target)
            true
        }

        // Passes ordinals 0 to 3 through unchanged; any other ordinal throws
        // NoWhenBranchMatchedException.
        3 -> when ((target as StateProvider).current().ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw NoWhenBranchMatchedException()
        }

        4 -> {
            NodeHelpers.invalidateDraw(target as DrawingNode)
            Unit
        }

        5 -> AnimationConverters.convert(
            (target as TaskHandle)
                .result())

        // Runs the callback only when one is set; a null callback is a no-op.
        6 -> {
            val s = target as CallbackHolder
            val callback = s.callback
            if (callback != null) {
                (callback as () -> Any?).invoke()
            }
            Unit
        }

        // Returns 1f once the animated value reaches 1; any smaller value, such as 0.99, gives
        // 0.3f.
        7 -> ((target as ProgressSource).animation.state
            .currentValue() as Number).toFloat().let { v ->
                if (v >= 1f) 1f else 0.3f
            }

        // Reads the current palette and stores it together with a snapshot of its four parts. A
        // null palette clears both fields.
        8 -> {
            val it = target as ThemedNode
            val snap = NodeHelpers.currentValueOf(it, ThemeLocals.palette) as Palette?
            it.palette = snap
            it.paletteSnapshot = snap?.let { s -> PaletteSnapshot(s.first, s.second, s.third, s.fourth) }
            Unit
        }

        9 -> {
            (target as () -> Any?).invoke()
            Unit
        }

        // The awaiter is read and the state is checked under stateLock. If the controller is at or
        // below ShuttingDown, a CancellationException is thrown with closeCause as its cause.
        // Resuming happens after the lock is released.
        10 -> {
            val r = target as RecomposeController
            val awaiter = synchronized(r.stateLock) {
                val c = r.frameAwaiterLocked()
                if (r.state.value <=
                    ControllerState.ShuttingDown) {
                    val th = r.closeCause
                    val e = CancellationException(
                        "Recomposer shutdown; frame clock " +
                                "awaiter will never resume")
                    e.initCause(th)
                    throw e
                }
                c
            }
            if (awaiter != null) {
                (awaiter as ResumableAwaiter).resume(Unit)
            }
            Unit
        }

        11 -> target as ViewParent

        // A FailedPoll result is mapped to null, so callers see either an InputEvent or null.
        12 -> {
            val polled = (target as EventQueue).poll()
            (if (polled is FailedPoll) null else polled) as InputEvent?
        }

        13 -> (target as ShaderPaintBrush).shader

        14 -> target as Region

        // Yields no shader while the size equals the constant or is empty, so no shader is
        // requested for a size that cannot be drawn.
        15 -> {
            val b = target as ShaderPainter
            if (b.sizeState.value.packed == 9205357640488583168L || PackedSize.isEmpty(b.sizeState.value.packed)) {
                null
            } else {
                b.brush.shader
            }
        }

        // Passes the negation of the current checked state, so a checked toggle asks to become
        // unchecked.
        16 -> {
            val s = target as ToggleNode
            s.onToggle.invoke(!s.checked)
            Unit
        }

        17 -> OffsetSource(target as InputSource, 0f)

        18 -> (target as LayoutInfo)
            .snapshot()

        // Throws IllegalArgumentException when value is null; otherwise saves it through the
        // holder's saver.
        19 -> {
            val c = target as SaveableHolder
            c.saver.save(c, c.value ?: throw IllegalArgumentException("Value should be initialized"))
        }

        // The sending flag is set and cleared under the lock. A nested call on the same thread
        // finds the flag set and skips delivery, and the finally block clears the flag even if a
        // callback throws. The outer loop repeats as long as drainChanges reports more work.
        20 -> {
            val c = target as ChangeObserver
            do {
                synchronized(c.lock) {
                    if (!c.sending) {
                        c.sending = true
                        try {
                            val scopes = c.scopes
                            val content = scopes.content
                            val size = scopes.size
                            for (index in 0 until size) {
                                val scope = content[index] as ObservedScope
                                val changed = scope.invalidated
                                val onChanged = scope.onChanged
                                val elements = changed.elements
                                val metadata = changed.metadata
                                // Metadata shorter than two words gives a negative lastGroup, so
                                // no callbacks run, but the set is still cleared below.
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var word = metadata[group]
                                        // Each metadata byte below 0x80 marks an occupied slot.
                                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                            // A full group has 8 slots, and the last group has 7.
                                            // When group < lastGroup, the inverted difference is
                                            // non-negative and shifts to 0; when group ==
                                            // lastGroup, the inverse of 0 is -1, which shifts to
                                            // 1.
                                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until slots) {
                                                if ((word and 0xffL) < 128L) {
                                                    // The element index is group * 8 + slot; for
                                                    // example, group 2, slot 3 reads element 19.
                                                    // Shifting word right by 8 after each slot brings
                                                    // the next slot's metadata byte to the low end.
                                                    onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                word = word shr 8
                                            }
                                            if (slots != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Each scope's invalidated set is emptied after its callbacks run,
                                // so a later pass does not deliver the same elements again.
                                changed.clear()
                            }
                        } finally {
                            c.sending = false
                        }
                    }
                }
            } while (c.drainChanges())
            Unit
        }

        21 -> (target as StorageScope).load()

        22 -> {
            (target as StorageHandle).close()
            Unit
        }

        // On API 34 and above the intent is sent with options from ActivityOptionsHelper; on older
        // versions it is sent without options. A canceled intent is logged, not rethrown.
        23 -> {
            val pi = (target as RemoteAction).
            actionIntent
            try {
                if (
                    Build.VERSION.SDK_INT >= 34) {
                    pi.send(ActivityOptionsHelper.
                    configure(ActivityOptions.makeBasic())
                        .toBundle())
                } else {
                    pi.send()
                }
            } catch (e: PendingIntent.CanceledException) {
                Log.e(
                    "TextClassification", "error sending " +
                            "pendingIntent: " + pi + " error: " + e)
            }
            Unit
        }

        // A detached node reports Position.DEFAULT instead of asking NodeSupport for its position.
        24 -> {
            val c = target as AttachedNode
            if (c.attached) {
                NodeSupport.positionOf(c)
            } else Position.DEFAULT
        }

        else -> {
            // Registers an OwnerObserver built with kind 0 and the owner itself on the owner's
            // lifecycle.
            val a = target
            (a as LifecycleOwner).lifecycle.addObserver(OwnerObserver(0, a))
            Unit
        }
    }
}
