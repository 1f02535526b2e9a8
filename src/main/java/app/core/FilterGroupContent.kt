package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

/**
 * The body of ParentalUtils' group sheet (one filter group: services, genres or franchises): Reset, Cancel and Close
 * across the top, then the group's entries (FilterRow) in their order, each with a checkbox (shown or left out) and a
 * drag handle to move it. Close hands the rows' order and flags to [onChange] (GroupChangeHandler); [selection] is
 * the flags the sheet opened with.
 */
class FilterGroupContent(
    private val onClose: Function0<Any?>,
    private val listState: LazyListState,
    private val rows: SnapshotStateList<Any?>,
    private val reorderState: ReorderState,
    private val haptics: HapticFeedback,
    private val onReset: Function0<Any?>,
    private val selection: Map<*, *>,
    private val onChange: Function2<Any?, Any?, Any?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onReset.invoke() }) { Text(stringResource(R.string.reset)) }
                Spacer(Modifier.weight(1f))
                TextButton(onClick = { onClose.invoke() }) { Text(stringResource(R.string.cancel)) }
                TextButton(onClick = {
                    val entries = rows.map { it as FilterRow }
                    onChange.invoke(entries.map { it.id }, entries.associate { it.id to it.enabled })
                }) { Text(stringResource(R.string.close)) }
            }
            LazyColumn(state = listState, modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                items(rows.size, key = { (rows[it] as FilterRow).id }) { index ->
                    val row = rows[index] as FilterRow
                    ParentalUtils.ReorderableItem(
                        reorderState, row.id, Modifier, true, reorderState.draggedKey == row.id,
                        RowContent(rows, index, row), currentComposer, 0,
                    )
                }
            }
        }
    }

    /** One entry: its checkbox, label and drag handle. */
    private class RowContent(private val rows: SnapshotStateList<Any?>, private val index: Int, private val row: FilterRow) :
        Function4<Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(itemScope: Any?, dragging: Any?, composer: Any?, changed: Any?): Any? {
            val item = itemScope as ReorderItemScope
            runComposable(composer as Composer) {
                Row(
                    with(item) { Modifier.fillMaxWidth().followDrag() }.padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = row.enabled, onCheckedChange = { checked ->
                        if (index in rows.indices) rows[index] = row.copy(enabled = checked)
                    })
                    Text(row.label, Modifier.weight(1f))
                    Icon(Icons.Filled.DragHandle, contentDescription = null, modifier = with(item) { Modifier.dragHandle() }.padding(12.dp))
                }
            }
            return Unit
        }
    }
}
