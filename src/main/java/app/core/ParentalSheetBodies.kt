/*
 * Two bottom-sheet bodies for ParentalUtils, both topped by SheetActions' Cancel and Save row.
 * OrderSheetContent does not reorder anything itself: it draws the caller's rows in a LazyColumn
 * keyed by row, wraps each one in ParentalUtils.ReorderableItem driven by the shared reorderState,
 * and lets RowContent draw the checkbox, text and drag handle. ReorderSheetContent keeps its own
 * snapshot lists instead: rows holds the working order and shown holds the checked entries, both
 * rebuilt from its inputs. Its arrow buttons move the row at selectedIndex, and Save hands back
 * rows filtered by shown.
 */
@file:JvmName("ParentalSheetBodiesKt")
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

// The bodies of ParentalUtils' OrderSheet and ReorderSheet (no caller outside ParentalUtils shows their items' type:
// the rows are shown by their text; guess).

/** The top row of both sheets: Cancel and Save. */
@androidx.compose.runtime.Composable
private fun SheetActions(onCancel: () -> Unit, onSave: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // The weighted spacer takes up the free width, so both buttons sit at the row's end.
        Spacer(Modifier.weight(1f))
        TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
        // Save is labelled with the confirm string and only calls onSave; each caller decides
        // whether the sheet closes.
        TextButton(onClick = onSave) { Text(stringResource(R.string.confirm)) }
    }
}

/**
 * OrderSheet's body: its rows ([rows], in their current order) with a checkbox handing the row to [onToggle] and a
 * drag handle moving it (through ParentalUtils.ReorderableItem); Save hands the rows' order to [onSave].
 */
class OrderSheetContent(
    private val onDismiss: Function0<Any?>,
    private val listState: LazyListState,
    private val rows: List<Any?>,
    private val reorderState: ReorderState,
    private val haptics: HapticFeedback,
    private val onSave: Function1<Any?, Any?>,
    private val onToggle: Function1<Any?, Any?>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            Surface(tonalElevation = 3.dp) {
                Column {
                    // toList copies rows as they stand at the tap, so later changes to rows do not
                    // alter the list onSave received.
                    SheetActions({ onDismiss.invoke() }, { onSave.invoke(rows.toList()) })
                    LazyColumn(state = listState, modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                        // Each row is its own lazy key, so non-null rows must be distinct, since
                        // LazyColumn rejects duplicate keys; a null row is keyed by its index
                        // instead.
                        items(rows.size, key = { rows[it] ?: it }) { index ->
                            val row = rows[index]
                            // ReorderableItem gets the same key as the lazy item, and the row
                            // counts as dragging while reorderState.draggedKey equals it.
                            ParentalUtils.ReorderableItem(
                                reorderState, row ?: index, Modifier, true, reorderState.draggedKey == row,
                                RowContent(row, onToggle), currentComposer, 0,
                            )
                        }
                    }
                }
            }
        }
    }

    private class RowContent(private val row: Any?, private val onToggle: Function1<Any?, Any?>) :
        Function4<Any?, Any?, Any?, Any?, Any?> {
        /**
         * The dragging argument is not read; the look comes from the item scope's modifiers.
         */
        override fun invoke(itemScope: Any?, dragging: Any?, composer: Any?, changed: Any?): Any? {
            val item = itemScope as ReorderItemScope
            runComposable(composer as Composer) {
                Row(
                    with(item) { Modifier.fillMaxWidth().followDrag() }.padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The box is drawn checked whatever the row's state, and a tap only passes the
                    // row to onToggle, so whatever feeds rows decides whether the row stays.
                    Checkbox(checked = true, onCheckedChange = { onToggle.invoke(row) })
                    Text(row.toString(), Modifier.weight(1f))
                    // The whole row follows the drag through followDrag, while the icon carries
                    // dragHandle.
                    Icon(Icons.Filled.DragHandle, contentDescription = null, modifier = with(item) { Modifier.dragHandle() }.padding(12.dp))
                }
            }
            // Returned because the Function4 signature gives back Any?.
            return Unit
        }
    }
}

/**
 * ReorderSheet's body: the entries in [order] (then any of [items] not in it), the one at [selectedIndex] moved with
 * the arrows; [pinned] entries stay in place, [hidden] ones are unchecked and can be shown again when [editable].
 * Save hands the new order (the shown entries) to [onSave].
 */
class ReorderSheetContent(
    private val onDismiss: Function0<Any?>,
    private val editable: Boolean,
    private val items: List<*>,
    private val order: List<*>,
    private val hidden: List<*>,
    private val pinned: Set<*>,
    private val onSave: Function1<Any?, Any?>,
    private val selectedIndex: MutableIntState,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            // Entries in order come first, then any items not in order, in items' order. For
            // example, order [B, A] and items [A, B, C] give [B, A, C]. A new items or order list
            // rebuilds this list and drops unsaved moves.
            val rows = remember(items, order) { mutableStateListOf<Any?>().apply { addAll(order); addAll(items.filterNot { it in order }) } }
            // Starts as rows minus hidden, rebuilt only when hidden changes; with hidden [A], rows
            // [B, A, C] give shown [B, C].
            val shown = remember(hidden) { mutableStateListOf<Any?>().apply { addAll(rows.filterNot { it in hidden }) } }
            fun move(from: Int, to: Int) {
                // An index outside the list, as with the first row's up or the last row's down, or
                // a pinned row at either end, makes the move do nothing, so pinned rows keep their
                // place. With rows [B, A, C] and pinned {C}, moving A down stops.
                if (from !in rows.indices || to !in rows.indices || rows[from] in pinned || rows[to] in pinned) return
                // Removing and then inserting swaps neighbours: moving index 1 to 0 turns [B, A,
                // C] into [A, B, C].
                rows.add(to, rows.removeAt(from))
                // The selection follows the moved row, so repeated presses keep moving the same
                // entry.
                selectedIndex.intValue = to
            }
            Surface(tonalElevation = 3.dp) {
                Column {
                    // The result keeps rows' order but drops unchecked entries: rows [A, B, C]
                    // with shown [B, C] give [B, C].
                    SheetActions({ onDismiss.invoke() }, { onSave.invoke(rows.filter { it in shown }) })
                    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                        items(rows.size) { index ->
                            val row = rows[index]
                            // The selection is a position rather than an entry, so after a move it
                            // only stays on the same entry because move updates selectedIndex.
                            val selected = index == selectedIndex.intValue
                            Row(
                                Modifier.fillMaxWidth()
                                    .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface)
                                    .clickable { selectedIndex.intValue = index }
                                    .padding(horizontal = 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // A pinned row, or any row while the sheet is not editable, cannot
                                // be toggled; otherwise a tap adds the row to shown or removes it.
                                Checkbox(
                                    checked = row in shown,
                                    enabled = editable && row !in pinned,
                                    onCheckedChange = { on -> if (on) shown.add(row) else shown.remove(row) },
                                )
                                Text(row.toString(), Modifier.weight(1f))
                                // The arrows appear only on the selected row, and only when
                                // editable.
                                if (selected && editable) {
                                    IconButton(onClick = { move(index, index - 1) }) { Icon(Icons.Filled.KeyboardArrowUp, null) }
                                    IconButton(onClick = { move(index, index + 1) }) { Icon(Icons.Filled.KeyboardArrowDown, null) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
