/*
 * Builds the player's audio and subtitle sheets on media3's Player. While a sheet is visible,
 * TrackLoadEffect reads the player's groups of one type into caller-owned state and keeps them
 * current through a tracks listener. AudioSheetContent and SubtitleSheetContent show those lists
 * as option rows. A row click first changes the player's track selection parameters, then the
 * shared selectedIndex, then notifies the listener, and closes the sheet last. Each state holder
 * may be a Compose MutableState or a MutableValue, and the private setState/readState helpers hide
 * the difference.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import tv.iptvtitan.app.R

/*
 * The player screen's bottom sheets (PlaybackSettings: speed, aspect ratio, audio, subtitles): the sheet frame is the
 * settings panel's (PlayerSettingsKt2.settingsSection); the audio and subtitle sheets list the player's track groups
 * of their type, loaded by TrackLoadEffect while the sheet is shown, the selected one by index.
 */

/** The sheets' frame under the name PlaybackSettings calls it by. */
object BottomSheets {
    /**
     * JvmStatic lets Java callers reach this as a static method instead of going through the
     * object's instance.
     */
    @JvmStatic
    fun settingsSheet(visible: Boolean, title: String, onDismiss: Function0<*>, content: Any, composer: Composer, changed: Int) {
        // A ComposableLambda is passed through as is. Any other content is wrapped in a
        // ClientConfig built from it, true and the title's hash code.
        val panel = content as? ComposableLambda ?: ClientConfig(content, true, title.hashCode())
        PlayerSettingsKt2.settingsSection(visible, title, onDismiss, panel, composer, changed)
    }
}

@Suppress("UNCHECKED_CAST")
private fun setState(state: Any?, value: Any?) {
    // A holder of any other type, null included, is left untouched, so a wrong holder is ignored
    // without an exception.
    when (state) {
        is MutableState<*> -> (state as MutableState<Any?>).value = value
        is MutableValue -> state.setValue(value)
    }
}

/**
 * Mirrors setState by returning null for any other holder, which the callers below turn into an
 * empty list or a zero tick.
 */
@Suppress("UNCHECKED_CAST")
private fun readState(state: Any?): Any? = when (state) {
    is MutableState<*> -> state.value
    is MutableValue -> state.getValue()
    else -> null
}

/**
 * The filter keeps the player's order, so an index into this list counts only groups of the one
 * type. For groups [video, audio A, text, audio B], audio B is index 1, and this is the index
 * selectedIndex and the rows use.
 */
private fun groupsOf(player: Player, type: Int): List<Tracks.Group> = player.currentTracks.groups.filter { it.type == type }

/**
 * The audio (kind 0) or subtitle (kind 1) sheet's load while shown: the player's groups of that type into the list
 * state, the selected group's index (-1: none) into [selectedIndex]; kind 0 bumps its tick state and kind 1 sets the
 * current subtitle's label on every change of the player's tracks.
 */
class TrackLoadEffect(
    private val visible: Boolean, private val player: Player, private val selectedIndex: MutableIntValue,
    private val first: Any?, private val second: Any?, private val completion: Any?, private val kind: Int,
) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    private fun load(context: android.content.Context?) {
        val groups = groupsOf(player, if (kind == 0) C.TRACK_TYPE_AUDIO else C.TRACK_TYPE_TEXT)
        // indexOfFirst gives -1 when no group of the type is selected or the list is empty; the
        // subtitle sheet shows -1 as "off".
        val selected = groups.indexOfFirst { it.isSelected }
        selectedIndex.intValue = selected
        if (kind == 0) {
            setState(first, groups)
            // The tick counts up from 0 when the state holds no number, so the first load stores 1
            // and the next stores 2. Only the change matters, because it prompts a fresh read of
            // the list.
            setState(second, ((readState(second) as? Number)?.toLong() ?: 0L) + 1L)
        } else {
            setState(second, groups)
            // The first track's label is used, falling back to its language. getOrNull(-1) yields
            // null when nothing is selected, which clears the current label.
            setState(first, groups.getOrNull(selected)?.getTrackFormat(0)?.let { it.label ?: it.language })
        }
    }

    /**
     * When the sheet is not visible, the block returns at once and registers nothing.
     */
    private val block: suspend CoroutineScope.() -> Unit = {
        if (visible) {
            load(null)
            val watch = object : Player.Listener {
                override fun onTracksChanged(tracks: Tracks) = load(null)
            }
            // The listener is added only after the first load, so the list is already filled
            // before any track change arrives.
            player.addListener(watch)
            try {
                // Suspends until the effect's coroutine is cancelled, which keeps the listener
                // registered exactly as long as the effect runs.
                awaitCancellation()
            } finally {
                // Removing the listener in finally ties it to the effect's life, so a closed sheet
                // no longer reloads on track changes.
                player.removeListener(watch)
            }
        }
    }

    /**
     * A suspend lambda with a receiver is also a Function2 of that receiver and a Continuation.
     * This hands the launcher's scope and continuation straight to it, so the result may be the
     * suspension marker rather than Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(p1, p2)
}

private fun choose(player: Player, group: Tracks.Group) {
    // Re-enabling the type undoes the subtitle sheet's "off". setOverrideForType replaces any
    // override already set for that type, and track index 0 picks the group's first track.
    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
        .setTrackTypeDisabled(group.type, false)
        .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, 0))
        .build()
}

/**
 * A listener that is not a Function1, null included, is skipped without error.
 */
@Suppress("UNCHECKED_CAST")
private fun report(listener: Any?, value: Any?) {
    (listener as? Function1<Any?, Any?>)?.invoke(value)
}

/** The audio sheet's groups (read again on each tick); a choice plays it, reports its index and closes the sheet. */
class AudioSheetContent(
    private val player: Player, private val tick: Any?, private val tracks: Any?, private val onTrackSelected: Any?,
    private val onDismiss: Function0<*>, private val selectedIndex: MutableIntValue, private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            val context = LocalContext.current
            // The value is unused. When tick is a Compose state, reading it here makes each bump
            // from TrackLoadEffect recompose this content.
            readState(tick)
            val groups = (readState(tracks) as? List<*>).orEmpty()
            Column(Modifier.verticalScroll(rememberScrollState())) {
                groups.forEachIndexed { index, item ->
                    val group = item as Tracks.Group
                    // Each row describes its group by the first track's format. The pair's first
                    // part is the title and the second an optional detail.
                    val label = PlayerSettingsKt2.buildTrackInfoFromFormat(context, group.getTrackFormat(0))
                    PlaybackSettings.SettingsOptionRow(
                        label.first as String, label.second as String?, index == selectedIndex.intValue,
                        {
                            // The player's selection, the highlighted index and the listener are
                            // all updated before onDismiss, which runs last.
                            choose(player, group)
                            selectedIndex.intValue = index
                            report(onTrackSelected, index)
                            onDismiss.invoke()
                        }, currentComposer, 0, 0,
                    )
                }
            }
        }
    }
}

/** The subtitle sheet: "off", the groups, and the subtitle settings row; a choice reports its index (-1: off). */
class SubtitleSheetContent(
    private val player: Player, private val onSubtitleSelected: Any?, private val onDismiss: Function0<*>,
    private val onSettingsClick: Function0<*>?, private val selectedIndex: MutableIntValue, private val current: Any?,
    private val tracks: Any?, private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            val context = LocalContext.current
            val groups = (readState(tracks) as? List<*>).orEmpty()
            Column(Modifier.verticalScroll(rememberScrollState())) {
                PlaybackSettings.SettingsOptionRow(
                    stringResource(R.string.disabled), null, selectedIndex.intValue < 0,
                    {
                        // Disabling the text type turns subtitles off but leaves any group
                        // override in place; choose re-enables the type, so picking a group
                        // afterwards works again.
                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()
                        // -1 matches what load stores when no text group is selected, so the "off"
                        // row stays highlighted when the sheet reopens.
                        selectedIndex.intValue = -1
                        setState(current, null)
                        report(onSubtitleSelected, -1)
                        onDismiss.invoke()
                    }, currentComposer, 0, 0,
                )
                groups.forEachIndexed { index, item ->
                    val group = item as Tracks.Group
                    val label = PlayerSettingsKt2.buildTrackInfoFromFormat(context, group.getTrackFormat(0))
                    PlaybackSettings.SettingsOptionRow(
                        label.first as String, label.second as String?, index == selectedIndex.intValue,
                        {
                            choose(player, group)
                            selectedIndex.intValue = index
                            // The current label becomes the row's display title, while load stores
                            // the format's label or language, so the two texts can differ for one
                            // track.
                            setState(current, label.first)
                            report(onSubtitleSelected, index)
                            onDismiss.invoke()
                        }, currentComposer, 0, 0,
                    )
                }
                // The style row appears only when a handler is given. It is never highlighted and
                // leaves the sheet open.
                if (onSettingsClick != null) {
                    PlaybackSettings.SettingsOptionRow(
                        stringResource(R.string.subtitle_style), null, false, { onSettingsClick.invoke() }, currentComposer, 0, 0,
                    )
                }
            }
        }
    }
}
