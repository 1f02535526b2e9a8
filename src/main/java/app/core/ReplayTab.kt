// The replay tab (the catch-up categories and their channels, ChannelViewModel) and the replay_details body (a channel's past programmes).
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object ReplayTab {
    /** The route's content: a channel opens its replay details. */
    @JvmStatic
    @Composable
    fun route(host: NavigationHost) =
        Content(routeViewModel()) { channel -> NavigationHost.navigateTo(host, "replay_details/" + channel.streamId + "?accountId=" + channel.accountId) }

    /** The visible catch-up categories, each with its channels. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun Content(vm: ChannelViewModel, onOpen: (ReplayChannel) -> Unit) {
        // The flow's value is cast unchecked to pairs of a category tab and its channels.
        val groups = vm.replayGroups.collectAsState().value as List<Pair<CategoryTab, List<ReplayChannel>>>
        LazyColumn(Modifier.fillMaxSize().padding(8.dp)) {
            item { Text(stringResource(R.string.replay), Modifier.padding(8.dp), style = MaterialTheme.typography.titleLarge) }
            // Each category adds its heading item and then one clickable row per channel, so an
            // empty category still shows its heading.
            for ((tab, channels) in groups) {
                item { Text(tab.title, Modifier.padding(8.dp), style = MaterialTheme.typography.titleMedium) }
                items(channels) { channel -> Text(channel.name, Modifier.fillMaxWidth().clickable { onOpen(channel) }.padding(12.dp)) }
            }
        }
    }

    /**
     * The replay_details body: the channel's past programmes, newest day first; a programme opens the replay player (start and end in
     * epoch ms). Unless parental controls lock downloads, each programme has its download (ProgramDownloadJob), or its mark once the
     * channel's downloads hold it (ChannelViewModel.createChannelFlow, by start).
     */
    @JvmStatic
    @Composable
    fun Details(streamId: Int, accountId: Long, onBack: Function0<Any?>, onOpen: StreamFunction) {
        val vm = routeViewModel<ChannelViewModel>()
        // A non-positive account id becomes null before it is handed to the repository lookups.
        val account = accountId.takeIf { it > 0L }
        // Reloaded whenever the stream or account changes; until it returns, the title falls back
        // to "Replay" plus the stream id.
        val channel = produceState<ReplayChannel?>(null, streamId, accountId) { value = vm.repository.refreshCatchupLink(streamId, account) as ReplayChannel? }.value
        // A result that is not ReplayDetails, or that has no listings, leaves the list empty.
        val shows = produceState<List<ReplayItem>>(emptyList(), streamId, accountId) {
            value = (vm.repository.loadReplayShows(streamId, account) as? ReplayDetails)?.epgListings.orEmpty()
        }.value
        // Downloads are looked up under the channel's own account once it has loaded, and under
        // the route's account before that.
        val owner = channel?.accountId ?: accountId
        // Keyed by replayStartUnix, the entries a programme matches by its start time; when two
        // downloads share a start, associateBy keeps the later one.
        val downloads = remember(streamId, owner) { vm.createChannelFlow(streamId, owner) }.collectAsState(emptyList()).value.associateBy { it.replayStartUnix }
        val locked = vm.downloadsLocked.collectAsState().value
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        // Programmes are grouped by their local calendar day and the days sorted in reverse, so
        // the newest day comes first.
        val days = shows.groupBy { Instant.ofEpochSecond(it.startTimestamp).atZone(zone).toLocalDate() }.toSortedMap(reverseOrder())
        val time = DateTimeFormatter.ofPattern("HH:mm")
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = { onBack.invoke() }) { Text("Back") }
            Text(channel?.name ?: "Replay $streamId", style = MaterialTheme.typography.titleLarge)
            LazyColumn {
                for ((day, programmes) in days) {
                    item { Text(day.toString(), Modifier.padding(8.dp), style = MaterialTheme.typography.titleMedium) }
                    items(programmes.size) { index ->
                        val show = programmes[index]
                        val status = downloads[show.startTimestamp]?.status
                        Row {
                            Text(Instant.ofEpochSecond(show.startTimestamp).atZone(zone).format(time) + "  " + show.title,
                                Modifier.weight(1f).clickable {
                                    // Start and stop go out as millisecond strings; the day offset
                                    // is today minus that day, so today is 0 and yesterday 1, and
                                    // index counts within that day.
                                    onOpen.open((show.startTimestamp * 1000L).toString(), (show.stopTimestamp * 1000L).toString(),
                                        (today.toEpochDay() - day.toEpochDay()).toInt(), index, channel?.name ?: "", show.description ?: "")
                                }.padding(12.dp))
                            // A completed download shows its mark, while a pending or running one
                            // shows progress.
                            when {
                                status == DownloadStatus.COMPLETED -> Text(stringResource(R.string.downloaded), Modifier.padding(12.dp))
                                status == DownloadStatus.PENDING || status == DownloadStatus.DOWNLOADING -> Text(stringResource(R.string.downloading), Modifier.padding(12.dp))
                                // Any other status, including none, offers the download only when
                                // downloads are unlocked; when they are locked the row shows
                                // nothing after the title.
                                !locked -> TextButton({ vm.viewModelScope.launch { ProgramDownloadJob(streamId, owner, show, vm).run() } }) { Text(stringResource(R.string.download)) }
                            }
                        }
                    }
                }
            }
        }
    }
}
