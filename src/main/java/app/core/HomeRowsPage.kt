// The home rows organize page (SettingsScreenLambda2 kind 0 over the stored home_row_order) and the kind's small targets.
package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object HomeRowsPage {
    /**
     * The home rows in their stored order (then the built-in rows and extra category rows it lacks), each movable and
     * hideable; the confirm saves them as "id|0,id|1,..." (1: hidden) in the active profile's home_row_order, the cancel or back leaves unsaved.
     */
    @Composable
    fun Content(onBack: () -> Unit) {
        val store = routeViewModel<SettingsViewModel2>().settings
        val listState = rememberLazyListState()
        // A move keeps the list where it is: a lazy list otherwise follows its first row's key, and a row moved above it leaves the view.
        val rows = remember {
            object : Repository() {
                override fun add(index: Int, element: Any?) {
                    listState.requestScrollToItem(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
                    super.add(index, element)
                }
            }
        }
        val loaded = remember { mutableStateOf(false) }
        LaunchedEffect(store) {
            val order = store.homeRowOrderFlow.first()
            val extra = store.prefs.first()[SettingsRepository.homeExtraCategoryRows]
            val stored = SettingsRepository.parseCsvPairs(order).map { HomeSection(it.name, it.enabled) }
            rows.addAll((stored + HomeSectionIds.getDefaults() + SettingsRepository.parseIdList(extra).map { HomeSection(it, false) }).distinctBy { it.id })
            loaded.value = true
        }
        val scope = rememberCoroutineScope()
        val toggle = { row: Any? -> (row as HomeSection).let { val i = rows.indexOf(it); if (i >= 0) rows[i] = it.copy(it.id, !it.isHidden) } }
        val save = { list: Any? ->
            scope.launch {
                val csv = (list as List<*>).joinToString(",") { (it as HomeSection).id + "|" + if (it.isHidden) "1" else "0" }
                store.editProfile { settings, prefix -> settings[stringPreferencesKey(prefix + SettingsRepository.homeRowOrder.name)] = csv }
                onBack()
            }
            Unit
        }
        BackHandler { onBack() }
        // the list composed once the rows are loaded
        if (loaded.value) remember(rows) { SettingsScreenLambda2(onBack, listState, rows, null, null, toggle, save, 0) }.invoke(currentComposer, 0)
    }
}

/** SettingsScreenLambda2 kind 0's confirm (kind 2): hands the organized rows to the save callback. */
class ActionPair(private val first: Any?, private val second: Any?, private val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind != 2) throw UnsupportedOperationException()
        (first as Function1<Any?, Any?>).invoke((second as List<*>).toList())
    }
}

/** The organize panel's own click (kind 27): it absorbs the tap so only the backdrop around it cancels. */
class IntLambda(private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}

object SpacingHelpers {
    /** A [height] dp spacer composed in [composer], then [base] filling [fraction] of the width. */
    @JvmStatic
    fun spacerThenFill(modifier: Modifier, height: Float, composer: Composer, base: Modifier, fraction: Float): Modifier {
        runComposable(composer) { Spacer(modifier.height(height.dp)) }
        return base.fillMaxWidth(fraction)
    }
}
