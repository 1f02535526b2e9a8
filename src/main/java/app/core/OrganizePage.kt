// The hub's Catalogue page: the live TV organize section (SettingsScreenContent page 0 over the route's LiveChannelViewModel), its sort / categories / system order / favourites panels, the home rows page; page 0's click targets.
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
        val open = listOf(0, 4, 5, 9, 10).firstOrNull { s[it].value == true }
        val close = { if (open != null) s[open].value = false else onBack() }
        if (homeRows.value) return HomeRowsPage.Content { homeRows.value = false }
        BackHandler { close() }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            TextButton(close) { Text(stringResource(R.string.back)) }
            when (open) {
                null -> {
                    Text(stringResource(R.string.settings_catalogue))
                    LazyListKt.settingsSection(stringResource(R.string.nav_live_tv), body, currentComposer, 0)
                    TextButton({ homeRows.value = true }) { Text(stringResource(R.string.setting_home_rows_organize_title)) }
                }
                0 -> {
                    Text(stringResource(R.string.sort_by))
                    for (order in SORTS) TextButton({
                        scope.launch { settings.editProfile { p, prefix -> p[stringPreferencesKey(prefix + SettingsRepository.sortByLive.name)] = order.value }; close() }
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
                    val favorites = routeViewModel<VodHomeViewModel>().favorites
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
                else -> Text(stringResource(R.string.profile_premium_required))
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

/** Page 0's sort row (kind 20): shows the sort panel. Kinds 0-2 (SettingsScreenLambda's fields) and 13-15 (PlayerSettingsContent2) are built by no live file. */
class ValueLambda(private val state: Any?, private val kind: Int) : Function0<Unit>, Function1<Any?, Unit> {
    constructor(kind: Int, state: Any?, other: Any?) : this(state, kind)
    override fun invoke() { if (kind != 20) throw UnsupportedOperationException(); (state as MutableValue).value = true }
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

/** Page 0's system order row (kind 3): shows the reset panel, or without premium runs the locked callback. */
class OrderLambda(private val onLocked: Any?, private val premium: Any?, private val shown: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if ((premium as ValueSupplier).value != true) (onLocked as Function0<*>).invoke() else (shown as MutableValue).value = true
    }
}
