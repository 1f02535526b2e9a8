/*
 * Builds the bodies of the player's settings panels and the small callbacks around them.
 * SettingsSectionContent frames a panel and invokes its ColumnScope content with the frame's
 * column as scope. The content classes list their rows through PlayerSettingsKt2.trackItem, and a
 * row changes the player or reports through callListener before calling the back action. Audio and
 * subtitle rows rewrite the player's TrackSelectionParameters, while SubtitleConfigLambda keeps a
 * tracks state in step with the player until its coroutine is cancelled. The scroll-hint suppliers
 * read only the list state they were built with.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import tv.iptvtitan.app.R

/*
 * The player settings panels' lambdas (PlayerSettingsKt2): the panel frame, the choices of each panel, the lists'
 * scroll hints and the subtitle panel's track watch. A panel's content is a ColumnScope block; a choice calls the
 * panel's listener (when one was given) and goes back.
 */

@Suppress("UNCHECKED_CAST")
private fun callListener(listener: Any?, value: Any?) {
    (listener as? Function1<Any?, Any?>)?.invoke(value)
}

/**
 * Labels a group by its first track's format only. The callers read the pair's first as the title
 * String and its second as an optional detail line.
 */
private fun groupLabel(context: android.content.Context, group: Tracks.Group): ObjectPair<*, *> =
    PlayerSettingsKt2.buildTrackInfoFromFormat(context, group.getTrackFormat(0))

/** Plays [group]'s first track for its type (the type switched on), as the audio and subtitle panels choose. */
private fun selectGroup(player: Player, group: Tracks.Group) {
    // Rebuilding from the current parameters keeps every other preference. Re-enabling the type
    // matters because the subtitle panel's off row disables text, and media3 selects nothing for a
    // disabled type even when an override is set. The override picks track 0 of the group.
    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
        .setTrackTypeDisabled(group.type, false)
        .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, 0))
        .build()
}

/** The panel frame (settingsSection's AnimatedVisibility content): back button and title, then the panel's content; at the end in landscape. */
class SettingsSectionContent(
    private val title: String, private val content: Any, private val action: Function0<*>, private val landscape: Boolean,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            // Landscape pins the panel to the right edge and portrait to the bottom.
            Box(Modifier.fillMaxSize(), contentAlignment = if (landscape) Alignment.CenterEnd else Alignment.BottomCenter) {
                // In landscape the panel is a 360 dp wide, full-height column; in portrait it is
                // full width and as tall as its content.
                val frame = if (landscape) Modifier.width(360.dp).fillMaxHeight() else Modifier.fillMaxWidth()
                // The background and padding wrap the header and the content as one card. The
                // content, either a ComposableLambda or a ColumnScope Function3, is invoked with
                // this Column as its scope and flags 0.
                Column(frame.background(Color(0xF0121212), RoundedCornerShape(16.dp)).padding(vertical = 8.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = { action.invoke() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back), tint = Color.White)
                        }
                        Text(title, color = Color.White, style = MaterialTheme.typography.titleMedium)
                    }
                    (if (content is androidx.compose.runtime.internal.ComposableLambda) content else content as Function3<ColumnScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/** The aspect ratio panel's choices (fit, stretch, zoom) and its switch. */
class AspectRatioContent(
    private val toggleChecked: Boolean, private val onToggle: Function0<*>?, private val onBack: Function0<*>,
    private val selected: String?, private val onSelected: Any?, private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            // The keys fit, fill and zoom are what onSelected receives; fill carries the stretch
            // label.
            val options = listOf(
                kotlin.Triple("fit", R.string.aspect_ratio_fit, R.string.aspect_ratio_fit_desc),
                kotlin.Triple("fill", R.string.aspect_ratio_stretch, R.string.aspect_ratio_stretch_desc),
                kotlin.Triple("zoom", R.string.aspect_ratio_zoom, R.string.aspect_ratio_zoom_desc),
            )
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // A row is marked when its key equals selected, so a null or unknown selected
                // marks none. A choice reports the key first, then goes back.
                for ((value, label, description) in options) {
                    PlayerSettingsKt2.trackItem(
                        stringResource(label), stringResource(description), value == selected, true,
                        { callListener(onSelected, value); onBack.invoke() }, currentComposer, 0, 0,
                    )
                }
                // The zoom switch row appears only when onToggle is given. The switch shows
                // toggleChecked and calls onToggle without the new state, so the owner decides how
                // the value flips.
                if (onToggle != null) {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.resize_label_zoom), Modifier.weight(1f), color = Color.White)
                        Switch(checked = toggleChecked, onCheckedChange = { onToggle.invoke() })
                    }
                }
            }
        }
    }
}

/** The audio panel's tracks; a choice plays that track and goes back. */
class AudioSectionContent(
    private val listState: ScrollState, private val audioDisabled: Boolean, private val tracks: List<*>, private val player: Player,
    private val onBack: Function0<*>, private val listener: ValueListener<*>?,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            val context = LocalContext.current
            // Scrolling uses the caller's ScrollState, so the scroll position belongs to the
            // caller rather than to this content.
            Column(Modifier.verticalScroll(listState)) {
                for (item in tracks) {
                    val group = item as Tracks.Group
                    val label = groupLabel(context, group)
                    // A row is marked only when audio is not disabled and its group is selected. A
                    // choice selects the group, reports its title and goes back, in that order.
                    PlayerSettingsKt2.trackItem(
                        label.first as String, label.second as String?, !audioDisabled && group.isSelected, group.isSupported,
                        { selectGroup(player, group); callListener(listener, label.first); onBack.invoke() }, currentComposer, 0, 0,
                    )
                }
            }
        }
    }
}

/** The subtitle panel's tracks under an "off" row; the extra action (a subtitle search) when given. */
class SubtitleListLambda(
    private val listState: ScrollState, private val textDisabled: Boolean, private val tracks: List<*>, private val player: Player,
    private val listener: ValueListener<*>?, private val onBack: Function0<*>, private val extraAction: Function0<*>?,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            val context = LocalContext.current
            Column(Modifier.verticalScroll(listState)) {
                // The off row is marked while text tracks are disabled.
                PlayerSettingsKt2.trackItem(
                    stringResource(R.string.disabled), null, textDisabled, true,
                    {
                        // Only the text type is switched off, and overrides already in the
                        // parameters remain. The listener then receives null, meaning no subtitle
                        // title.
                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()
                        callListener(listener, null)
                        onBack.invoke()
                    }, currentComposer, 0, 2,
                )
                for (item in tracks) {
                    val group = item as Tracks.Group
                    val label = groupLabel(context, group)
                    // Marking needs text enabled and the group selected, so while the off row is
                    // marked no track row is.
                    PlayerSettingsKt2.trackItem(
                        label.first as String, label.second as String?, !textDisabled && group.isSelected, group.isSupported,
                        { selectGroup(player, group); callListener(listener, label.first); onBack.invoke() }, currentComposer, 0, 0,
                    )
                }
                // The extra row is never marked and does not call onBack; only extraAction runs
                // when it is tapped.
                if (extraAction != null) {
                    PlayerSettingsKt2.trackItem(
                        stringResource(R.string.download_subtitles), null, false, true, { extraAction.invoke() }, currentComposer, 0, 2,
                    )
                }
            }
        }
    }
}

/** The playback speed panel's speeds (PlayerSettingsKt2.speeds with their labels). */
class SpeedOptionsLambda(
    private val speed: Float, private val unused: Int, private val onBack: Function0<*>, private val onSpeedSelected: Any?,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                for (item in PlayerSettingsKt2.speeds) {
                    // The current speed is marked by exact Float equality, so a speed such as 1.1
                    // that is not in the list marks no row.
                    val value = (item as Number).toFloat()
                    val label = PlayerSettingsKt2.speedLabels[item] as Int
                    PlayerSettingsKt2.trackItem(
                        stringResource(label), null, value == speed, true,
                        { callListener(onSpeedSelected, value); onBack.invoke() }, currentComposer, 0, 2,
                    )
                }
            }
        }
    }
}

/** A settings slider's change: the value rounded to the step within the range, reported when it differs. */
class SpeedSliderLambda(
    private val step: Int, private val range: ValueRange, private val value: Int, private val onValueChange: ValueListener<*>?,
    private val kind: Int,
) : ValueListener<Unit>, Function1<Float, Unit> {
    override fun invoke(p1: Float) {
        // A step of zero or less is treated as 1, so the division below never uses zero.
        val stepSize = if (step > 0) step else 1
        // The value is rounded to the nearest step, then clamped to the range's ends truncated to
        // Int. With step 5 on 0..100, 37.4 becomes round(7.48) = 7, giving 35, and 103 becomes 21
        // × 5 = 105, clamped to 100.
        val rounded = (Math.round(p1 / stepSize) * stepSize).coerceIn(range.start.toInt(), range.end.toInt())
        // Only a change is reported: if the rounded value equals the current value, the listener
        // is not called.
        if (rounded != value) callListener(onValueChange, rounded)
    }
}

/** toggleSwitches' scroll hints over a lazy list: kind 2 more above, kind 3 more below. */
class ChannelStateSupplier(private val listState: LazyListState, private val kind: Int) : Function0<Boolean> {
    /**
     * Any kind other than 2 reports whether the list can scroll forward.
     */
    override fun invoke(): Boolean = if (kind == 2) listState.canScrollBackward else listState.canScrollForward
}

/** subtitleToggles' scroll hints over a scrolled column: kind 0 more above, kind 1 more below. */
class SubtitleToggleSupplier(private val listState: ScrollState, private val kind: Int) : Function0<Boolean> {
    /**
     * Any kind other than 0 reports whether the column can scroll forward.
     */
    override fun invoke(): Boolean = if (kind == 0) listState.canScrollBackward else listState.canScrollForward
}

/** The subtitle panel's effect: while shown, the tracks state follows the player's tracks. */
class SubtitleConfigLambda(
    private val visible: Boolean, private val player: Player, private val tracksState: Any, private val kind: Int,
) : ValueListener<Any?>, Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * Writes into whichever holder type tracksState is; a holder of any other type receives no
     * update.
     */
    private fun publish(tracks: Tracks) {
        when (tracksState) {
            is MutableState<*> -> @Suppress("UNCHECKED_CAST") (tracksState as MutableState<Any?>).value = tracks
            is MutableValue -> tracksState.setValue(tracks)
        }
    }

    /**
     * When the panel is not visible, the block returns at once and no listener is added.
     */
    private val block: suspend CoroutineScope.() -> Unit = {
        if (visible) {
            // Publishing the current tracks first makes the state correct before any change event
            // arrives.
            publish(player.currentTracks)
            val watch = object : Player.Listener {
                override fun onTracksChanged(tracks: Tracks) = publish(tracks)
            }
            player.addListener(watch)
            // The coroutine stays suspended until the effect is cancelled. That cancellation runs
            // finally, which removes the listener, so it is attached only while the effect is
            // active.
            try {
                awaitCancellation()
            } finally {
                player.removeListener(watch)
            }
        }
    }

    /**
     * Runs block as the effect's body. The cast holds because on the JVM a suspend lambda with a
     * receiver is a Function2 of receiver and Continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(p1, p2)
}
