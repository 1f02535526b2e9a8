package app.core

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.Continuation

/**
 * Drag-to-reorder over a LazyColumn, as ParentalUtils' sheets use it (its ReorderableItem, rememberReorderState):
 * the items that take part register their keys ([draggingKeys], through [DragEffect]); a drag started on an item's
 * handle follows the finger ([draggedKey], [dragOffset]) and, each time the dragged item's middle passes over
 * another registered item, asks [onMove] to move it there (list indices; the third argument, a continuation, is
 * null: the move is done at once).
 */
class ReorderState(val listState: LazyListState, var onMove: Function3<Any?, Any?, Any?, Any?>) : ChannelStore {
    /** The keys of the items that can be reordered now. */
    val draggingKeys: SnapshotStateList<Any?> = mutableStateListOf()

    var draggedKey: Any? by mutableStateOf(null)
        private set

    var dragOffset: Float by mutableFloatStateOf(0f)
        private set

    fun startDrag(key: Any?) {
        if (key in draggingKeys) {
            draggedKey = key
            dragOffset = 0f
        }
    }

    fun drag(delta: Float) {
        val key = draggedKey ?: return
        dragOffset += delta
        val items = listState.layoutInfo.visibleItemsInfo
        val current = items.firstOrNull { it.key == key } ?: return
        val middle = current.offset + dragOffset + current.size / 2f
        val target = items.firstOrNull {
            it.key != key && it.key in draggingKeys && middle >= it.offset && middle < it.offset + it.size
        } ?: return
        onMove.invoke(current.index, target.index, null)
        // The item now sits where the target was: keep it under the finger.
        dragOffset -= (target.offset - current.offset).toFloat()
    }

    fun endDrag() {
        draggedKey = null
        dragOffset = 0f
    }
}

/**
 * What an item of a reorderable list can do (ParentalUtils' ReorderableItem hands it to the item's content): mark
 * its drag handle and follow the drag; [size] reads the item's measured size (a PackedSize).
 */
class ReorderItemScope(val state: ReorderState, val key: Any?, val size: Function0<Any?>) {
    val isDragging: Boolean get() = state.draggedKey == key

    /** A vertical drag on this element moves the item. */
    fun Modifier.dragHandle(): Modifier = pointerInput(state, key) {
        detectVerticalDragGestures(
            onDragStart = { state.startDrag(key) },
            onDragEnd = { state.endDrag() },
            onDragCancel = { state.endDrag() },
        ) { change, amount ->
            change.consume()
            state.drag(amount)
        }
    }

    /** Draws the item where the finger holds it while it is dragged. */
    fun Modifier.followDrag(): Modifier = graphicsLayer { translationY = if (state.draggedKey == key) state.dragOffset else 0f }
}

/** The item's measured size as ReorderableItem keeps it (kind 1: the PackedSize in [sizeState]). */
class SizeReader(private val sizeState: MutableState<Any?>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = sizeState.value
}

/**
 * ReorderableItem's effect (run again when the reorderable keys or [enabled] change): registers [key] with the
 * state while the item is enabled, and takes it out otherwise (a drag of it ends).
 */
class DragEffect(
    private val enabled: Boolean,
    private val state: ReorderState,
    private val key: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (enabled) {
            if (key !in state.draggingKeys) state.draggingKeys.add(key)
        } else {
            state.draggingKeys.remove(key)
            if (state.draggedKey == key) state.endDrag()
        }
        return Unit
    }
}

/**
 * The move of the parental filter sheets' rows (kinds 5 and 6: the group sheet's and the order sheet's): moves the
 * row at the first index to the second in [rows] and gives a light haptic tick.
 */
class MoveHandler(
    private val rows: MutableList<Any?>,
    private val haptics: HapticFeedback,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(from: Any?, to: Any?, completion: Any?): Any? {
        val source = from as Int
        val target = to as Int
        if (source in rows.indices && target in rows.indices && source != target) {
            rows.add(target, rows.removeAt(source))
            haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
        return Unit
    }
}

/** The key a filter sheet's option is ordered by (kind 25: the option's id), for ParentalDialogs.sortedByOrder. */
class OptionComparator(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(option: Any?): Any? = (option as FilterOption).id
}

/**
 * What the group sheet's Done hands back (ComposeLambdaContent mode 0's save, r3: the rows' order of ids and the changed ids' enabled flags):
 * the group's new order to [onOrderChange] (group, ids), each entry's flag to [onSelectionChange] (id, enabled),
 * and the group sheet closes.
 */
class GroupChangeHandler(
    private val onOrderChange: Function2<Any?, Any?, Any?>,
    private val group: CuratedGroup,
    private val onSelectionChange: Function2<Any?, Any?, Any?>,
    private val openGroup: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(order: Any?, selection: Any?): Any? {
        onOrderChange.invoke(group, order)
        for ((id, enabled) in selection as Map<*, *>) onSelectionChange.invoke(id, enabled)
        openGroup.value = null
        return Unit
    }
}
