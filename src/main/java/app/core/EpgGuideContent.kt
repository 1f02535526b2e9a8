/*
 * Builds the guide body as a function object that fits epgDialog's content parameter. invoke runs
 * GuideBody, which reads and writes the caller's selectedDay and focused states. days and programs
 * are untyped lists cast on use to EpgDay and ForecastView, so any other element type throws
 * ClassCastException. A tab click only writes selectedDay; the caller supplies the chosen day's
 * programs, and a new list re-runs the scroll.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

/**
 * The programme guide's content (EpgUiKt.showGuide hands it to epgDialog): a tab per day, then the chosen
 * day's programmes, scrolled to the one airing. A click on a replayable programme goes to [onProgramClick]
 * while replay is enabled.
 */
class EpgGuideContent(
    private val days: List<*>,
    private val selectedDay: MutableIntState,
    private val replayEnabled: Boolean,
    private val programs: List<*>,
    private val now: Long,
    private val config: IntervalConfig,
    private val focused: MutableState<Any?>,
    private val onProgramClick: Function1<Any?, *>,
) : Function2<Composer, Int, Unit> {
    /**
     * This is the signature epgDialog calls, with its current composer and 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) { GuideBody() }
    }

    @Composable
    private fun GuideBody() {
        Column {
            // The guard keeps coerceIn(0, -1) from running, since a maximum below the minimum
            // throws.
            if (days.isNotEmpty()) {
                // Coercing the index keeps a stale value inside the tab range; for example, index
                // 5 with 3 days becomes 2.
                ScrollableTabRow(selectedTabIndex = selectedDay.intValue.coerceIn(0, days.size - 1), edgePadding = 0.dp) {
                    days.forEachIndexed { index, day ->
                        Tab(
                            selected = index == selectedDay.intValue,
                            onClick = { selectedDay.intValue = index },
                            text = { Text((day as EpgDay).label) },
                        )
                    }
                }
            }
            val listState = rememberLazyListState()
            // Keyed on programs, so it runs when a new list arrives, not on every recomposition.
            // For programmes 20:00–21:00 and 21:00–22:00 with now at 21:30, airing is 1. At
            // exactly 21:00 it is also 1, because the end time is exclusive. With nothing airing,
            // the list keeps its position.
            LaunchedEffect(programs) {
                val airing = programs.indexOfFirst { (it as ForecastView).startTime <= now && it.endTime > now }
                if (airing >= 0) listState.scrollToItem(airing)
            }
            LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(vertical = 8.dp)) {
                itemsIndexed(programs) { _, item ->
                    val program = item as ForecastView
                    // The time offset and the 12-hour flag come from config and pass straight
                    // through.
                    EpgUiKt.showProgram(program, now, config.timeOffsetMinutes, config.use12Hour, {
                        if (replayEnabled) {
                            // focused is set before the callback, so the callback already sees the
                            // clicked programme as focused.
                            focused.value = program
                            onProgramClick.invoke(program)
                        }
                    }, currentComposer, 0)
                }
            }
        }
    }
}
