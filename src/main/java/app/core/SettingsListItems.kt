package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * Hands a lazy item call (scope, index, composer, changed: what ClientConfig passes to its Function4 block) on to a
 * composable of the index, so the item bodies below are written as ordinary composables.
 */
abstract class IndexedItemContent : kotlin.Function4<Any?, Any?, Any?, Any?, Any?> {
    private val body: Any = itemBody()

    private fun itemBody(): @Composable (Int) -> Unit = { index -> Item(index) }

    @Composable
    protected abstract fun Item(index: Int)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        if (body is androidx.compose.runtime.internal.ComposableLambda) body.invoke((index as Number).toInt(), composer as Composer, 0)
        else (body as kotlin.Function3<Any?, Composer, Int, Unit>).invoke((index as Number).toInt(), composer as Composer, 0)
        return Unit
    }
}

/**
 * A cell of the edit-channel dialog's logo search grid (SwitchedLambda kind 9): shows the found logo; a tap takes its
 * address as the channel's logo URL, switches the logo source to URL and leaves search mode.
 */
class GridItemContent(
    private val results: MutableValue,
    private val logoUrl: MutableValue,
    private val logoSource: MutableValue,
    private val searchMode: MutableValue,
) : IndexedItemContent() {
    @Composable
    override fun Item(index: Int) {
        val item = (results.value as List<*>).getOrNull(index) ?: return
        val url = logoAddress(item)
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.size(96.dp).clickable { pick(url) },
        )
    }

    private fun pick(url: String) {
        logoUrl.value = url
        val source = logoSource.value
        if (source is Enum<*>) {
            logoSource.value = source.javaClass.enumConstants.firstOrNull { it.name == "URL" } ?: source
        }
        searchMode.value = false
    }

    /** A result's logo address: no file fills the results, so an entry is read as its text (a URL string). */
    private fun logoAddress(item: Any): String = item.toString()
}

/**
 * A row of the home-rows organize list (SwitchedLambda kind 11, SettingsScreenLambda2's list): the row's name with
 * buttons moving it one place up or down in the shared list and a shown switch handing the row to [onChange] (hide/show),
 * which the confirm button then saves.
 */
class HomeRowItemContent(
    private val items: Repository,
    private val shared: SharedState?,
    private val onChange: ((Any?) -> Any?)?,
    private val marker: Marker4?,
    private val list: Repository,
) : IndexedItemContent() {
    @Composable
    override fun Item(index: Int) {
        val item = items.getOrNull(index) ?: return
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = (item as? HomeSection)?.id ?: item.toString(), modifier = Modifier.weight(1f))
            TextButton(onClick = { move(index, index - 1) }, enabled = index > 0) { Text("▲") }
            TextButton(onClick = { move(index, index + 1) }, enabled = index < items.size - 1) { Text("▼") }
            if (item is HomeSection) Switch(checked = !item.isHidden, onCheckedChange = { onChange?.invoke(item) })
        }
    }

    private fun move(from: Int, to: Int) {
        if (from !in list.indices || to !in list.indices) return
        val moved = list.removeAt(from)
        list.add(to, moved)
    }
}

/** Key functions of the settings lists' lazy items: a row's key is its text (saveable, one per row). */
class ItemKeyFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item.toString()
}
