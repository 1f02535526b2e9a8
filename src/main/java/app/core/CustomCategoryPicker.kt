// The custom-category picker's own parts: its tabs, the media kind it picks from, its items, the list bodies and the actions it builds.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.Modifier

enum class PickerTab { CATEGORIES, CHANNELS, ORDER }

/** Ordinal 1 movies, 2 series, else channels (the picker's tab label goes by ordinal). */
enum class MediaKind(@JvmField val contentType: String) { CHANNELS("LIVE"), MOVIES("MOVIE"), SERIES("SERIES") }

/** A category or a channel/movie/series the picker lists: its reference id (category id or stream id), name and category. */
data class PickerItem(val id: String, val name: String, val categoryId: String? = null)

/** Saves the picked category: its name, the whole categories it takes in, the channels excluded from them, the channels added, their order. */
fun interface ReorderCallback {
    fun save(name: String, categories: List<String>, excluded: List<String>, added: List<String>, ordered: List<PickerItem>)
}

@Suppress("UNCHECKED_CAST")
private fun ids(list: List<*>) = list as List<String>

/** The footer's Save: hands the picked state to [save] and closes. */
class SaveAction(private val enabled: Boolean, private val save: ReorderCallback, private val categories: Repository, private val excluded: Repository,
                 private val added: Repository, private val ordered: Repository, private val dismiss: Function0<*>, private val name: MutableValue,
                 private val modified: MutableValue) : () -> Unit {
    override fun invoke() {
        val title = (name.value as String).trim()
        if (!enabled || title.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        save.save(title, ids(categories.toList()), ids(excluded.toList()), ids(added.toList()), ordered.toList() as List<PickerItem>)
        modified.value = false
        dismiss.invoke()
    }
}

/** The order tab's reset: the order the category had when opened. */
class ResetOrderAction(private val ordered: Repository, private val unused: Boolean, private val modified: MutableValue, private val order: List<*>,
                       private val kind: Int) : () -> Unit {
    override fun invoke() {
        ordered.clear(); ordered.addAll(order); modified.value = false
    }
}

/** The order list's move (from, to: indexes or LazyListItemInfo). */
class ReorderHandler(private val ordered: Repository, private val marker: Marker4?, private val modified: MutableValue, private val unused: Any?) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, from: Any?, to: Any?, continuation: Any?): Any? {
        fun index(x: Any?) = (x as? androidx.compose.foundation.lazy.LazyListItemInfo)?.index ?: x as Int
        val f = index(from); val t = index(to)
        if (f in ordered.indices && t in ordered.indices && f != t) {
            ordered.add(t, ordered.removeAt(f)); modified.value = true
        }
        return Unit
    }
}

/** The order tab's rows: each picked item with up / down. */
class OrderListContent(private val ordered: Repository, private val order: List<*>, private val state: FontWeight2, private val marker: Marker4?,
                       private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.items(ordered.size) { i ->
        val item = ordered[i] as PickerItem
        Row(Modifier.fillMaxWidth(), verticalAlignment = UiAlignment.CenterVertically) {
            Text(item.name, Modifier.weight(1f))
            IconButton({ state.move(i, i - 1) }, enabled = i > 0) { Icon(Icons.Filled.KeyboardArrowUp, "up ${item.name}") }
            IconButton({ state.move(i, i + 1) }, enabled = i < ordered.size - 1) { Icon(Icons.Filled.KeyboardArrowDown, "down ${item.name}") }
        }
    }
}

/**
 * The categories and channels tabs' rows: a category is picked whole; a channel is added on its own, or, when its category is picked,
 * excluded from it. Selected-only shows what is picked; a search shows its results.
 */
class PickerListContent(private val categoryList: List<*>, private val contentList: List<*>, private val loaded: Repository, private val tab: MutableValue,
                        private val categories: Repository, private val excluded: Repository, private val added: Repository, private val port: QueryPort?,
                        private val expanded: MutableValue, private val results: MutableValue, private val selectedOnly: MutableValue,
                        private val content: MutableValue, private val loading: MutableValue, private val contentLoading: MutableValue,
                        private val order: List<*>) : (LazyListScope) -> Unit {
    private fun picked(item: PickerItem) =
        added.contains(item.id) || (item.categoryId != null && categories.contains(item.categoryId) && !excluded.contains(item.id))

    private fun toggle(item: PickerItem) = when {
        item.categoryId != null && categories.contains(item.categoryId) ->
            if (excluded.contains(item.id)) excluded.remove(item.id) else excluded.add(item.id)
        added.contains(item.id) -> added.remove(item.id)
        else -> added.add(item.id)
    }

    override fun invoke(scope: LazyListScope) {
        val only = selectedOnly.value as Boolean
        val rows: List<PickerItem>
        val isPicked: (PickerItem) -> Boolean
        val onClick: (PickerItem) -> Unit
        if (tab.value == PickerTab.CATEGORIES) {
            isPicked = { categories.contains(it.id) }
            onClick = { if (categories.contains(it.id)) categories.remove(it.id) else categories.add(it.id) }
            rows = categoryList.filterIsInstance<PickerItem>()
        } else {
            isPicked = ::picked
            onClick = { toggle(it) }
            rows = ((results.value as List<*>?) ?: loaded.toList().ifEmpty { contentList }).filterIsInstance<PickerItem>()
        }
        val shown = if (only) rows.filter(isPicked) else rows
        scope.items(shown.size) { i ->
            val item = shown[i]
            Row(Modifier.fillMaxWidth().clickable { onClick(item) }, verticalAlignment = UiAlignment.CenterVertically) {
                Checkbox(isPicked(item), { onClick(item) })
                Text(item.name)
            }
        }
    }
}

/** The picker's clicks on one state (StateAction's kinds 22, 25 to 28): 25-27 pick the categories / channels / order tab, 28 flips selected-only, 22 asks to confirm the delete. */
class PickerStateAction(private val state: MutableValue, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) { 25 -> PickerTab.CATEGORIES; 26 -> PickerTab.CHANNELS; 27 -> PickerTab.ORDER; 28 -> state.value != true; else -> true }
    }
}
