// The live tab's category editor (CategoryEditorContent: the category chooser, organize and channel visibility) over LiveChannelViewModel, with its rows, reorder state and click targets.
package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R

object CategoryEditor {
    /**
     * The overlay as the live tab opens it: the chooser over [vm]'s categories (a click selects one); organize (premium) lists every live
     * category of the active account with its shown switch and order, saved to hidden_categories_live and category_order; a category's
     * channel visibility (premium) lists its channels, the hidden ones saved to hidden_channels_live; "create" opens the custom category picker.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Overlay(vm: LiveChannelViewModel, onClose: () -> Unit) {
        val hub = routeViewModel<SettingsViewModel>()
        val settings = hub.session.serverApi
        val premium = hub.featureFlags.flags.collectAsState().value
        val scope = rememberCoroutineScope()
        val available = vm.categories.collectAsState().value
        val counts = remember(vm) { vm.categoryRepository.categoryCounts() }.collectAsState(emptyMap()).value
        val selected = vm.selectedCategoryIndex.collectAsState().value
        val s = remember { List(11) { mutableStateOf<Any?>(if (it == 0 || it == 3) false else null) } }
        val (expanded, channels, name, loading, selection) = s
        val organize = remember { mutableStateOf(false) }
        val picker = remember { mutableStateOf(false) }
        val notice = remember { mutableStateOf(false) }
        val rows = remember { mutableStateListOf<dq0>() }
        val listState = rememberLazyListState()
        val gridState = rememberLazyListState()
        val reorder = remember(vm) { fd8(listState, wr1(rows, vm, null, 3)) }
        val locked = { notice.value = true }
        LaunchedEffect(organize.value) {
            if (!organize.value) return@LaunchedEffect
            val order = settings.categoryOrder.first().withIndex().associate { it.value to it.index }
            val hidden = settings.hiddenCategories.first()
            val all = vm.categoryRepository.observeActiveLiveCategories().first() as List<CategoryEntry>
            rows.clear()
            rows.addAll(all.sortedBy { order[it.categoryId] ?: Int.MAX_VALUE }.map { dq0(it.categoryId, it.categoryName, it.categoryId !in hidden) })
        }
        if (picker.value) {
            val vod = routeViewModel<VodHomeViewModel>()
            val db = routeViewModel<SeriesViewModel>().database
            val account = remember { mutableStateOf<Long?>(null) }
            LaunchedEffect(Unit) { account.value = vod.prefs.activeAccountId().first() }
            account.value?.let { CustomCategoryPickerEntry.Content(db, it, MediaKind.CHANNELS) { picker.value = false } }
            return
        }
        val open = { id: String, title: String ->
            if (premium != true) locked() else {
                selection.value = id; name.value = title; loading.value = true
                // the list is in place before the page opens: the page counts shown and hidden rows of the list it first gets
                scope.launch {
                    val hidden = settings.hiddenChannels.first()
                    channels.value = vm.liveChannelRepository.observeChannels(id, true, SortOrder.DEFAULT).first()
                        .map { dq0(it.streamId.toString(), it.nameOrUnknown, it.streamId.toString() !in hidden) }
                    loading.value = false
                    expanded.value = true
                }
            }
        }
        val body = CategoryEditorContent(onClose, expanded, channels, vm, null, premium == true, scope, 10_000L, locked, organize.value, rows, listState,
            reorder, { row, on -> val i = rows.indexOf(row as dq0); if (i >= 0) rows[i] = row.copy(visible = on as Boolean); Unit },
            { row -> (row as dq0).let { open(it.id, it.name) } }, "", name, loading, selection, s[5], s[6], s[7], null,
            { _, list ->
                val all = (list as List<dq0>).map { it.id }.toSet()
                val hiddenHere = list.filter { !it.visible }.map { it.id }
                scope.launch {
                    val kept = settings.hiddenChannels.first().filter { it !in all }
                    settings.editProfile { p, prefix -> p[stringPreferencesKey(prefix + "hidden_channels_live")] = (kept + hiddenHere).joinToString(",") }
                }
            },
            { _, _ -> Unit }, { rows.clear() }, { organize.value = !organize.value; Unit }, s[8], s[9],
            { list ->
                val saved = list as List<dq0>
                scope.launch {
                    val ids = saved.map { it.id }
                    val keptHidden = settings.hiddenCategories.first().filter { it !in ids }
                    val keptOrder = settings.categoryOrder.first().filter { it !in ids }
                    settings.editProfile { p, prefix ->
                        p[stringPreferencesKey(prefix + "hidden_categories_live")] = (keptHidden + saved.filter { !it.visible }.map { it.id }).joinToString(",")
                        p[stringPreferencesKey(prefix + "category_order")] = (ids + keptOrder).joinToString(",")
                    }
                }
            },
            { picker.value = true; Unit }, gridState, available, counts, { c -> vm.selectItem(available.indexOf(c as CategoryEntry)); onClose() }, selected,
            { c -> (c as CategoryEntry).let { open(it.categoryId, it.categoryName) } })
        Box(Modifier.fillMaxSize()) {
            body.invoke(currentComposer, 0)
            if (notice.value) TextButton({ notice.value = false }, Modifier.padding(16.dp)) { Text(stringResource(R.string.profile_premium_required)) }
        }
    }

    /** One editor row: its name (a click runs [onOpen] when given), the shown switch, and ▲/▼ moving it through [reorder]. */
    @Composable
    fun EditorRow(list: SnapshotStateList<Any?>, i: Int, reorder: fd8, onToggle: (dq0, Boolean) -> Unit, onOpen: ((dq0) -> Unit)?) {
        val row = list.getOrNull(i) as? dq0 ?: return
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            Text(row.name, (if (onOpen != null) Modifier.clickable { onOpen(row) } else Modifier).weight(1f).padding(vertical = 12.dp))
            Switch(row.visible, { onToggle(row, it) })
            TextButton({ reorder.move(i, i - 1) }) { Text("▲") }
            TextButton({ reorder.move(i, i + 1) }) { Text("▼") }
        }
    }

    /** A thin bar at the list's side showing which part of it is in view. */
    @Composable
    fun Scrollbar(state: LazyListState, modifier: Modifier) {
        val info = state.layoutInfo
        val total = info.totalItemsCount
        val shown = info.visibleItemsInfo.size
        if (shown in 1 until total) Canvas(modifier.width(4.dp).fillMaxHeight()) {
            drawRect(Color.Gray, Offset(0f, size.height * state.firstVisibleItemIndex / total), Size(size.width, size.height * shown / total))
        }
    }
}

/** A row of the category editor: a category (organize) or a channel (visibility) by id, shown unless hidden. */
data class dq0(@JvmField val id: String, @JvmField val name: String, @JvmField val visible: Boolean) {
    fun e(): Boolean = visible
}

/** Moves a list's entry from one place to another. */
interface zf3 {
    fun move(from: Int, to: Int)
}

/** A reorderable list's state: its scroll state and its move. */
class fd8(@JvmField val listState: LazyListState, private val onMove: zf3) {
    fun move(from: Int, to: Int) = onMove.move(from, to)
}

/** Kind 3: moves an editor row within its list (the view model's rows are saved by the editor's save). */
class wr1(private val items: Any?, viewModel: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : zf3 {
    @Suppress("UNCHECKED_CAST")
    override fun move(from: Int, to: Int) {
        val list = items as MutableList<Any?>
        if (from in list.indices && to in list.indices) list.add(to, list.removeAt(from))
    }
}

/** The visibility list's counts: kind 0 the shown rows, 1 the hidden. */
class fg5(private val items: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (items as List<*>).count { (it as dq0).visible == (kind == 0) }
}

/** The visibility list's toggle-all label (kind 1): hide all while some row is shown, else show all. */
class g9(private val state: Any?, kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        Text(stringResource(if (((state as State<*>).value as Int) > 0) R.string.hide_all else R.string.show_all))
    }
}

/** The organize list's toggle-all label (kind 2). */
class r11(private val allVisible: Boolean, kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        Text(stringResource(if (allVisible) R.string.hide_all else R.string.show_all))
    }
}

/** The organize list's toggle-all (kind 0): every row hidden when all are shown, else every row shown. */
class bg5(private val allVisible: Boolean, private val items: Any?, kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val list = items as MutableList<dq0>
        for (i in list.indices) list[i] = list[i].copy(visible = !allVisible)
        return Unit
    }
}

/** The visibility list's rows (gg5) as a LazyColumn's content: each channel's switch and order. */
class gg5(private vararg val args: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val list = args[0] as SnapshotStateList<Any?>
        val reorder = args[1] as fd8
        (p1 as LazyListScope).items(list.size, { (list[it] as dq0).id }) { i -> CategoryEditor.EditorRow(list, i, reorder, { row, on -> list[i] = row.copy(visible = on) }, null) }
        return Unit
    }
}

/** The organize list's rows (cg5): each category's switch (onToggleVisibility), order (the reorder state) and a click opening its channels (itemContent). */
class cg5(private vararg val args: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val list = args[0] as SnapshotStateList<Any?>
        val toggle = args[3] as Function2<Any?, Any?, Any?>
        val open = args[5] as Function1<Any?, Any?>
        (p1 as LazyListScope).items(list.size, { (list[it] as dq0).id }) { i -> CategoryEditor.EditorRow(list, i, args[1] as fd8, { row, on -> toggle(row, on) }, { open(it) }) }
        return Unit
    }
}

/** The chooser's rows (eg5 kind 0): each category with its channel count (a click selects it; the selected index in bold) and its channel visibility. */
class eg5(private vararg val args: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val list = args[0] as List<CategoryEntry>
        val counts = args[1] as Map<Any?, Any?>
        val choose = args[2] as Function1<Any?, Any?>
        val visibility = args[4] as Function1<Any?, Any?>
        (p1 as LazyListScope).items(list.size) { i ->
            val c = list[i]
            Row(Modifier.fillMaxWidth()) {
                Text(c.categoryName + (counts[c.categoryId]?.let { " ($it)" } ?: ""), Modifier.weight(1f).clickable { choose(c) }.padding(12.dp),
                    fontWeight = if (i == args[3]) FontWeight.Bold else null)
                TextButton({ visibility(c) }) { Text(stringResource(R.string.channel_visibility)) }
            }
        }
        return Unit
    }
}

/** The visibility save (kind 2): onConfirm gets the category and its rows, then the chooser is back. */
class m9(private vararg val args: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (args[0] as Function2<Any?, Any?, Any?>).invoke((args[3] as MutableState<Any?>).value, (args[1] as List<*>).toList())
        (args[4] as MutableState<Any?>).value = false
        return Unit
    }
}

/** The visibility badge (kind 8): onBadgeClick gets the category, then the chooser is back. */
class z7(private val a: Any?, private val b: Any?, private val c: Any?, d: Any?, kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (a as Function1<Any?, Any?>).invoke((b as MutableState<*>).value)
        (c as MutableState<Any?>).value = false
        return Unit
    }
}

/** The organize save (kind 0): footerContent gets the rows, then onCategoryClick leaves organize. */
class dg5(private val items: Any?, private val footer: Function1<Any?, Any?>?, private val onClick: Function0<*>?, kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        footer!!.invoke((items as List<*>).toList())
        return onClick!!.invoke()
    }
}

/** The chooser's create (kind 4) and organize (kind 5) entries: [first] with premium, else [second] (the premium notice). */
class yr2(private val enabled: Boolean, private val first: Function0<*>?, private val second: Function0<*>?, kind: Int) : () -> Any? {
    override fun invoke(): Any? = (if (enabled) first else second)?.invoke()
}

/** The editor's button contents. */
object CategoryLambdas {
    private fun label(id: Int): Function3<Any?, Composer, Int, Unit> = { _, c, _ -> runComposable(c) { Text(stringResource(id)) } }
    private fun icon(icon: androidx.compose.ui.graphics.vector.ImageVector, id: Int): Function2<Composer, Int, Unit> =
        { c, _ -> runComposable(c) { Icon(icon, stringResource(id)) } }
    @JvmField val visibilityBackContent = icon(Icons.Filled.ArrowBack, R.string.back)
    @JvmField val organizeBackContent = label(R.string.back)
    @JvmField val visibilityBadgeContent = label(R.string.reset)
    @JvmField val visibilityDismissContent = label(R.string.cancel)
    @JvmField val visibilityConfirmContent = label(R.string.save)
    @JvmField val organizeDismissContent = label(R.string.cancel)
    @JvmField val organizeConfirmContent = label(R.string.save)
    @JvmField val closeButtonContent = icon(Icons.Filled.Close, R.string.close)
}
