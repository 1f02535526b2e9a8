// The live TV tab's entry composable (its list body is ListItemsContent over LiveChannelViewModel): categories (the category editor over them), the channel list, the channel playing with its programme now and next and its guide.
package app.core

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R

object LiveTab {
    /** What a long press on a channel of the list does (Content: opens its edit dialog). */
    private val LocalLongPress = staticCompositionLocalOf<(Channel2) -> Unit> { {} }

    /** The route's content: a channel tunes the view model's player to it; a finished programme opens the replay player (TabsNav.go). */
    @JvmStatic
    @Composable
    fun route(host: NavigationHost, open: Function1<Any?, Any?>?) {
        val vm = routeViewModel<LiveChannelViewModel>()
        Column {
            Player(vm)
            Content(vm, { channel -> vm.seekTo(channel.streamId, channel.playlistId) },
                { route -> TabsNav.go(host, open, route) })
        }
    }

    /** The current channel playing above the list: its address in the stored format (resolveFormat) on the view model's player (createPlayer), prepared (it plays once ready), with previous/next channel buttons; released when the tab leaves. */
    @Composable
    fun Player(vm: LiveChannelViewModel) {
        val current by vm.currentChannel.collectAsState()
        val context = LocalContext.current
        val view = remember { PlayerView(context) }
        LaunchedEffect(current?.streamId, current?.playlistId) {
            val url = current?.let { vm.resolveFormat(it) } ?: return@LaunchedEffect
            view.player = vm.createPlayer(url).apply { setMediaItem(MediaItem.fromUri(url)); prepare() }
        }
        DisposableEffect(vm) { onDispose { view.player = null; vm.releasePlayer() } }
        if (current != null) AndroidView(PlayerViewLambda(view, 0, 3), Modifier.fillMaxWidth().aspectRatio(16 / 9f))
        // zapping, as the live overlay's previous/next (PlaybackActionThunk 5-8, pending) did: the view model steps from currentChannelIndex, kept current by this collector
        vm.currentChannelIndex.collectAsState()
        if (current != null) Row {
            IconButton({ vm.playPrevious() }) { Icon(Icons.Filled.SkipPrevious, stringResource(R.string.previous_channel)) }
            IconButton({ vm.playNext() }) { Icon(Icons.Filled.SkipNext, stringResource(R.string.next_channel)) }
        }
    }

    /** The tab over [vm]: the category chips, the channels of the selected one (ListItemsContent), the playing channel's name, its now/next and its guide. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun Content(vm: LiveChannelViewModel, onOpen: (Channel2) -> Unit, onRoute: (String) -> Unit) {
        val channels by vm.shownChannels.collectAsState()
        val categories by vm.categories.collectAsState()
        val selectedCategory by vm.selectedCategoryId.collectAsState()
        val current by vm.currentChannel.collectAsState()
        val numbers by vm.showChannelNumbers.collectAsState(true)
        val guide by vm.epgForChannels.collectAsState()
        val clock = LocalEpgConfig.current
        val states = remember { List(14) { mutableStateOf<Any?>(if (it == 0) false else null) } }
        val (isEmpty, cached, items, selection, cursor) = states
        if (items.value !== channels) items.value = channels
        if (cursor.value != current) cursor.value = current
        val picked = selection.value
        LaunchedEffect(picked) { if (picked is Channel2) { selection.value = null; onOpen(picked) } }
        val body = remember(vm, numbers) {
            ListItemsContent(isEmpty, cached, items, vm, null, states[5], states[6], numbers != false, selection, cursor, states[7],
                states[8], states[9], states[10], states[11], states[12], states[13])
        }
        val editor = remember { mutableStateOf(false) }
        // the guide panel's channel, whether it shows, the channel list it picks from, the player's playing flag (the panel sets it off)
        val panel = remember { List(4) { States.mutable(null) } }
        val programs by vm.hasPrevState.collectAsState()
        // the channel a long press edits, with its stored edit and its guide logo (loaded before its dialog shows)
        val editing = remember { mutableStateOf<kotlin.Triple<Channel2, ChannelEditEntity?, String?>?>(null) }
        val scope = rememberCoroutineScope()
        val onLongPress: (Channel2) -> Unit = remember(vm) { { channel -> scope.launch { editing.value = kotlin.Triple(channel, vm.channelEdit(channel), vm.channelEpgLogo(channel)) } } }
        androidx.compose.foundation.layout.Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
                Text(stringResource(R.string.nav_tv), Modifier.padding(8.dp), style = MaterialTheme.typography.titleLarge)
                TextButton({ editor.value = true }) { Text(stringResource(R.string.choose_category)) }
            }
            Row {
                Text(current?.name ?: "", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
                // its guide, as the player's TV-guide menu opened it: ActionContinuation 9 shows the panel and has ProviderListLoader fill hasPrevState
                if (current != null) TextButton({ panel[2].value = listOf(current); ActionContinuation(vm, panel[2], panel[0], panel[3], panel[1], 9).invoke(0) }) {
                    Text(stringResource(R.string.tv_guide))
                }
            }
            // its programme now and the next (the view model's guide of the playing channel), as the guide cards write them
            for (event in (guide[current?.streamId] as? List<*>).orEmpty().filterIsInstance<EpgEvent>()) {
                Text(EpgEvent.EpgTime.formatTime(clock.timeOffsetMinutes, event.startTimestamp, clock.use12Hour) + " \u00b7 " + event.title,
                    Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
            }
            LazyRow(Modifier.padding(8.dp)) {
                itemsIndexed(categories) { index, category ->
                    FilterChip(category.categoryId == selectedCategory, { vm.selectItem(index) }, { Text(category.categoryName) }, Modifier.padding(4.dp))
                }
            }
            CompositionLocalProvider(LocalLongPress provides onLongPress) {
                LazyColumn(Modifier.fillMaxSize(), content = body as LazyListScope.() -> Unit)
            }
        }
        if (editor.value) CategoryEditor.Overlay(vm) { editor.value = false }
        editing.value?.let { (channel, edit, logo) ->
            Channel2.show(channel, edit, logo, { name: Any?, icon: Any? -> vm.saveChannelEdit(channel, name as String?, icon as String?) },
                { editing.value = null }, null, currentComposer, 0)
        }
        // a finished programme with catch-up, on a channel that keeps an archive: ActionContinuation 10 hides the panel and hands it (times in seconds) to the replay player
        val onProgram = remember(vm) {
            ActionContinuation(vm, { id: Any?, start: Any?, end: Any?, title: Any?, text: Any?, account: Any? ->
                onRoute("replay_player/$id/${start as Long * 1000}/${end as Long * 1000}?channelName=" + android.net.Uri.encode(title.toString()) +
                    "&description=" + android.net.Uri.encode(text.toString()) + "&accountId=$account")
            }, panel[1], panel[0], panel[0], 10)
        }
        val channel = panel[0].value as Channel2?
        EpgUiKt.showGuide(panel[1].value == true, channel, programs.orEmpty(), channel?.isTvArchive == true, onProgram, { panel[1].value = false }, currentComposer, 0)
        }
    }

    /** One entry of the list: a section header, or a channel (its number when [showLabels]) that [selection] receives on a click; a long press edits it. */
    @JvmStatic
    @Composable
    fun entry(entry: Any?, showLabels: Boolean, selection: MutableState<Any?>, cursor: MutableState<Any?>) {
        val channel = (entry as? Item3)?.value as? Channel2
        if (channel == null) {
            Text((entry as? Group)?.children?.joinToString().orEmpty(), Modifier.padding(16.dp, 12.dp), style = MaterialTheme.typography.labelLarge)
            return
        }
        val longPress = LocalLongPress.current
        val playing = (cursor.value as? Channel2)?.let { it.streamId == channel.streamId && it.playlistId == channel.playlistId } == true
        Text((if (showLabels && channel.num != null) "${channel.num}  " else "") + channel.nameOrUnknown,
            Modifier.fillMaxWidth().combinedClickable(onLongClick = { longPress(channel) }) { selection.value = channel }.padding(16.dp, 12.dp),
            fontWeight = if (playing) FontWeight.Bold else null)
    }
}
