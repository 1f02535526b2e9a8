// The curated tiles' reorder panel (ComposeLambdaContent mode 0, ParentalUtils.FilterGroupSheet's body) and its targets, and the
// home tab's sheet over the stored tile choices and orders (ParentalUtils.FilterSheet).
package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.launch

/** The reorder state as mode 0 names it (ReorderState). */
interface ChannelStore

/** Mode 0's panel click: it absorbs the tap so only the backdrop around it closes. */
class hn5(private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}

/**
 * Mode 0's list: the group's entries ([rows], FilterRow) in their order, each with a checkbox (shown or left out), ▲/▼ and a
 * drag handle moving it (through [state]'s move, which gives the haptic tick).
 */
class in5(private val rows: Repository, private val state: ChannelStore, private val haptics: HapticFeedback, private val kind: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.items(rows.size, key = { (rows[it] as FilterRow).id }) { index ->
        val row = rows[index] as FilterRow
        val reorder = state as ReorderState
        ParentalUtils.ReorderableItem(reorder, row.id, Modifier, true, reorder.draggedKey == row.id, RowContent(index, row), currentComposer, 0)
    }

    private inner class RowContent(private val index: Int, private val row: FilterRow) : Function4<Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(itemScope: Any?, dragging: Any?, composer: Any?, changed: Any?): Any? {
            val item = itemScope as ReorderItemScope
            runComposable(composer as Composer) {
                Row(with(item) { Modifier.fillMaxWidth().followDrag() }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(row.enabled, { if (index in rows.indices) rows[index] = row.copy(enabled = it) })
                    Text(row.label, Modifier.weight(1f))
                    for ((to, mark) in listOf(index - 1 to "▲", index + 1 to "▼")) {
                        IconButton({ if (to in rows.indices) item.state.onMove.invoke(index, to, null) }) { Text(mark) }
                    }
                    Icon(Icons.Filled.DragHandle, null, with(item) { Modifier.dragHandle() }.padding(12.dp))
                }
            }
            return Unit
        }
    }
}

/**
 * Mode 0's save (kind 25): hands [callback] (GroupChangeHandler) the entries' ids in their order and the shown flag of each entry
 * whose flag was changed ([opened]: each id's left-out flag as the panel opened).
 */
class r3(private val rows: Repository, private val callback: Function2<Any?, Any?, Any?>, private val opened: Map<*, *>, private val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        val entries = rows.map { it as FilterRow }
        callback.invoke(entries.map { it.id }, entries.filter { opened[it.id] == it.enabled }.associate { it.id to it.enabled })
    }
}

object CuratedTiles {
    /**
     * The curated tiles' sheet ([visible]): the tiles chosen (shown_curated_tiles) and left out (hidden_curated_tiles) and each
     * group's order (curated_order_*), all in the active profile's settings; a group's reorder panel saves its order, its reset drops it.
     */
    @Composable
    fun Sheet(store: SettingsRepository, visible: MutableState<Boolean>) {
        val prefs by store.prefs.collectAsState(null)
        fun ids(key: Preferences.Key<String>) = SettingsRepository.parseIdList(prefs?.get(key))
        val scope = rememberCoroutineScope()
        fun edit(block: (MutablePreferences, (Preferences.Key<String>) -> Preferences.Key<String>) -> Unit) =
            scope.launch { store.editProfile { p, prefix -> block(p) { stringPreferencesKey(prefix + it.name) } } }
        val choose = { id: Any?, shown: Any? ->
            edit { p, key ->
                for ((k, add) in listOf(SettingsRepository.shownCuratedTiles to (shown == true), SettingsRepository.hiddenCuratedTiles to (shown != true))) {
                    val rest = SettingsRepository.parseIdList(p[key(k)]) - (id as String)
                    p[key(k)] = (if (add) rest + id else rest).joinToString(",")
                }
            }
            Unit
        }
        val orders = CuratedGroup.entries.associateWith { ids(SettingsRepository.curatedTileOrderKey(it)) }
        val close = { visible.value = false }
        ParentalUtils.FilterSheet(visible.value, ids(SettingsRepository.shownCuratedTiles).toSet(), ids(SettingsRepository.hiddenCuratedTiles).toSet(),
            choose, close, false, orders,
            { group, order -> edit { p, key -> p[key(SettingsRepository.curatedTileOrderKey(group as CuratedGroup))] = (order as List<*>).joinToString(",") } },
            { group -> edit { p, key -> p.remove(key(SettingsRepository.curatedTileOrderKey(group as CuratedGroup))) } },
            close, currentComposer, 0)
    }
}
