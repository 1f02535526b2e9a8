package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import kotlinx.coroutines.flow.Flow
import tv.iptvtitan.app.R

/*
 * The series player screen's (PlayerUtilsKt.SeriesPlayerScreen, ExoPlayer) remaining pieces: the error dialog, the
 * sources sheet, the episode list, the track preferences and the intro overlay. They come in with PlayerUtilsKt.kt.
 */

/** The error dialog's retry button (case 15): the dialog closes and the player prepares the item again. */
fun DialogConfirm(kind: Int, player: Player, dialog: MutableState<Boolean>): @Composable () -> Unit = {
    TextButton(onClick = {
        dialog.value = false
        player.prepare()
        player.play()
    }) { Text(stringResource(R.string.retry)) }
}

/** The error dialog's leave button (case 7): the dialog closes and the screen goes back. */
fun DialogDismiss(onBack: () -> Unit, dialog: MutableState<Boolean>, kind: Int): @Composable () -> Unit = {
    TextButton(onClick = {
        dialog.value = false
        onBack()
    }) { Text(stringResource(R.string.back)) }
}

/** Shared pieces of the player screens. */
object CommonUi {
    /** The closed-channel mark of the coroutines' segment lists (PlayerUtilsKt.asSegment, isUnset compare it by identity). */
    @JvmField val CLOSED = Any()

    /** The playback error dialog's title. */
    val dialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.error_playback)) }

    /** The episode's sources to pick one from. */
    @Composable
    fun SourcePickerSheet(visible: Boolean, sources: List<Any?>, onChosen: (Any?) -> Unit, onDismiss: () -> Unit) {
        if (!visible) return
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
            title = { Text(stringResource(R.string.sources)) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    sources.forEach { source ->
                        Text(source.toString(), Modifier.fillMaxWidth().clickable { onChosen(source) }.padding(vertical = 10.dp), maxLines = 2)
                    }
                }
            },
        )
    }
}

/** A segment of the coroutines' concurrent lists, as PlayerUtilsKt.asSegment reads it (kotlinx's own is internal). */
abstract class QueueSegment

/** The series' episodes over the player: the one playing marked, each one's progress and whether it is downloaded. */
object EpisodeListUi {
    @Composable
    fun EpisodeDrawer(
        open: Boolean, episodes: List<Episode>, currentIndex: Int, onSelected: (Int) -> Unit, onDismiss: () -> Unit,
        progress: Map<Int, Pair<Long, Long>>, autoPlay: Boolean, downloaded: Map<String, DownloadEntity>,
    ) {
        if (!open) return
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
            title = { Text(stringResource(if (autoPlay) R.string.episodes_auto_play else R.string.episodes)) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    episodes.forEachIndexed { index, episode ->
                        val saved = progress[index]
                        val percent = if (saved != null && saved.second > 0L) (saved.first * 100 / saved.second).toInt() else 0
                        val label = buildString {
                            if (index == currentIndex) append("▶ ")
                            append("S").append(episode.seasonOrOne).append("E").append(episode.episodeNumOrZero)
                            append("  ").append(episode.titleOrEmpty)
                            if (percent > 0) append("  ").append(percent).append('%')
                            if (downloaded.containsKey(episode.episodeIdOrZero)) append("  ⬇")
                        }
                        Text(label, Modifier.fillMaxWidth().clickable { onSelected(index) }.padding(vertical = 10.dp))
                    }
                }
            },
        )
    }
}

/** The player's track choices and the intro overlay. */
object PlayerTracks {
    /**
     * The preferred audio and subtitle languages on the player; text tracks off unless subtitles are on or forced, or a
     * subtitle file was added ([selected] counts the additions).
     */
    @Composable
    fun ApplyTrackPreferences(player: Player, audio: String?, subtitlesOn: Boolean?, forceText: Boolean, subtitle: String?, selected: Int) {
        LaunchedEffect(player, audio, subtitlesOn, forceText, subtitle, selected) {
            val textOn = subtitlesOn == true || forceText || selected > 0
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .setPreferredAudioLanguage(audio)
                .setPreferredTextLanguage(subtitle)
                .setSelectUndeterminedTextLanguage(forceText)
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !textOn)
                .build()
        }
    }

    /** Reports the subtitle track shown (its label, or none) whenever the tracks change. */
    @Composable
    fun ObserveSubtitles(player: Player, current: String?, onLabel: (Any?) -> Unit) {
        DisposableEffect(player) {
            val listener = object : Player.Listener {
                override fun onTracksChanged(tracks: Tracks) {
                    val shown = trackChoices(tracks, C.TRACK_TYPE_TEXT).firstOrNull { it.selected }?.label
                    if (shown != current) onLabel(shown)
                }
            }
            player.addListener(listener)
            onDispose { player.removeListener(listener) }
        }
    }

    /** Over the picture: "Skip intro" while the position is inside the intro (the skip seeks to its end). */
    @Composable
    fun EpisodeOverlay(
        kind: String, seriesId: Int?, season: Int, episode: Int, positionFlow: Flow<Long>, onEvent: SeriesOverlayCallback, p7: Boolean,
        hasNext: Boolean, onNext: () -> Unit, introStart: Long?, introEnd: Long?, onSkipIntro: (Long) -> Unit,
        bottomPadding: Float, endPadding: Float, p15: Any?, p16: Any?,
    ) {
        val position by positionFlow.collectAsState(0L)
        val inIntro = introStart != null && introEnd != null && position in introStart until introEnd
        Box(Modifier.fillMaxSize().padding(bottom = bottomPadding.dp, end = endPadding.dp), contentAlignment = Alignment.BottomEnd) {
            if (inIntro) {
                TextButton(onClick = { onSkipIntro(introEnd!!) }) { Text(stringResource(R.string.skip_intro), color = Color.White) }
            }
        }
    }
}
