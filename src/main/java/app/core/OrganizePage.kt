// The hub's Catalogue page: the live TV organize section (SettingsScreenContent page 0 over the route's LiveChannelViewModel), the movies and series sections (CategoryOrderContent), their panels, the home rows page; their click targets.
package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R

object OrganizePage {
    /** The live channels' sort orders (ChannelSorter's), stored by value in sort_by_live. */
    val SORTS = listOf(SortOrder.DEFAULT, SortOrder.NAME_ASC, SortOrder.NAME_DESC)

    /**
     * Page 0's states: 0 sort panel shown; 1-4 categories (provider list, rows in order, hidden ids, shown); 5 system order shown;
     * 6-9 favourites (list, rows in order, -, shown); 10 the premium notice (organizing is a premium feature, as the repositories' flag 169).
     * CategoryOrderContent's 20 states (m movies, r series): 1 sort, 5 categories, 6 system order, 10 favourites, 19 custom categories shown; 2 and 7 their rows.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(onBack: () -> Unit) {
        val hub = routeViewModel<SettingsViewModel>()
        val settings = hub.session.serverApi
        val vm = routeViewModel<LiveChannelViewModel>()
        val scope = rememberCoroutineScope()
        val s = remember { List(11) { States.mutable(null) } }
        val homeRows = remember { mutableStateOf(false) }
        val premium = remember(hub) { object : MutableValue { override fun getValue() = hub.featureFlags.flags.value; override fun setValue(p1: Any?) {} } }
        val body = remember(vm) { SettingsScreenContent(premium, scope, vm, { s[10].value = true }, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9]) }
        val movies = routeViewModel<CatalogFilter>()
        val series = routeViewModel<SeriesViewModel>()
        val vod = routeViewModel<VodHomeViewModel>()
        val m = remember { List(20) { States.mutable(null) } }
        val r = remember { List(20) { States.mutable(null) } }
        val locked = { s[10].value = true }
        val sections = remember(movies, series) {
            listOf(movies to m, series to r).mapIndexed { i, (model, c) ->
                CategoryOrderContent(premium, scope, model, locked, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14],
                    c[15], c[16], c[17], c[18], c[19], i)
            }
        }
        val flags = listOf(s[0], s[4], s[5], s[9], s[10]) + listOf(m, r).flatMap { c -> listOf(1, 5, 6, 10, 19).map { c[it] } }
        val shown = flags.firstOrNull { it.value == true }
        val open = listOf(0, 4, 5, 9, 10).firstOrNull { s[it] === shown } ?: if (shown != null) 11 else null
        val close = { if (shown != null) shown.value = false else onBack() }
        if (homeRows.value) return HomeRowsPage.Content { homeRows.value = false }
        BackHandler { close() }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            TextButton(close) { Text(stringResource(R.string.back)) }
            when (open) {
                null -> {
                    Text(stringResource(R.string.settings_catalogue))
                    LazyListKt.settingsSection(stringResource(R.string.nav_live_tv), body, currentComposer, 0)
                    LazyListKt.settingsSection(stringResource(R.string.nav_movies), sections[0], currentComposer, 0)
                    LazyListKt.settingsSection(stringResource(R.string.nav_series), sections[1], currentComposer, 0)
                    TextButton({ homeRows.value = true }) { Text(stringResource(R.string.setting_home_rows_organize_title)) }
                }
                0 -> {
                    Text(stringResource(R.string.sort_by))
                    for (order in SORTS) TextButton({
                        scope.launch { settings.editProfile { p, prefix -> p[stringPreferencesKey(prefix + SettingsRepository.sortByLive.name)] = order.name }; close() }
                    }) { Text(order.value) }
                }
                4 -> {
                    LaunchedEffect(Unit) {
                        val order = settings.categoryOrder.first().withIndex().associate { it.value to it.index }
                        s[3].value = settings.hiddenCategories.first()
                        s[2].value = (s[1].value as List<CategoryEntry>).sortedBy { order[it.categoryId] ?: Int.MAX_VALUE }
                    }
                    Text(stringResource(R.string.organize_categories))
                    val hidden = { s[3].value as Set<String>? ?: emptySet() }
                    Rows(s[2], { (it as CategoryEntry).categoryName }) { c ->
                        val id = (c as CategoryEntry).categoryId
                        Switch(id !in hidden(), { s[3].value = if (it) hidden() - id else hidden() + id })
                    }
                    TextButton({
                        scope.launch {
                            val rows = s[2].value as List<CategoryEntry>
                            settings.editProfile { p, prefix ->
                                p[stringPreferencesKey(prefix + "hidden_categories_live")] = hidden().joinToString(",")
                                p[stringPreferencesKey(prefix + "category_order")] = rows.joinToString(",") { it.categoryId }
                            }
                            close()
                        }
                    }) { Text(stringResource(R.string.save)) }
                }
                5 -> {
                    Text(stringResource(R.string.setting_system_category_order_subtitle))
                    TextButton({
                        scope.launch {
                            settings.editProfile { p, prefix -> p.remove(stringPreferencesKey(prefix + "category_order")) }
                            vm.categoryRepository.resetCategoryOrder(0L, "LIVE")
                            close()
                        }
                    }) { Text(stringResource(R.string.confirm)) }
                }
                9 -> {
                    LaunchedEffect(Unit) { s[7].value = s[6].value }
                    val favorites = vod.favorites
                    Text(stringResource(R.string.organize_favorites))
                    Rows(s[7], { (it as Channel2).name }) { }
                    TextButton({
                        scope.launch {
                            val rows = s[7].value as List<Channel2>
                            favorites.uploadFavoritesAt("LIVE", ArrayList(rows.mapIndexed { i, c -> FavoriteEntry(c.streamId, i) }))
                            close()
                        }
                    }) { Text(stringResource(R.string.save)) }
                }
                10 -> Text(stringResource(R.string.profile_premium_required))
                else -> {
                    val c = if (shown in m) m else r
                    Catalog(if (c === m) "MOVIE" else "SERIES", c, shown!!, settings, vm.categoryRepository, vod, series.database, close)
                }
            }
        }
    }

    /** A movies or series panel of [type]: sort (sort_by_movies/series), categories hidden and moved, the provider's order back, favourites (by title) moved, custom categories. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Catalog(type: String, c: List<MutableValue>, shown: MutableValue, settings: SettingsRepository, categories: CategoryRepository3, vod: VodHomeViewModel,
        db: androidx.room.RoomDatabase, close: () -> Unit) {
        val scope = rememberCoroutineScope()
        when (shown) {
            c[1] -> {
                Text(stringResource(R.string.sort_by))
                val key = if (type == "MOVIE") SettingsRepository.sortByMovies else SettingsRepository.sortBySeries
                for (order in SORTS) TextButton({
                    scope.launch { settings.editProfile { p, prefix -> p[stringPreferencesKey(prefix + key.name)] = order.name }; close() }
                }) { Text(order.value) }
            }
            c[5] -> {
                LaunchedEffect(Unit) { c[2].value = categories.getCategories(0L, type) }
                Text(stringResource(R.string.organize_categories))
                Rows(c[2], { (it as CategoryItem).name }) { item ->
                    Switch(!(item as CategoryItem).isHidden, { on -> c[2].value = (c[2].value as List<CategoryItem>).map { if (it.id == item.id) it.copy(isHidden = !on) else it } })
                }
                TextButton({ scope.launch { categories.reorderCategories(0L, type, c[2].value as List<CategoryItem>); close() } }) { Text(stringResource(R.string.save)) }
            }
            c[6] -> {
                Text(stringResource(R.string.setting_system_category_order_subtitle))
                TextButton({ scope.launch { categories.resetCategoryOrder(0L, type); close() } }) { Text(stringResource(R.string.confirm)) }
            }
            c[10] -> {
                val titles = remember { mutableStateOf(emptyMap<Int, String>()) }
                LaunchedEffect(Unit) {
                    c[7].value = vod.favorites.favoritesOfType(vod.prefs.activeAccountId(), type).first()
                    val (table, id) = if (type == "MOVIE") "movies" to "streamId" else "series" to "seriesId"
                    titles.value = vod.prefs.activeAccountId().first()?.let { account ->
                        db.readRows("SELECT $id, name FROM $table WHERE accountId = ?", account) { it.getLong(0).toInt() to it.getText(1) }.toMap()
                    }.orEmpty()
                }
                Text(stringResource(R.string.organize_favorites))
                Rows(c[7], { titles.value[it] ?: it.toString() }) { }
                TextButton({
                    scope.launch { vod.prefs.activeAccountId().first()?.let { vod.favorites.updatePositions(it, type, c[7].value as List<Int>) }; close() }
                }) { Text(stringResource(R.string.save)) }
            }
            else -> {
                val account = remember { mutableStateOf<Long?>(null) }
                LaunchedEffect(Unit) { account.value = vod.prefs.activeAccountId().first() }
                account.value?.let { CustomCategoryPickerEntry.Content(db, it, if (type == "MOVIE") MediaKind.MOVIES else MediaKind.SERIES, close) }
            }
        }
    }

    /** The rows of [state]'s list, each its label, [trailing] and ▲/▼ moving it one place. */
    @Composable
    private fun Rows(state: MutableValue, label: (Any?) -> String?, trailing: @Composable (Any?) -> Unit) {
        val rows = state.value as List<*>? ?: return
        fun move(i: Int, j: Int) { if (j in rows.indices) state.value = rows.toMutableList().apply { add(j, removeAt(i)) } }
        rows.forEachIndexed { i, row ->
            Row {
                Text(label(row) ?: "")
                trailing(row)
                TextButton({ move(i, i - 1) }) { Text("▲") }
                TextButton({ move(i, i + 1) }) { Text("▼") }
            }
        }
    }
}

/** Page 0's sort row (kind 20): shows the sort panel. Kinds 0-2 (SettingsScreenLambda's fields) are built by no live file. */
class ValueLambda(private val state: Any?, private val kind: Int) : Function0<Unit>, Function1<Any?, Unit> {
    private var other: Any? = null

    /** The edit-channel dialog's logo sources (PlayerSettingsContent2, kinds 13-15): PLAYLIST, EPG or URL into [state], search mode ([other]) off. */
    constructor(kind: Int, state: Any?, other: Any?) : this(state, kind) { this.other = other }
    override fun invoke() {
        if (kind in 13..15) { (state as MutableValue).value = LogoSourceType.entries[kind - 13]; (other as MutableValue).value = false; return }
        if (kind != 20) throw UnsupportedOperationException(); (state as MutableValue).value = true
    }
    override fun invoke(p: Any?) = throw UnsupportedOperationException()
}

/**
 * Page 0's organize rows: kind 0 loads the active account's live categories, kind 1 the live favourites, into [list] (slot 4), then
 * shows the panel (slot 7); without premium (slot 2) the locked callback (slot 1) runs. EpgSettingsScreen's list content (a Function1) is built by no live file.
 */
class CategoryLambda(private vararg val captured: Any?) : Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke() {
        val vm = captured[3] as LiveChannelViewModel
        if ((captured[2] as ValueSupplier).value != true) { (captured[1] as Function0<*>).invoke(); return }
        (captured[0] as CoroutineScope).launch {
            (captured[4] as MutableValue).value =
                if (captured[8] == 0) vm.categoryRepository.observeActiveLiveCategories().first() else vm.liveChannelRepository.favorites().first()
            (captured[7] as MutableValue).value = true
        }
    }
    override fun invoke(p: Any?) = throw UnsupportedOperationException()
}

/** An organize row's click: shows its panel ([shown]) while premium is on, else runs [onLocked] (the premium notice). */
open class PremiumOpen(private val onLocked: Any?, private val premium: Any?, private val shown: Any?) : Function0<Unit> {
    override fun invoke() {
        if ((premium as ValueSupplier).value != true) (onLocked as Function0<*>).invoke() else (shown as MutableValue).value = true
    }
}

/** Page 0's system order row (kind 3). */
class OrderLambda(onLocked: Any?, premium: Any?, shown: Any?, kind: Int) : PremiumOpen(onLocked, premium, shown)

/** CategoryOrderContent's sort rows (kinds 16 movies, 14 series): show the sort panel. */
class SortOptionAction(private val shown: MutableValue?, kind: Int) : Function0<Unit> {
    override fun invoke() { shown!!.value = true }
}

/** CategoryOrderContent's movies rows: organize categories (kind 0) and favourites (kind 1), their panel shown by the last state. */
class CatalogCategoryOrderAction(scope: CoroutineScope?, onChange: Function0<*>?, sortOrder: ValueSupplier?, catalog: Any?, a: MutableValue?,
    b: MutableValue?, c: MutableValue?, d: MutableValue?, kind: Int) : PremiumOpen(onChange, sortOrder, d)

/** CategoryOrderContent's series rows, as the movies'. */
class SeriesCategoryOrderAction(scope: CoroutineScope?, onChange: Function0<*>?, sortOrder: ValueSupplier?, viewModel: SeriesViewModel?,
    a: MutableValue?, b: MutableValue?, c: MutableValue?, d: MutableValue?, kind: Int) : PremiumOpen(onChange, sortOrder, d)

/** CategoryOrderContent's system order rows: the panel putting back the provider's order. */
class SystemCategoryAction(onChange: Function0<*>?, sortOrder: ValueSupplier?, visibility: MutableValue?, kind: Int) : PremiumOpen(onChange, sortOrder, visibility)

/** CategoryOrderContent's "manage custom categories" rows: the custom category picker (its last state). */
class CustomCategoriesAction(vararg args: Any?) : PremiumOpen(args[0], args[2], args[13])
