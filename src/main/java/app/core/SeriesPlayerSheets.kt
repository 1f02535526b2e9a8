package app.core

import tv.iptvtitan.app.R
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File

/*
 * The series player screen's (PlayerUtilsKt.SeriesPlayerScreen, ExoPlayer) picture, sheets and resize state.
 * They come in with PlayerUtilsKt.kt.
 */

/** The composition locals the screen reads (the lifecycle owner its player follows). */
object SeriesLocals {
    val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner
}

/** The picture: the player's surface (no controller of its own) zoomed, panned and at the aspect ratio chosen. */
object VideoViews {
    @Composable
    fun VideoSurface(
        player: Player, overlay: Any?, zoom: Float, offsetX: Float, offsetY: Float, aspectRatio: Float?, visible: Boolean,
        modifier: Modifier,
    ) {
        val context = LocalContext.current
        val view = remember(context) { PlayerView(context).apply { useController = false } }
        DisposableEffect(view, player) {
            view.player = player
            onDispose { view.player = null }
        }
        Box(modifier, contentAlignment = Alignment.Center) {
            val sized = if (aspectRatio != null && aspectRatio > 0f) Modifier.aspectRatio(aspectRatio) else Modifier
            AndroidView({ view }, sized.graphicsLayer {
                scaleX = zoom
                scaleY = zoom
                translationX = offsetX
                translationY = offsetY
                alpha = if (visible) 1f else 0f
            })
        }
    }

    /** The position [producer] gives, every half second (read on the collector's thread, the player's). */
    fun positionFlow(producer: () -> Long): Flow<Long> = flow {
        while (true) {
            emit(producer())
            delay(500L)
        }
    }
}

/**
 * The picture's resize mode of one item (its scope and id): "fit" (the whole picture), "fill" and "zoom" (the
 * surface filled), or a fixed ratio ("16:9", "4:3", "2.35:1"); custom is the user's own pinch zoom.
 */
class ResizeController(initialMode: String) {
    var mode by mutableStateOf(initialMode)
    var custom by mutableStateOf(false)

    /** The ratio the surface is laid out at; none for fit (the player's own) and the filling modes. */
    fun aspectRatio(): Float? = when (mode) {
        "16:9" -> 16f / 9f
        "4:3" -> 4f / 3f
        "2.35:1" -> 2.35f
        else -> null
    }

    fun modeLabel(): String = if (custom) "custom" else mode

    fun isCustom(): Boolean = custom

    companion object {
        val MODES = listOf("fit", "fill", "zoom", "16:9", "4:3", "2.35:1")
    }
}

object ResizeStates {
    /**
     * The resize state of [scope]/[id], starting at [defaultMode]; afresh for another item or when [defaultMode] changes
     * (the stored format arrives after the screen's first frame, as AspectStates takes it), else kept across recreation.
     */
    @Composable
    fun rememberResizeState(scope: String, id: Int, defaultMode: String, positionMs: Long): ResizeController {
        var saved by rememberSaveable(scope, id, defaultMode) { mutableStateOf(defaultMode) }
        val controller = remember(scope, id, defaultMode) { ResizeController(saved) }
        LaunchedEffect(controller.mode) { saved = controller.mode }
        return controller
    }
}

/** The aspect sheet's choice (case 6): the mode picked, the zoom and pan back to none. */
class ResizeSelect(
    private val controller: ResizeController,
    private val zoom: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(mode: Any?) {
        controller.mode = mode as String
        controller.custom = false
        zoom.floatValue = 1f
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
    }
}

/** The aspect sheet's custom switch (case 6): on keeps the pinch zoom, off puts the picture back unzoomed. */
class ResizeToggle(
    private val controller: ResizeController,
    private val zoom: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        controller.custom = !controller.custom
        if (!controller.custom) {
            zoom.floatValue = 1f
            offsetX.floatValue = 0f
            offsetY.floatValue = 0f
        }
    }
}

object ResizeUi {
    /** The mode's name over the picture for two seconds after it changes. */
    @Composable
    fun ResizeIndicator(controller: ResizeController, modifier: Modifier?) {
        var shown by remember { mutableStateOf(false) }
        val label = controller.modeLabel()
        var first by remember { mutableStateOf(true) }
        LaunchedEffect(label) {
            if (first) {
                first = false
                return@LaunchedEffect
            }
            shown = true
            delay(2000L)
            shown = false
        }
        if (shown) {
            Box((modifier ?: Modifier).fillMaxWidth().padding(top = 48.dp), contentAlignment = Alignment.TopCenter) {
                Text(label, color = Color.White)
            }
        }
    }
}

/** The player's tracks, read again whenever they change. */
@Composable
private fun rememberTracks(player: Player): Tracks {
    var tracks by remember(player) { mutableStateOf(player.currentTracks) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onTracksChanged(newTracks: Tracks) {
                tracks = newTracks
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    return tracks
}

/** One track of a kind: its group and index, its label, whether it plays. */
class TrackChoice(val group: Tracks.Group, val index: Int, val label: String, val language: String?, val selected: Boolean)

fun trackChoices(tracks: Tracks, type: Int): List<TrackChoice> = tracks.groups.filter { it.type == type }.flatMap { g ->
    (0 until g.length).map { i ->
        val format = g.getTrackFormat(i)
        val name = format.label ?: format.language?.let { java.util.Locale.forLanguageTag(it).displayLanguage } ?: "Track ${i + 1}"
        TrackChoice(g, i, name, format.language, g.isTrackSelected(i))
    }
}

/**
 * The audio (0) and subtitle (1) sheets' choice: the track picked plays (a null subtitle turns them off), and the
 * choice is kept on the view model (the audio language; the subtitle per season and episode).
 */
class SeriesTrackPicker(
    private val viewModel: SeriesPlayerViewModel,
    private val player: Player,
    private val uiState: State<SeriesScreenState>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(choice: Any?) {
        val picked = choice as TrackChoice?
        val type = if (kind == 0) C.TRACK_TYPE_AUDIO else C.TRACK_TYPE_TEXT
        val builder = player.trackSelectionParameters.buildUpon()
        if (picked == null) {
            builder.setTrackTypeDisabled(type, true)
        } else {
            builder.setTrackTypeDisabled(type, false).setOverrideForType(TrackSelectionOverride(picked.group.mediaTrackGroup, picked.index))
        }
        player.trackSelectionParameters = builder.build()
        val state = uiState.value
        if (kind == 0) {
            viewModel.reportStreamUrl(picked?.language)
        } else {
            viewModel.saveSeriesPosition(state.seasonNumber, state.episodeNumber, picked?.let { it.language ?: it.label } ?: "off")
        }
    }
}

/** A list to pick one from, in a dialog; the selected one marked. */
@Composable
private fun ChoiceDialog(title: String, labels: List<String>, selected: Int, onPick: (Int) -> Unit, onDismiss: () -> Unit,
                         extra: (@Composable () -> Unit)? = null) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
        title = { Text(title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                labels.forEachIndexed { i, label ->
                    Text(
                        (if (i == selected) "✓ " else "") + label,
                        Modifier.fillMaxWidth().clickable { onPick(i) }.padding(vertical = 10.dp),
                    )
                }
                extra?.invoke()
            }
        },
    )
}

/** The series screen's sheets over the player. */
object SeriesSheets {
    @Composable
    fun AudioTrackSheet(visible: Boolean, player: Player, onDismiss: () -> Unit, onSelect: (Any?) -> Unit) {
        if (!visible) return
        val choices = trackChoices(rememberTracks(player), C.TRACK_TYPE_AUDIO)
        ChoiceDialog(stringResource(R.string.audio), choices.map { it.label }, choices.indexOfFirst { it.selected }, {
            onSelect(choices[it])
            onDismiss()
        }, onDismiss)
    }

    /** The subtitle tracks with "Off" first, and the search for more (an external subtitle file). */
    @Composable
    fun SubtitleTrackSheet(visible: Boolean, player: Player, onDismiss: () -> Unit, onSearch: () -> Unit, onSelect: (Any?) -> Unit) {
        if (!visible) return
        val choices = trackChoices(rememberTracks(player), C.TRACK_TYPE_TEXT)
        val selected = choices.indexOfFirst { it.selected }
        ChoiceDialog(stringResource(R.string.subtitles), listOf(stringResource(R.string.subtitles_off)) + choices.map { it.label }, selected + 1, {
            onSelect(if (it == 0) null else choices[it - 1])
            onDismiss()
        }, onDismiss) {
            Text(stringResource(R.string.search_subtitles), Modifier.fillMaxWidth().clickable { onSearch() }.padding(vertical = 10.dp))
        }
    }

    /** The subtitle search (the review store's dialog: downloaded files and search results for the episode). */
    @Composable
    fun SubtitleSearchSheet(
        visible: Boolean, seriesId: Int?, title: String?, tmdbId: Int?, season: Int?, episode: Int?,
        onFile: (File) -> Unit, onDismiss: () -> Unit, store: ReviewStore,
    ) = EpisodeReview.Dialog(visible, seriesId, title, tmdbId, season, episode, onFile, onDismiss, store)

    @Composable
    fun AspectRatioSheet(visible: Boolean, current: String, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, custom: Boolean,
                         onToggleCustom: () -> Unit) {
        if (!visible) return
        val modes = ResizeController.MODES
        ChoiceDialog(stringResource(R.string.aspect_ratio), modes, if (custom) -1 else modes.indexOf(current), {
            onSelect(modes[it])
            onDismiss()
        }, onDismiss) {
            Text((if (custom) "✓ " else "") + stringResource(R.string.custom_zoom), Modifier.fillMaxWidth().clickable { onToggleCustom() }.padding(vertical = 10.dp))
        }
    }

    /** More options: those the screen hands (label and action); none beyond closing when it hands none. */
    @Composable
    fun OptionsSheet(visible: Boolean, onDismiss: () -> Unit, options: List<Pair<String, () -> Unit>>?) {
        if (!visible) return
        val list = options.orEmpty()
        ChoiceDialog(stringResource(R.string.options), list.map { it.first }, -1, {
            list[it].second()
            onDismiss()
        }, onDismiss)
    }

    @Composable
    fun PlaybackSpeedSheet(visible: Boolean, speed: Float, onSelect: (Float) -> Unit, onDismiss: () -> Unit) {
        if (!visible) return
        val speeds = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)
        ChoiceDialog(stringResource(R.string.playback_speed), speeds.map { "${it}x" }, speeds.indexOf(speed), {
            onSelect(speeds[it])
            onDismiss()
        }, onDismiss)
    }
}

/**
 * The series screen's overlay (its 60 parameters by position, as the screen passes them in its local, loading and
 * cast forms), handed on to the shared overlay (PlayerControlsOverlay.PlayerControlsContent) with the controls it
 * has; what that overlay has no place for (the next-episode prompt, sources, speed, cast, fullscreen) is drawn in a
 * row under it. The slots no form sets are kept unnamed (p24..p28, p45..p50, p52..p56, p60).
 */
object PlayerControlsUi {
    @Composable
    fun PlayerControls(
        player: Player, title: String?, streamUrl: String?, episodeTitle: String?, showNext: Boolean, onDismissNext: (() -> Unit)?,
        p7: Boolean, showControls: Boolean, status: String?, onBack: () -> Unit,
        onRetry: (() -> Unit)?, onAudio: (() -> Unit)?, onSubtitles: (() -> Unit)?, onOptions: (() -> Unit)?, onAspect: (() -> Unit)?,
        buffering: Boolean, seeking: Boolean, onPrevious: (() -> Unit)?, onTogglePlay: (() -> Unit)?, onNext: (() -> Unit)?,
        hasPrevious: Boolean, hasNext: Boolean, onEpisodes: (() -> Unit)?, p24: Any?, p25: Any?,
        p26: Any?, p27: Any?, p28: Any?, p29: Boolean, p30: Boolean,
        casting: Boolean, onCast: (() -> Unit)?, sheetOpen: Boolean, onEnterPip: (() -> Unit)?, isFullscreen: Boolean,
        onToggleFullscreen: (() -> Unit)?, onRotate: (() -> Unit)?, onSources: (() -> Unit)?, onSpeed: (() -> Unit)?, speed: Float,
        onTransform: Any?, onResetZoom: (() -> Unit)?, zoom: Float, maxZoom: Float, p45: Long,
        p46: Boolean, p47: Long, p48: Any?, p49: Any?, p50: Any?,
        seekStep: Int, p52: Any?, p53: Any?, p54: Any?, p55: Boolean,
        p56: Boolean, onSurfaceVisibility: ((Any?) -> Unit)?, onEpisodeChanged: ((Any?) -> Unit)?, castControls: CastControls?, p60: Any?,
    ) {
        var playing by remember(player) { mutableStateOf(player.isPlaying) }
        DisposableEffect(player) {
            val listener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    playing = isPlaying
                }
            }
            player.addListener(listener)
            onDispose { player.removeListener(listener) }
        }
        if (!showControls && !sheetOpen) return
        @Suppress("UNCHECKED_CAST")
        val transform = onTransform as ((Any?, Any?, Any?) -> Unit)?
        Box(Modifier) {
            PlayerControlsContent(
                controls = if (casting) castControls ?: player else player, title = title, subtitle = episodeTitle,
                status = status, showStatus = status != null, loading = buffering || seeking,
                playing = if (casting) castControls?.playing ?: false else playing,
                onBack = onBack, onRetry = onRetry, hasSubtitles = onSubtitles != null, hasAudio = onAudio != null,
                openSubtitleMenu = onSubtitles, openAudioMenu = onAudio, openQualityMenu = onOptions ?: onAspect,
                onEnterPip = onEnterPip, onPrevious = onPrevious, onNext = onNext, hasPrevious = hasPrevious, hasNext = hasNext,
                openEpisodes = onEpisodes, connected = casting, onToggleOrientation = onRotate,
                onTransformGesture = transform, resetTransform = onResetZoom, currentScale = zoom, maxZoom = maxZoom,
                seekStep = seekStep,
            )
            Row(Modifier.align(Alignment.BottomEnd).padding(bottom = 72.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                if (showNext && hasNext && onNext != null) {
                    TextButton(onClick = onNext) { Text(stringResource(R.string.next_episode), color = Color.White) }
                    if (onDismissNext != null) TextButton(onClick = onDismissNext) { Text("✕", color = Color.White) }
                }
                if (onAspect != null && onOptions != null) TextButton(onClick = onAspect) { Text(stringResource(R.string.aspect), color = Color.White) }
                if (onSpeed != null) TextButton(onClick = onSpeed) { Text("${speed}x", color = Color.White) }
                if (onSources != null) TextButton(onClick = onSources) { Text(stringResource(R.string.sources), color = Color.White) }
                if (onCast != null) TextButton(onClick = onCast) { Text(stringResource(if (casting) R.string.cast_stop else R.string.cast), color = Color.White) }
                if (onToggleFullscreen != null) {
                    TextButton(onClick = onToggleFullscreen) { Text(stringResource(if (isFullscreen) R.string.exit_fullscreen else R.string.fullscreen), color = Color.White) }
                }
            }
        }
    }
}
