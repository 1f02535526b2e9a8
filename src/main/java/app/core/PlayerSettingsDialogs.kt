// The player settings screen's frame, option dialogs, their select/save actions and restart blocks (PlayerUi.PlayerSettingsScreen's parts).
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

/**
 * Shared layout for the settings dialogs and pages. Every content argument is a composable
 * Function2 of composer and flags, and each helper invokes it through composeBody.
 */
object SettingsDialogs {
    /** An option dialog: [content] under [title], closed by its cancel button or outside taps. */
    @JvmStatic
    fun dialog(visible: Boolean, title: String, onDismiss: Function0<*>, content: Any, composer: Composer, changed: Int) {
        // Keying the replace group 1 when shown and 0 when hidden keeps the open dialog's slots
        // apart from the closed branch. Hiding the dialog therefore drops its remembered scroll
        // state rather than reusing it.
        composer.startReplaceGroup(if (visible) 1 else 0)
        if (visible) runComposable(composer) {
            // The confirm slot stays empty because the option contents store their pick and close
            // the dialog themselves; both the cancel button and an outside tap call onDismiss.
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = {},
                dismissButton = { TextButton({ onDismiss() }) { Text(stringResource(R.string.cancel)) } },
                title = { Text(title) },
                text = { Column(Modifier.verticalScroll(rememberScrollState())) { composeBody(content, currentComposer) } },
            )
        }
        // Sits outside the if so that it pairs with startReplaceGroup whether or not the dialog is
        // visible.
        composer.endReplaceGroup()
    }

    /** A settings page: a back button and [title] over the scrolling [content]. */
    @JvmStatic
    fun screen(title: String, onBack: Function0<*>, content: Any, composer: Composer, changed: Int) {
        // Unlike dialog, screen has no visibility switch and no replace group, so it always emits
        // the page.
        runComposable(composer) {
            Column(Modifier.fillMaxSize()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
                    Text(title)
                }
                // Only the body scrolls; the back row sits outside the scrolling column, so it
                // stays fixed at the top.
                Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) { composeBody(content, currentComposer) }
            }
        }
    }

    /**
     * Any content that is not a composable Function2 fails here with ClassCastException. The flag
     * value 1 asks the body to run rather than skip.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun composeBody(content: Any, composer: Composer) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, 1)
    }

    /** One selectable row per (value, label) pair; picking one hands its value to [onSelect]. */
    internal fun options(options: List<Pair<Any, String>>, selected: Any?, onSelect: (Any) -> Unit, composer: Composer) {
        // The row's click and the radio button's click both call onSelect with the same value, so
        // a tap anywhere in the row picks it.
        runComposable(composer) {
            // Rows follow list order, and an empty list draws no rows. A row is marked when its
            // value equals selected; a null selected marks none, since the values are non-null.
            for ((value, label) in options) {
                Row(Modifier.fillMaxWidth().clickable { onSelect(value) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(value == selected, { onSelect(value) })
                    Text(label)
                }
            }
        }
    }
}

/** The player settings screen's restart block (PlayerUi.PlayerSettingsScreen recomposed with its own arguments). */
class SettingsRestart(private val viewModel: SettingsViewModel2, private val onBack: Function0<Any?>, private val changed: Int, kind: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * The force argument is ignored; ORing 1 into the captured flags makes the settings screen
     * recompose with its original viewModel and onBack.
     */
    override fun invoke(composer: Composer, force: Int) = PlayerUi.PlayerSettingsScreen(viewModel, onBack, composer, changed or 1)
}

/**
 * Restart block for PlayerUi.SheetHeader: it replays the captured title with the force bit set in
 * the flags.
 */
class HeaderRestart(private val title: String, private val changed: Int, kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PlayerUi.SheetHeader(title, composer, changed or 1)
}

/** An image-format option: the resize mode's key, its title and description. */
class AspectOption(val key: String, val titleRes: Int, val descRes: Int)

/** The engine picked in an engine dialog, stored for its content type (kinds 3 TV, 4 movies, 2 series, 5 replay). */
class EngineSelectAction(private val viewModel: SettingsViewModel2, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(engine: Any?): Any? {
        // Kind 3 stores under the TV key, 4 under movies and 2 under series. Kind 5, and any other
        // kind, falls through to the replay key.
        val key = when (kind) {
            3 -> SettingsRepository.playerEngineTv
            4 -> SettingsRepository.playerEngineMovies
            2 -> SettingsRepository.playerEngineSeries
            else -> SettingsRepository.playerEngineReplay
        }
        // The engine must be a String, or the cast throws before anything is stored. The setting
        // is keyed by the repository entry's name.
        viewModel.playerSettings.store(key.name, engine as String)
        return Unit
    }
}

/** The user-agent sheet's save (kind 9): stores the text and closes the sheet. */
class TextSaveAction(private val viewModel: SettingsViewModel2, private val dialog: MutableValue, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? {
        // Surrounding whitespace is trimmed before storing, so "  Agent/1 " is saved as "Agent/1".
        viewModel.playerSettings.store(SettingsRepository.userAgent.name, (text as String).trim())
        // The sheet closes only after store returns; if text is not a String, the cast throws
        // first and the sheet stays open.
        dialog.setValue(false)
        return Unit
    }
}

/**
 * The engine dialog's options (exo, vlc, mpv; picking one selects and closes), or, with [changed], the user-agent
 * sheet's restart block.
 */
class TextOptionsLambda private constructor(
    private val text: String, private val first: Function<*>, private val second: Function<*>, private val changed: Int, private val restart: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * Both constructors feed one private constructor, and the restart flag decides how invoke
     * reads first and second. In options mode first is onSelect and second is onDismiss; in
     * restart mode first is onDismiss and second is onSave, which matches TextInputSheet's order.
     */
    constructor(current: String, onSelect: Function1<Any?, Any?>, onDismiss: Function0<Any?>) : this(current, onSelect, onDismiss, 0, false)
    constructor(initialText: String, onDismiss: Function0<Any?>, onSave: Function1<Any?, Any?>, changed: Int) :
        this(initialText, onDismiss, onSave, changed, true)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        // Restart mode replays TextInputSheet with the captured text and callbacks, with the force
        // bit ORed into changed.
        if (restart) {
            PlayerUi.TextInputSheet(changed or 1, text, composer, first as Function0<Any?>, second as Function1<Any?, Any?>)
            return
        }
        // The keys are what is selected and compared with text, so a stored "vlc" marks the second
        // row. The resource ids only supply the labels.
        val engines = listOf("exo" to R.string.player_engine_exo, "vlc" to R.string.player_engine_vlc, "mpv" to R.string.player_engine_mpv)
        // Each label is resolved through composeValue so that stringResource runs inside the
        // current composer.
        val labels = engines.map { (key, res) -> key to composer.let { c -> composeValue(c) { stringResource(res) } } }
        // A pick first hands the key to onSelect, then calls onDismiss, so the dialog closes only
        // after the choice has been passed on.
        SettingsDialogs.options(labels, text, { engine ->
            (first as Function1<Any?, Any?>).invoke(engine)
            (second as Function0<Any?>).invoke()
        }, composer)
    }
}

/** The stream-format dialog: the formats offered, the chosen one stored. */
class FormatOptionsContent(private val formats: State<*>, private val selected: String?, private val viewModel: SettingsViewModel2,
    private val dialog: MutableValue) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // formats.value must be a List of Strings, and each String is paired with its upper-case
        // label: "ts" shows as "TS" but is stored and matched as "ts".
        val options = (formats.value as List<*>).map { it as String to it.uppercase() }
        SettingsDialogs.options(options, selected, { format ->
            viewModel.playerSettings.store(SettingsRepository.streamFormat.name, format)
            // The dialog closes only after the format has been stored.
            dialog.setValue(false)
        }, composer)
    }
}

/** A list dialog over labelled options: kind 4 the engine fallback chain (KeyLabel), kinds 2/3 the TV/VOD image format (AspectOption). */
class ChoiceListContent(private val options: List<*>, private val viewModel: SettingsViewModel2, private val state: State<*>,
    private val dialog: MutableValue, private val kind: Int, flag: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Items may be AspectOption or ObjectPair. An AspectOption contributes its key and
        // resolved title; any other item is cast to ObjectPair and its first and second become key
        // and label, so a different type throws.
        val labelled = options.map { option ->
            if (option is AspectOption) option.key to composeValue(composer) { stringResource(option.titleRes) }
            else (option as ObjectPair<*, *>).first as Any to option.second as String
        }
        // state.value is the stored choice the rows are matched against. For the image-format
        // kinds it has to equal an option key for a row to be marked.
        SettingsDialogs.options(labelled, state.value, { key ->
            val settings = viewModel.playerSettings
            // Kind 4 stores the key itself. Kind 2 stores the live resize mode and every other
            // kind the VOD one, each translated through RESIZE_MODES, so the stored value is the
            // mapped one rather than the option key.
            when (kind) {
                4 -> settings.store(SettingsRepository.engineFallbackChain.name, key)
                2 -> settings.store(SettingsRepository.resizeModeLiveMobile.name, PlayerSettings.RESIZE_MODES.getValue(key as String))
                else -> settings.store(SettingsRepository.resizeModeVodMobile.name, PlayerSettings.RESIZE_MODES.getValue(key as String))
            }
            // The dialog closes after whichever store ran.
            dialog.setValue(false)
        }, composer)
    }
}

/** The option dialogs of one setting each (kinds 9-18): its values with their labels; the pick is stored and the dialog closed. */
class SettingOptionsContent(private val viewModel: SettingsViewModel2, private val state: State<*>, private val dialog: MutableValue,
    private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Each kind yields the setting's name and its (value, label) pairs. Kind 9 already carries
        // plain-text labels such as "-250 ms", while the other kinds carry string resource ids.
        // Any kind outside 9 to 17 falls through to the VLC hardware-acceleration setting.
        val (name, values) = when (kind) {
            9 -> SettingsRepository.audioDelayMs.name to listOf(-500, -250, -100, 0, 100, 250, 500).map { it.toString() to "$it ms" }
            10 -> SettingsRepository.mpvHwdec.name to listOf("mediacodec" to R.string.mpv_hwdec_mediacodec,
                "mediacodec-copy" to R.string.mpv_hwdec_mediacodec_copy, "no" to R.string.mpv_hwdec_software)
            11 -> SettingsRepository.mpvVo.name to listOf("gpu" to R.string.mpv_vo_gpu, "mediacodec_embed" to R.string.mpv_vo_embed)
            12 -> SettingsRepository.skipDuration.name to listOf(5 to R.string.skip_duration_5, 10 to R.string.skip_duration_10,
                15 to R.string.skip_duration_15, 30 to R.string.skip_duration_30)
            13 -> SettingsRepository.autoNextEpisode.name to listOf("auto" to R.string.auto_next_episode_auto, "off" to R.string.auto_next_episode_off)
            14 -> SettingsRepository.progressDisplayStyle.name to listOf("elapsed_total" to R.string.progress_display_elapsed_total,
                "remaining" to R.string.progress_display_remaining, "percentage" to R.string.progress_display_percentage,
                "bar_only" to R.string.progress_display_bar_only)
            15 -> SettingsRepository.skipIntroHideAfterSeconds.name to listOf(5 to R.string.skip_intro_hide_after_5,
                10 to R.string.skip_intro_hide_after_10, 15 to R.string.skip_intro_hide_after_15, 0 to R.string.skip_intro_hide_after_always)
            16 -> SettingsRepository.audioDecoder.name to listOf("hardware" to R.string.audio_decoder_hardware, "software" to R.string.audio_decoder_software)
            17 -> SettingsRepository.playerOverlayStyle.name to listOf("classic" to R.string.player_overlay_style_classic,
                "compact" to R.string.player_overlay_style_compact)
            else -> SettingsRepository.vlcHwAcceleration.name to listOf("auto" to R.string.vlc_hw_acceleration_auto,
                "decoder" to R.string.vlc_hw_acceleration_decoder, "disabled" to R.string.vlc_hw_acceleration_disabled)
        }
        // A String label is used as is; any other label is treated as a resource id and resolved
        // within the composer.
        val options = values.map { (value, label) -> value to (label as? String ?: composeValue(composer) { stringResource(label as Int) }) }
        SettingsDialogs.options(options, state.value, { value ->
            val stored: Any = when (kind) {
                // Kind 9's values were made Strings for display, so they are parsed back: "-250"
                // is stored as the Int -250.
                9 -> (value as String).toInt()
                // Kind 13 stores a Boolean that is true only for "auto"; "off" stores false.
                13 -> value == "auto"
                // Kind 15 stores its seconds as text, so the "always" option, whose value is 0, is
                // stored as "0". The other kinds store their value unchanged, an Int for kind 12
                // and a String for the rest.
                15 -> value.toString()
                else -> value
            }
            viewModel.playerSettings.store(name, stored)
            // The dialog closes only after the value has been stored.
            dialog.setValue(false)
        }, composer)
    }
}

/** The premium notice a locked player setting opens: billing answers unpaid here, so it only explains and closes. */
object InfoDialogs {
    /**
     * An outside tap and the close button both end in onClose, the only callback the dialog
     * receives.
     */
    @JvmStatic
    fun show(modifier: Modifier?, onClose: Function0<*>, composer: Composer, changed: Int) = runComposable(composer) {
        AlertDialog(
            onDismissRequest = { onClose() },
            confirmButton = { TextButton({ onClose() }) { Text(stringResource(R.string.close)) } },
            title = { Text(stringResource(R.string.go_premium)) },
            text = { Text(stringResource(R.string.premium_benefits)) },
        )
    }
}

/** The bottom sheets' bodies: kind 8 the user-agent text field with cancel and save; kind 2 the list-assign sheet (OptionSheet, built by no live path). */
class SheetContent private constructor(private val first: Any?, private val second: Function<*>, private val third: Function<*>, private val kind: Int, unit: Unit) :
    Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The constructors differ in the type of their first argument; kind alone decides how invoke
     * reads first, second and third.
     */
    constructor(options: ArrayList<*>, onToggle: Function1<Any?, Any?>, onPick: Function2<Any?, Any?, Any?>, kind: Int) : this(options, onToggle, onPick, kind, Unit)
    constructor(text: MutableValue, onDismiss: Function0<Any?>, onSave: Function1<Any?, Any?>, kind: Int) : this(text, onDismiss, onSave, kind, Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Only kind 8 has a body. Any other kind throws UnsupportedOperationException as soon as
        // it is composed.
        if (kind != 8) throw UnsupportedOperationException("SheetContent kind $kind: OptionSheet is built by no live path")
        val text = first as MutableValue
        runComposable(composer) {
            Column(Modifier.padding(16.dp)) {
                // The field reads and writes the MutableValue it was given, so save hands onSave
                // whatever text that value holds at the moment of the tap.
                OutlinedTextField(text.getValue() as String, { text.setValue(it) }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.user_agent_title)) })
                Row {
                    // Cancel calls the dismiss callback and changes nothing in the text value.
                    TextButton({ (second as Function0<Any?>).invoke() }) { Text(stringResource(R.string.cancel)) }
                    TextButton({ (third as Function1<Any?, Any?>).invoke(text.getValue()) }) { Text(stringResource(R.string.save)) }
                }
            }
        }
    }
}

/** StreamDetailScreen's image-format section: the TV and VOD default resize modes, each row opening its dialog. */
class ImageFormatSection(private val tvFormat: Any?, private val tvDialog: Any?, private val vodFormat: Any?, private val vodDialog: Any?) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Two rows, TV first and VOD second. Each Triple holds the title resource, the State with
        // the stored resize-mode key, and the MutableValue that opens that row's dialog.
        for ((title, state, dialog) in listOf(kotlin.Triple(R.string.default_image_format_tv, tvFormat, tvDialog),
            kotlin.Triple(R.string.default_image_format_vod, vodFormat, vodDialog))) {
            // The state's value must be a String key, which resizeModeLabel turns into the row's
            // visible text.
            val label = PersonIcons.resizeModeLabel((state as State<*>).value as String, jh3.of(composer))
            // A tap only sets that row's dialog flag to true; closing the dialog is left to
            // whatever resets the flag.
            SettingRows.selector(null, composeValue(composer) { stringResource(title) }, label, 0L, 0L, true, true, null,
                { (dialog as MutableValue).setValue(true) }, composer, 0, 248)
        }
    }
}

/** PlayerSettingsContent3's skip-intro switch (kind 12): the new state stored. */
class SkipIntroToggle(private val viewModel: SettingsViewModel2, kind: Int) : Function1<Any?, Unit> {
    /**
     * checked must be a Boolean, and it is stored as given with no premium check.
     */
    override fun invoke(checked: Any?) = viewModel.playerSettings.store(SettingsRepository.enableSkipIntro.name, checked as Boolean)
}

/** PlayerSettingsContent2's switches: 6 PiP, 7 force landscape, 8 its lock icon, 9 low seekbar, 10 subtitle auto-lift, 11 audio passthrough. */
class ToggleLambda(private val viewModel: SettingsViewModel2, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(checked: Any?) {
        val on = checked as Boolean
        // Kinds 6 to 10 pick their settings; any other kind falls through to audio passthrough.
        val name = when (kind) {
            6 -> PlayerSettings.PIP_ENABLED.name
            7 -> SettingsRepository.forceLandscapePlayer.name
            8 -> SettingsRepository.forceLandscapeShowLockIcon.name
            9 -> SettingsRepository.playerSeekbarLow.name
            10 -> SettingsRepository.playerSubtitleAutoLift.name
            else -> SettingsRepository.audioPassthrough.name
        }
        // Only kind 11 stores the flag as the text "true" or "false"; every other kind stores the
        // Boolean itself.
        viewModel.playerSettings.store(name, if (kind == 11) on.toString() else on)
    }
}

/** PlayerSettingsContent2's premium switches (1 auto native tracks, 2 remember tracks, 0 remember engine): stored for premium, else the premium notice opens. */
class TrackSelectLambda(private val viewModel: SettingsViewModel2, private val premium: Any?, private val dialog: Any?, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(checked: Any?) {
        // Unless premium's value is exactly true (false or null both count), the premium notice
        // opens and nothing is stored, so the switch's new state is dropped.
        if ((premium as ObservableValue).getValue() != true) return (dialog as MutableValue).setValue(true)
        // Kinds other than 1 and 2 store under the remember-playback-engine setting.
        val name = when (kind) {
            1 -> SettingsRepository.autoNativeTracks.name
            2 -> SettingsRepository.rememberTrackChoices.name
            else -> SettingsRepository.rememberPlaybackEngine.name
        }
        viewModel.playerSettings.store(name, checked as Boolean)
    }
}
