/*
 * Draws the filter sheet's full-screen body each time it is composed. It picks the group from the
 * shared tab index, builds that group's options from ParentalCatalog and orders them by the
 * group's saved order. It then lays out a top bar, the tabs, the reorder button and one chip per
 * visible option. It keeps no state of its own: tab clicks write tabIndex, the reorder button
 * writes openGroup, and the chips, Close and Confirm only call the callbacks it was built with, so
 * the owner decides what changes.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

/**
 * The body of ParentalUtils' filter sheet: a tab per curated group (services, genres, franchises; [tabIndex]), the
 * chosen group's entries as chips in the group's saved order ([groupOrders]), a chip toggling its entry through
 * [onSelectionChange] (id, shown), and a button opening the group sheet to reorder it ([openGroup]). Entries hidden
 * until chosen (special) show only when chosen or when the sheet is [expanded]. Close runs [onDismiss], Confirm
 * [onDone].
 */
class FilterSheetContent(
    private val onDismiss: Function0<Any?>,
    private val groupOrders: Map<*, *>,
    private val includedKeys: Set<*>,
    private val excludedKeys: Set<*>,
    private val onSelectionChange: Function2<Any?, Any?, Any?>,
    private val tabIndex: MutableIntState,
    private val expanded: Boolean,
    private val onDone: Function0<Any?>,
    private val openGroup: MutableState<Any?>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            val groups = CuratedGroup.entries
            // Clamps an out-of-range index. With three groups, 5 becomes 2 (FRANCHISES) and -1
            // becomes 0, so the lookup cannot go past the list.
            val group = groups[tabIndex.intValue.coerceIn(0, groups.size - 1)]
            // Services are never special. Genres and franchises prefer the string-resource label
            // and fall back to the stored title, and franchises take defaultHidden as their
            // special flag.
            val options = when (group) {
                CuratedGroup.SERVICES -> ParentalCatalog.services.map { FilterOption(it.key, it.name, false) }
                CuratedGroup.GENRES -> ParentalCatalog.genres.map { FilterOption(it.id, it.titleRes?.let { res -> stringResource(res) } ?: it.title, false) }
                CuratedGroup.FRANCHISES -> ParentalCatalog.franchises.map {
                    FilterOption(it.id, it.titleRes?.let { res -> stringResource(res) } ?: it.title, it.defaultHidden)
                }
            }
            // The map is keyed by the group itself, and a group with no saved order passes an
            // empty list. A stored value that is not a List makes the cast fail.
            val ordered = ParentalDialogs.sortedByOrder(options, groupOrders[group] as List<*>? ?: emptyList<Any?>(), OptionComparator(25))
            Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                Column(Modifier.fillMaxSize()) {
                    TopAppBar(
                        title = { Text(stringResource(R.string.curated_reorder_button)) },
                        navigationIcon = {
                            IconButton(onClick = { onDismiss.invoke() }) {
                                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
                            }
                        },
                        actions = { TextButton(onClick = { onDone.invoke() }) { Text(stringResource(R.string.confirm)) } },
                    )
                    // Uses the clamped group's index, so the highlighted tab matches the content
                    // even when tabIndex holds a value out of range.
                    TabRow(selectedTabIndex = groups.indexOf(group)) {
                        groups.forEachIndexed { index, tab ->
                            val label = when (tab) {
                                CuratedGroup.SERVICES -> R.string.curated_tab_services
                                CuratedGroup.GENRES -> R.string.curated_tab_genres
                                CuratedGroup.FRANCHISES -> R.string.curated_tab_franchises
                            }
                            // Only writes the shared index. The new tab's content appears on the
                            // recomposition caused by the tabIndex.intValue read above.
                            Tab(selected = tab == group, onClick = { tabIndex.intValue = index }, text = { Text(stringResource(label)) })
                        }
                    }
                    // Stores the current group, not the tab index, in openGroup; what happens next
                    // is up to whoever reads that state.
                    TextButton(onClick = { openGroup.value = group }, modifier = Modifier.padding(horizontal = 8.dp)) {
                        Text(stringResource(R.string.drag_to_reorder))
                    }
                    // The chips scroll vertically, and the scroll position is remembered across
                    // recompositions of this body.
                    FlowRow(
                        Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        for (item in ordered) {
                            // The cast relies on sortedByOrder returning the FilterOption objects
                            // built above.
                            val option = item as FilterOption
                            // isSelected is true when the entry is left out.
                            val shown = !ParentalCatalog.isSelected(option.id, option.special, includedKeys, excludedKeys)
                            // A special entry that is not shown is skipped while expanded is
                            // false. A non-special entry, or a special one that is shown, always
                            // gets a chip.
                            if (option.special && !shown && !expanded) continue
                            // The callback gets the id and the opposite of the chip's current
                            // state, so tapping a shown chip sends (id, false). The chip receives
                            // 0 as its changed flags.
                            ParentalUtils.SelectableChip(option.label, shown, { onSelectionChange.invoke(option.id, !shown) }, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}
