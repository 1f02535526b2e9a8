// The downloads list's content (DownloadsScreenContent's LazyColumn): the header, this level's group with its delete action, then its rows.
package app.core

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

/**
 * The top level shows the summary and the download settings, the categories with their counts and the downloads still
 * running; a category lists its downloads (the series category its series, a chosen series its episodes). Rows are
 * [row] (ContentScreen variant 2); the level's last group heads the list: delete-all dialog over several groups, else
 * the group's delete dialog.
 */
class DownloadListContent(
    private val headerGroup: DownloadGroup?, private val active: List<DownloadEntity>,
    private val series: List<Pair<Pair<Long, Int>, List<DownloadEntity>>>, private val recordings: List<DownloadEntity>,
    private val movies: List<DownloadEntity>, private val episodes: List<DownloadEntity>, private val replays: List<DownloadEntity>,
    private val category: MutableValue, private val settings: ComposableLambda, private val context: Context,
    private val summary: ValueSupplier, freeSpace: ValueSupplier, private val groups: List<DownloadGroup>,
    private val groupToDelete: MutableValue, private val deleteAll: MutableValue, private val deleteTitle: String,
    private val row: ComposableLambda, private val downloads: MutableValue, private val chosenSeries: MutableValue,
    multiAccount: Boolean, accountNames: MutableValue,
) : (LazyListScope) -> Unit {

    /**
     * Sizes are formatted with the Context given at construction, in the short human form that
     * every text in this list uses.
     */
    private fun size(bytes: Long) = Formatter.formatFileSize(context, bytes)

    /**
     * Items are added in a fixed order: summary with settings, then the optional group header,
     * then the empty note, then whatever the current level shows.
     */
    override fun invoke(scope: LazyListScope): Unit = with(scope) {
        item {
            // summary must hold a Pair whose second value is a Long byte total; any other shape
            // fails the cast and throws.
            val (count, bytes) = summary.value as Pair<*, *>
            Text("$count \u00b7 ${size(bytes as Long)}", Modifier.padding(16.dp))
            // The settings composable runs inside the same item as the summary, with changed flags
            // of 0.
            settings.invoke(currentComposer, 0)
        }
        // The header row appears only when a group was passed in; without one the list goes
        // straight to its contents.
        headerGroup?.let { group ->
            item {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("${group.name ?: ""} ${group.count} \u00b7 ${size(group.totalBytes)}", Modifier.weight(1f))
                    // With more than one group the button sets deleteAll to true; with one or none
                    // it stores this group in groupToDelete instead.
                    TextButton({ if (groups.size > 1) deleteAll.value = true else groupToDelete.value = group }) { Text(deleteTitle) }
                }
            }
        }
        // Emptiness is judged on all downloads, not on the current level's list, so a category
        // with nothing in it shows no note.
        if ((downloads.value as List<*>).isEmpty()) item { Text(stringResource(R.string.no_downloads), Modifier.padding(16.dp)) }
        // A null category means the top level; any other value picks one category.
        val kind = category.value as ViewModelLocal?
        when {
            kind == null -> {
                // Categories with no downloads are dropped. For example, 3 recordings, 0 films, 0
                // replays and 2 series leave two entries. The series count is the number of series
                // groups, not of episodes.
                val counts = listOf(ViewModelLocal.RECORDINGS to recordings.size, ViewModelLocal.FILMS to movies.size,
                    ViewModelLocal.REPLAY to replays.size, ViewModelLocal.SERIES to series.size).filter { it.second > 0 }
                // The label is the enum name lowercased with its first letter capitalised, so
                // RECORDINGS reads "Recordings (3)"; clicking an entry stores that category and
                // moves the list one level down.
                items(counts) { (each, n) ->
                    val label = each.name.lowercase().replaceFirstChar { it.uppercase() }
                    Text("$label ($n)", Modifier.fillMaxWidth().clickable { category.value = each }.padding(16.dp))
                }
                // At the top level the running downloads follow the category entries.
                rows(active)
            }
            // The series category without a chosen series lists one clickable entry per series.
            // Clicking one stores its key pair in chosenSeries, so the next pass falls through to
            // the else branch and lists episodes.
            kind == ViewModelLocal.SERIES && chosenSeries.value == null -> items(series) { (key, list) ->
                Column(Modifier.fillMaxWidth().clickable { chosenSeries.value = key }.padding(16.dp)) {
                    // The first download's title names the series; an empty group shows a blank
                    // line.
                    Text(list.firstOrNull()?.title ?: "")
                    Text(stringResource(R.string.downloads_episode_count, list.size))
                }
            }
            else -> rows(when (kind) {
                ViewModelLocal.RECORDINGS -> recordings
                ViewModelLocal.FILMS -> movies
                ViewModelLocal.REPLAY -> replays
                else -> episodes
            })
        }
    }

    /**
     * Rows are keyed by download id so each row keeps its composition state when the list
     * reorders. Lazy lists require unique keys, so a duplicate id in one list throws.
     */
    private fun LazyListScope.rows(list: List<DownloadEntity>) =
        items(list, key = { it.id }) { row.invoke(it, currentComposer, 0) }
}
