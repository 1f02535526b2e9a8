package app.core

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

/**
 * The downloads screen's list (the Scaffold's content; its body is in no file, so it is written from what
 * PersonIcons.downloadsScreen hands it). The top level shows the storage line, the categories with their counts
 * and the downloads still running; a category lists its downloads (the series category its series, a series its
 * episodes); the last group (DownloadGroup: this level's total) heads the list with its delete-all action.
 * A row's click goes to onDownloadClick(download, accountId, downloadId); a failed or paused row can be retried.
 * GUESS: the arguments of onDownloadClick/onDownloadAction/onDownloadMenu are in no file (their caller neither).
 */
class lk5(
    private val viewModel: Any?, private val listState: Any?, private val categoryState: Any?, private val context: Any?,
    private val summaryState: Any?, private val detailsState: Any?, private val headerGroup: Any?, private val groupList: Any?,
    private val deleteTitle: Any?, private val sortedActive: Any?, private val downloadsState: Any?,
    private val sortedRecordings: Any?, private val sortedMovies: Any?, private val sortedSeries: Any?,
    private val sortedReplays: Any?, private val seriesState: Any?, private val seriesEpisodes: Any?,
    private val hasMultipleAccounts: Any?, private val accountNamesState: Any?, private val storageLocationState: Any?,
    private val storageChoicesState: Any?, private val storageDialogState: Any?, private val onDownloadAction: Any?,
    private val scrollTargetState: Any?, private val onDownloadClick: Any?, private val onDownloadMenu: Any?,
    private val groupToDeleteState: Any?, private val deleteAllDialogState: Any?,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        runComposable(composer) { Content(padding) }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(padding: PaddingValues) {
        val context = context as Context
        val vm = viewModel as DownloadsViewModel
        val category = (categoryState as MutableState<ViewModelLocal?>)
        val series = seriesState as MutableState<Pair<Long, Int>?>
        val downloads = (downloadsState as State<List<DownloadEntity>>).value
        val summary = (summaryState as State<Pair<Int, Long>>).value
        val names = (accountNamesState as State<Map<Long, String>>).value
        val multiAccount = hasMultipleAccounts as Boolean
        val header = headerGroup as DownloadGroup?
        fun size(bytes: Long) = Formatter.formatFileSize(context, bytes)

        LazyColumn(Modifier.fillMaxSize().padding(padding), state = listState as LazyListState) {
            item {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text("${summary.first} \u00b7 ${size(summary.second)}")
                }
                DownloadSettings(vm, context)
            }
            if (header != null) {
                item {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text("${header.name ?: ""} ${header.count} \u00b7 ${size(header.totalBytes)}", Modifier.weight(1f))
                        TextButton(onClick = {
                            if ((groupList as List<*>).size > 1) (deleteAllDialogState as MutableState<Boolean>).value = true
                            else (groupToDeleteState as MutableState<Any?>).value = header
                        }) { Text(deleteTitle as String) }
                    }
                }
            }
            if (downloads.isEmpty()) {
                item { Text(stringResource(R.string.no_downloads), Modifier.padding(16.dp)) }
            }
            when {
                category.value == null -> {
                    val counts = listOf(
                        ViewModelLocal.RECORDINGS to (sortedRecordings as List<*>).size,
                        ViewModelLocal.FILMS to (sortedMovies as List<*>).size,
                        ViewModelLocal.REPLAY to (sortedReplays as List<*>).size,
                        ViewModelLocal.SERIES to (sortedSeries as List<*>).size,
                    ).filter { it.second > 0 }
                    items(counts) { (kind, count) ->
                        Text("${label(kind)} ($count)", Modifier.fillMaxWidth().clickable { category.value = kind }.padding(16.dp))
                    }
                    items(sortedActive as List<DownloadEntity>, key = { it.id }) { DownloadRow(it, vm, names, multiAccount, ::size) }
                }
                category.value == ViewModelLocal.SERIES && series.value == null -> {
                    items(sortedSeries as List<Pair<Pair<Long, Int>, List<DownloadEntity>>>) { (key, episodes) ->
                        val first = episodes.firstOrNull()
                        Column(Modifier.fillMaxWidth().clickable { series.value = key }.padding(16.dp)) {
                            Text(first?.title ?: "")
                            Text(stringResource(R.string.downloads_episode_count, episodes.size))
                        }
                    }
                }
                else -> {
                    val list = when (category.value) {
                        ViewModelLocal.RECORDINGS -> sortedRecordings
                        ViewModelLocal.FILMS -> sortedMovies
                        ViewModelLocal.REPLAY -> sortedReplays
                        else -> seriesEpisodes
                    } as List<DownloadEntity>
                    items(list, key = { it.id }) { DownloadRow(it, vm, names, multiAccount, ::size) }
                }
            }
        }
    }

    /** The download settings as ScreenContentLambda2 heads this list: ComposeLambdaContent mode 4 (storage, Wi-Fi only, speed boost). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun DownloadSettings(vm: DownloadsViewModel, context: Context) {
        val wifi = StateUtils.collectState(vm.primaryState as Flow<Any?>, currentComposer)
        val boost = StateUtils.collectState(vm.secondaryState as Flow<Any?>, currentComposer)
        val settings = remember(vm, wifi, boost) {
            val dialog = storageDialogState as MutableState<Any?>
            ComposeLambdaContent(vm, ValueSupplier { (storageLocationState as State<*>).value }, ValueSupplier { (storageChoicesState as State<*>).value },
                object : MutableValue { override fun getValue() = dialog.value; override fun setValue(p1: Any?) { dialog.value = p1 } },
                context, ValueSupplier { (detailsState as State<Long?>).value ?: 0L }, wifi, boost, 4)
        }
        settings.invoke(currentComposer, 0)
    }

    private fun label(kind: ViewModelLocal): String = kind.name.lowercase().replaceFirstChar { it.uppercase() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun DownloadRow(
        download: DownloadEntity, vm: DownloadsViewModel, names: Map<Long, String>, multiAccount: Boolean,
        size: (Long) -> String,
    ) {
        Column(
            Modifier.fillMaxWidth().clickable {
                (scrollTargetState as MutableState<Long?>).value = download.id
                (onDownloadClick as Function3<Any?, Any?, Any?, Any?>).invoke(download, download.accountId, download.id)
            }.padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(download.title ?: "")
            val subtitle = download.subtitle
            if (!subtitle.isNullOrEmpty()) Text(subtitle)
            if (multiAccount) Text(names[download.accountId] ?: "#${download.accountId}")
            when (download.status) {
                DownloadStatus.DOWNLOADING -> {
                    Text(stringResource(R.string.downloading) + " \u00b7 " + size(download.downloadedBytes))
                    LinearProgressIndicator(progress = { download.progress }, modifier = Modifier.fillMaxWidth())
                }
                DownloadStatus.COMPLETED -> Text(size(download.downloadedBytes))
                else -> Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(if (download.status == DownloadStatus.PAUSED) R.string.download_paused else R.string.download_failed),
                        Modifier.weight(1f),
                    )
                    TextButton(onClick = { vm.retry(download.id) }) { Text(stringResource(R.string.download_retry)) }
                }
            }
        }
    }
}
