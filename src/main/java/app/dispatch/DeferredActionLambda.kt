/*
 * Runs one of fifteen zero-argument actions, chosen by `kind`, on the object in `target`. Some
 * return a value: an input method manager, an input connection, a source's current value, a
 * resolved host, or a popup readiness flag. The rest return `Unit` after side effects, such as
 * dispatching callbacks, marking subcomposition holders stale, notifying components of updates,
 * marking layout passes dirty, rebuilding a layer outline or cancelling a scope. Any `kind`
 * outside 0–13 runs the popup check.
 */
@file:Suppress("UNCHECKED_CAST")

package app.dispatch

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.collection.VectorList
import app.coroutines.Launch
import app.graphics.LayerScope
import app.input.ViewHolder
import app.layoutnode.Component
import app.layoutnode.Coordinator
import app.layoutnode.Owner
import app.modifier.LocalKey
import app.modifier.UpdateTracker
import app.paging.PendingTask
import app.platform.ScopeHolder
import app.popup.BackOwner
import app.positioning.PositionedHolder
import app.state.Host
import app.state.Source
import app.subcompose.StateHolder
import app.subcompose.Wrapper
import app.text.InputHolder
import app.vector.ObjectVector
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument action whose body is chosen by [kind]; [target] is the object
 * the chosen body works on.
 */
class DeferredActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        KIND_REFRESH -> {
            (target as Refresher).refresh()
            Unit
        }

        // `pending` is cleared before dispatch runs, and the trace section is closed in `finally`
        // even if `dispatch` throws.
        KIND_DISPATCH_ON_POSITIONED -> {
            val h = target as PositionedHolder
            h.pending = null
            Trace.beginSection("OnPositionedDispatch")
            try { h.dispatch() } finally { Trace.endSection() }
            Unit
        }

        // Advances the counter only when this task's index equals the current value: for index 3
        // and current 3 the counter becomes 4, but a second run then sees 4 and leaves it.
        KIND_ADVANCE_COUNTER -> {
            val task = target as PendingTask
            val index = task.index
            val counter = task.counter
            if (index == counter.current()) counter.set(counter.current() + 1)
            Unit
        }

        // Looks up the input method service through the held view's context.
        KIND_INPUT_METHOD_MANAGER ->
            ((target as ViewHolder).view as View).context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The `false` argument creates the connection as a non-full editor.
        KIND_INPUT_CONNECTION ->
            BaseInputConnection((target as InputHolder).view as View, false)

        KIND_SOURCE_CURRENT ->
            (target as Source).current

        KIND_RESOLVE_HOST ->
            (target as Host).resolve()

        // The handle is released only while `active` is false; a null handle is skipped.
        KIND_RELEASE_INACTIVE_HANDLE ->
            (target as StateHolder).run {
                if (!(active.value as Boolean)) handle?.release()
                Unit
            }

        // Work is done only when the stored child count differs from the size of the root's child
        // vector; otherwise nothing changes.
        KIND_MARK_STALE_AND_INVALIDATE ->
            (target as Wrapper).state().run {
                val layoutRoot = root
                val count = ((layoutRoot.children() as VectorList).vector as ObjectVector).size
                if (childCount != count) {
                    // Marks every stored holder stale. Each metadata word holds one control
                    // byte per slot; a byte below 0x80 marks an occupied slot.
                    val values = nodes.values
                    val metadata = nodes.metadata
                    // The scan covers metadata words 0 to size−2; an array shorter than two words
                    // is skipped.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            // Words that fail this mask test are skipped without reading any of
                            // their slots.
                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // Every word before `lastIndex` yields 8 slots. At `i ==
                                // lastIndex` the difference is 0, its inverse shifted right by 31
                                // is 1, and so only 7 slots are read.
                                val slots = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        (values[(i shl 3) + j] as StateHolder).stale = true
                                    }
                                    word = word shr 8
                                }
                                // Only the last word yields fewer than 8 slots, so this ends the
                                // scan there.
                                if (slots != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                    // A root with a lookahead root gets a lookahead invalidation unless one is
                    // already pending; otherwise it gets a measure invalidation unless a measure
                    // is already pending.
                    if (layoutRoot.lookaheadRoot != null) {
                        if (!layoutRoot.layoutDelegate.lookaheadPending) Owner.invalidateLookahead(layoutRoot, false, 7)
                    } else if (!layoutRoot.measurePending()) {
                        Owner.invalidateMeasure(layoutRoot, false, 7)
                    }
                }
                Unit
            }

        // Clears `invalidated`, then walks the removed and inserted lists, pairing each node with
        // the key at the same index in its parallel key list. Components found by `collect` go
        // into one set, so each is notified once even if found through several nodes.
        KIND_NOTIFY_LOCAL_UPDATES ->
            (target as UpdateTracker).run {
                invalidated = false
                val painted = HashSet<Component>()
                val removedContent = removed.content
                val removedSize = removed.size
                var i = 0; while (i < removedSize) {
                    val node = removedContent[i] as Owner
                    val older = removedKeys.content[i] as LocalKey
                    val head = node.chain.head
                    // For removed entries the node's chain head is checked, and only an attached
                    // head is collected from.
                    if (head.attached) UpdateTracker.collect(head, older, painted)
                    ++i
                }
                removed.clear(); removedKeys.clear()

                val insertedContent = inserted.content
                i = 0; val sn = inserted.size; while (i < sn) {
                    val node = insertedContent[i] as Component
                    val older = insertedKeys.content[i] as LocalKey
                    if (node.attached) UpdateTracker.collect(node, older, painted)
                    ++i
                }
                // Both list pairs are emptied before notification, so the next round starts with
                // empty lists.
                inserted.clear(); insertedKeys.clear()

                painted.forEach { it.notifyUpdate() }
                Unit
            }

        // Marks the measure pass dirty, and the lookahead pass as well when one exists.
        KIND_MARK_PASSES_DIRTY ->
            (target as Owner).layoutDelegate.run {
                measurePass.dirty = true
                lookaheadPass?.dirty = true
                Unit
            }

        // The block writes into the shared layer scope. The outline is then rebuilt from the size,
        // direction and density that the scope holds after the block runs.
        KIND_UPDATE_LAYER_OUTLINE -> {
            val block = target as Function1<LayerScope, Any?>
            val scope = Coordinator.sharedLayerScope
            block.invoke(scope)
            scope.outline = scope.factory.create(scope.size, scope.direction, scope.density)
            Unit
        }

        // Cancels the held scope with a null cause.
        KIND_CANCEL_SCOPE -> {
            Launch.cancel((target as ScopeHolder).scope, null)
            Unit
        }

        KIND_NONE ->
            Unit

        else -> {
            // True only when the popup's coordinates exist and are attached and its content size
            // is non-null.
            val popup = target as BackOwner
            val coordinates = BackOwner.coordinates(popup)
            coordinates?.takeIf { it.isAttached() } != null && popup.getPopupContentSize_bOM6tXw() != null
        }
    }

    /**
     * Values of `kind`; any value other than 0–13 falls to the popup branch.
     */
    companion object {
        const val KIND_REFRESH: Int = 0
        const val KIND_DISPATCH_ON_POSITIONED: Int = 1
        const val KIND_ADVANCE_COUNTER: Int = 2
        const val KIND_INPUT_METHOD_MANAGER: Int = 3
        const val KIND_INPUT_CONNECTION: Int = 4
        const val KIND_SOURCE_CURRENT: Int = 5
        const val KIND_RESOLVE_HOST: Int = 6
        const val KIND_RELEASE_INACTIVE_HANDLE: Int = 7
        const val KIND_MARK_STALE_AND_INVALIDATE: Int = 8
        const val KIND_NOTIFY_LOCAL_UPDATES: Int = 9
        const val KIND_MARK_PASSES_DIRTY: Int = 10
        const val KIND_UPDATE_LAYER_OUTLINE: Int = 11
        const val KIND_CANCEL_SCOPE: Int = 12
        const val KIND_NONE: Int = 13
        const val KIND_POPUP_POSITIONED: Int = 14
    }
}
