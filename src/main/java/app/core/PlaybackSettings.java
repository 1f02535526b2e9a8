/*
 * Draws a video player's overlay and its option sheets with Jetpack Compose on top of a Media3
 * Player. SettingsSheet is the entry point. It resolves defaults for its optional arguments and
 * keeps every overlay flag in remembered state: controls shown, seeking, and whether each sheet is
 * open. It runs effects for auto-hide, position polling and speed feedback, then emits one
 * full-size box holding gesture feedback, the error overlay, the controls and the quick menu. The
 * audio, subtitle, aspect ratio and speed sheets, the track dialog and the item sheet are composed
 * after that box and open or close when their shared visibility states flip. Each composable
 * follows Compose's change-mask contract: bits in the changed ints decide whether the body runs or
 * the previous output is kept, and a restart block re-invokes the call with the same arguments.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.text.TextStyle;
import kotlinx.coroutines.Job;
import androidx.media3.common.Player;
import kotlinx.coroutines.flow.Flow;

/**
 * PlaybackSettings
 *
 * Player overlay composables: controls, gesture feedback, error overlay and the
 * audio, subtitle, aspect ratio and playback speed sheets.
 */
public abstract class PlaybackSettings {
    /**
     * Eight playback speeds from 0.25 to 2.0 in ascending steps of 0.25, held as boxed Floats and
     * filled once by the static block below. The list keeps array order, so index 3 is 1.0F, the
     * normal speed.
     */
    public static final List SPEED_OPTIONS;
    /**
     * Maps each speed in SPEED_OPTIONS to the string resource ID of its label. Keys are boxed
     * Floats, so a lookup only matches when given a Float equal to one of the eight listed values,
     * such as 1.25F. A speed like 1.1F was never put in.
     */
    public static final Map SPEED_LABELS;

    static {
        // Both arrays have eight entries, one per speed. The boxed speeds created while filling
        // the speeds array are the same objects later used as map keys, so the list and the map
        // hold identical Float values in the same order.
        ValuePair[] labelPairs = new ValuePair[8];
        Float[] speeds = new Float[8];
        Float speed025 = speeds[0] = 0.25F;
        Float speed05 = speeds[1] = 0.5F;
        Float speed075 = speeds[2] = 0.75F;
        Float speed1 = speeds[3] = 1.0F;
        Float speed125 = speeds[4] = 1.25F;
        Float speed15 = speeds[5] = 1.5F;
        Float speed175 = speeds[6] = 1.75F;
        Float speed2 = speeds[7] = 2.0F;
        // The list is built from the array only after all eight speeds are stored, so it never
        // sees a null element.
        SPEED_OPTIONS = CollectionsKt.listOf(speeds);
        // Each pair joins a speed with its label resource, built slot for slot in the same order
        // as the speeds. Pair 0 is 0.25F with R.string.speed_025, and pair 7 is 2.0F with
        // R.string.speed_2.
        Integer label025 = R.string.speed_025;
        labelPairs[0] = new ValuePair(speed025, label025);
        Integer label05 = R.string.speed_05;
        labelPairs[1] = new ValuePair(speed05, label05);
        Integer label075 = R.string.speed_075;
        labelPairs[2] = new ValuePair(speed075, label075);
        Integer label1 = R.string.speed_1;
        labelPairs[3] = new ValuePair(speed1, label1);
        Integer label125 = R.string.speed_125;
        labelPairs[4] = new ValuePair(speed125, label125);
        Integer label15 = R.string.speed_15;
        labelPairs[5] = new ValuePair(speed15, label15);
        Integer label175 = R.string.speed_175;
        labelPairs[6] = new ValuePair(speed175, label175);
        Integer label2 = R.string.speed_2;
        labelPairs[7] = new ValuePair(speed2, label2);
        // The map is built from all eight pairs at once, after every pair has been filled.
        SPEED_LABELS = MapUtils.mapOf(labelPairs);
    }

    // ========= PLAYBACK SPEED SHEET =========

    public static final void PlaybackSpeedSheet(boolean visible, float currentSpeed, Function1 onSpeedSelected,
            Function0 onDismiss, Composer composer, int changed) {
        // The restart group opened next with a fixed key must be closed by endRestartGroup on both
        // the running and the skipping path. Otherwise the group structure that Compose tracks in
        // its slot table would fall out of step.
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-736490296);
        // Compose change mask: bit 0 forces execution, then each parameter owns three bits from
        // bit 1 on (slot 0 = 0xe, slot 1 = 0x70, slot 2 = 0x380, slot 3 = 0x1c00). Inside a slot,
        // 1 means unchanged and 2 means changed, shifted into place. So a changed visible adds 4
        // and an unchanged currentSpeed adds 16. onDismiss is never compared here, so its slot
        // comes only from the caller. SettingsSheet passes 3072 (0xc00), which marks it static.
        int dirty = (composerImpl.changed(visible) ? 4 : 2) | changed | (composerImpl.changed(currentSpeed) ? 32 : 16)
                | (composerImpl.changedInstance(onSpeedSelected) ? 256 : 128);
        // 0x493 takes the force bit plus the low bit of slots 0 to 3. 1170 (0x492) is all four
        // slots unchanged with no force. Any other result runs the body. When the values match,
        // skipToGroupEnd keeps the output from the last run untouched.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The sheet's content is a keyed composable lambda built from the current speed and
            // both callbacks. The flags pass visible's bits through as slot 0 of settingsSheet.
            // They also mark slots 2 and 3 (onDismiss and the content lambda) static with 0xd80 =
            // 0xc00 | 0x180, which leaves the resolved title string to be compared.
            BottomSheets.settingsSheet(visible, StringResources.stringResource(composerImpl, R.string.playback_speed),
                    onDismiss, ComposableLambdas.composableLambda(-448780793,
                            new SpeedOptionsLambda(currentSpeed, 1, onDismiss, onSpeedSelected), composerImpl),
                    composerImpl, dirty & 0xe | 0xd80);
        } else {
            // Skipping still has to walk past this group's contents so the slot table stays
            // aligned with the next sibling.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it.
        // Otherwise the block set here is what the runtime calls to recompose this call alone, so
        // it captures every argument together with the caller's original changed mask.
        ScopeUpdater scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SpeedSheetRestart(visible, currentSpeed, onSpeedSelected, onDismiss, changed, 1);
        }
    }

    // ========= ASPECT RATIO SHEET =========

    public static final void AspectRatioSheet(boolean visible, String aspectRatio, Function1 onAspectRatioChange,
            Function0 onDismiss, boolean zoomEnabled, Function0 onZoomToggle, Composer composer, int changed) {
        // Slots for this sheet: visible 0, aspectRatio 1, onAspectRatioChange 2, onDismiss 3,
        // zoomEnabled 4 and onZoomToggle 5. Each slot takes unchanged or changed bits at its own
        // position, from 2/4 for slot 0 up to 65536/131072 for slot 5.
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(276268714);
        int dirty;
        // A slot is compared only when the caller left it uncertain, that is (changed & slotMask)
        // == 0. A caller that already knows a value is unchanged or static passes those bits, and
        // the comparison, which also consumes a slot, is skipped for that parameter.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(aspectRatio) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Callbacks are compared by instance through changedInstance. Strings and booleans are
            // compared by equality through changed.
            dirty |= composerImpl.changedInstance(onAspectRatioChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(zoomEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onZoomToggle) ? 131072 : 65536;
        }
        // 0x12493 takes the force bit and the low bit of all six slots. 74898 (0x12492) means
        // every one of the six arguments is unchanged, so only then is the body skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // onDismiss sits in slot 3 here (0x1c00) but in slot 2 of settingsSheet, so dirty >> 3
            // & 0x380 moves its bits down one slot. For example, a changed onDismiss (0x800)
            // becomes 0x100, which is "changed" in slot 2. 0xc00 marks the content lambda static,
            // and visible keeps slot 0 through dirty & 0xe.
            BottomSheets.settingsSheet(visible, StringResources.stringResource(composerImpl, R.string.aspect_ratio),
                    onDismiss, ComposableLambdas.composableLambda(-2070455447,
                            new AspectRatioContent(zoomEnabled, onZoomToggle, onDismiss, aspectRatio,
                                    onAspectRatioChange, 2),
                            composerImpl),
                    composerImpl, dirty & 0xe | 0xc00 | dirty >> 3 & 0x380);
        } else {
            // Skipping reuses the earlier sheet without rebuilding the content lambda.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdater scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps all six arguments plus the caller's mask, so a recomposition
            // triggered from inside reproduces this exact call.
            scope.block = new AspectRatioSheetRestart(visible, aspectRatio, onAspectRatioChange, onDismiss, zoomEnabled,
                    onZoomToggle, changed, 1);
        }
    }

    // ========= AUDIO TRACK SHEET =========

    public static final void AudioTrackSheet(boolean visible, Player playbackState, Function0 onDismiss,
            Function1 onTrackSelected, Composer composer, int changed) {
        // Audio sheet slots: visible 0, playbackState 1, onDismiss 2 and onTrackSelected 3. Track
        // state lives in remembered slots that survive while this call site stays in composition.
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1620385728);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(visible) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // The player's class is not known to be stable. When the caller sets 0x40, the
            // unstable bit of slot 1, the player is compared by identity; otherwise it is compared
            // with equals.
            flags |= ((changed & 0x40) == 0 ? composerImpl.changed(playbackState)
                    : composerImpl.changedInstance(playbackState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        // onTrackSelected in slot 3 gets 2048 when changed and 1024 when unchanged, unless the
        // caller already settled slot 3.
        int dirty = (changed & 0xc00) == 0 ? flags | (composerImpl.changedInstance(onTrackSelected) ? 2048 : 1024)
                : flags;
        // 0x493 checks the force bit and slots 0 to 3. Equal to 1170 means all four are unchanged,
        // so the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // rememberedValue reads the next remembered slot in sequence, so the remember steps
            // that follow must run in the same order on every composition. If a slot were added in
            // the middle, later reads would return another state's object and the casts would
            // fail. On the first composition the selected index starts at -1.
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.value;
            MutableIntValue selectedIndex = (MutableIntValue) (remembered == empty
                    ? ComposeShortcuts.rememberIntState(-1, composerImpl)
                    : remembered);
            Object remembered1 = composerImpl.rememberedValue();
            if (remembered1 == empty) {
                // The track list starts as Kotlin's shared empty list. The same state object is
                // handed to both the load effect and the sheet content, so they see each other's
                // writes.
                remembered1 = StateFactory.mutableStateOf(EmptyList.INSTANCE);
                composerImpl.updateRememberedValue(remembered1);
            }
            MutableValue audioTracks = (MutableValue) remembered1;
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                // A Long state starting at 0, given to both the load effect and the sheet content.
                remembered2 = StateFactory.mutableStateOf(0L);
                composerImpl.updateRememberedValue(remembered2);
            }
            MutableValue refreshTick = (MutableValue) remembered2;
            Boolean visibleKey = visible;
            int visibleBits = dirty & 0xe;
            // Decides whether to rebuild the load lambda. The result is 1 when visible changed
            // (slot 0 equals 4) or the player changed. The player counts as changed when slot 1
            // equals 32, or when it is flagged unstable through 0x40 and a fresh identity check
            // differs. Example: the sheet opens, so visible goes from false to true, slot 0 holds
            // 4, and a new lambda is stored.
            int keysChanged = (visibleBits == 4 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(playbackState))
                            ? 0
                            : 1);
            Object remembered3 = composerImpl.rememberedValue();
            MutableValue tracksState;
            // With nothing changed and a lambda already stored, the stored one is kept, and the
            // aliases still point at the same state objects.
            if (keysChanged == 0 && remembered3 != empty) {
                tracksState = audioTracks;
            } else {
                MutableValue tickState;
                // The new effect captures the current visibility, player and all three states. The
                // refresh counter and the track list are the same objects the sheet content
                // receives below.
                TrackLoadEffect loadEffect = new TrackLoadEffect(visible, playbackState, selectedIndex,
                        tracksState = audioTracks, tickState = refreshTick, null, 0);
                refreshTick = tickState;
                composerImpl.updateRememberedValue(loadEffect);
                remembered3 = loadEffect;
            }
            // The effect is keyed on visible only, so it restarts each time the sheet opens or
            // closes.
            ComposableEffects.launchedEffect(visibleKey, composerImpl, (Function2) remembered3);
            // visible and onDismiss have the same slots (0 and 2) in settingsSheet, so their bits
            // pass through without shifting. 0xc00 marks the content lambda static.
            BottomSheets.settingsSheet(visible, StringResources.stringResource(composerImpl, R.string.audio), onDismiss,
                    ComposableLambdas.composableLambda(-1891112799, new AudioSheetContent(playbackState, refreshTick,
                            tracksState, onTrackSelected, onDismiss, selectedIndex, 1), composerImpl),
                    composerImpl, visibleBits | 0xc00 | dirty & 0x380);
        } else {
            // Skipping leaves the remembered states and the running effect untouched.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdater scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new AudioSheetRestart(visible, playbackState, onDismiss, onTrackSelected, changed, 5);
        }
    }

    // ========= MAIN SHEET =========

    public static final void SettingsSheet(Player playbackState, String title, String subtitle,
            Function1 onSubtitleSelected, Function1 onAudioTrackSelected, String description,
            boolean autoPlayUpNext, Function0 onAutoPlayToggle, boolean controlsLocked, boolean isPaused,
            boolean isBuffering, String errorMessage, long positionMs, Function0 onBack, Function0 onRetry,
            boolean canNavigatePrevious, boolean canNavigateNext, String aspectRatio,
            Function1 onAspectRatioChange, boolean zoomEnabled, Function0 onZoomToggle, Function0 onAudioSheetShown,
            Function0 onSubtitleSheetShown, Function0 onAspectSheetShown, Function0 onEpgClick, Function0 onPreviousClick,
            Function0 onNextClick, boolean previousEnabled, boolean nextEnabled, Function0 onSleepTimerClick,
            Function0 onInfoClick, List availableTracks, Function1 onTrackSelected, Function0 onFavoriteClick,
            Function0 onRecordClick, boolean isFavorite, boolean isRecording, boolean isLive, Function0 onPlayPauseClick,
            Function0 onSubtitleSettingsClick, Function3 onGesture, Function0 onTap, float playbackSpeed,
            float boostSpeed, boolean speedBoostActive, Function0 onSpeedBoostEnd, int seekSeconds,
            boolean menuOptionEnabled, Function0 onMultiViewClick, Function0 onCastClick, Function2 onSeekRequest,
            Function0 onSeekBack, Function0 onSeekForward, boolean showSeekButtons, boolean controlsVisibleRequest,
            Function1 onExternalPlayerSelected, Modifier modifier, Composer composer, int changed,
            int changed1, int changed2, int changed3, int changed4, int changed5, int defaults, int defaults1) {
        // Each getClass call throws NullPointerException for a null argument. So a null player or
        // a null onBack fails before any group is opened.
        playbackState.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // Change bits span six ints of ten slots each. changed covers playbackState to isPaused,
        // changed1 isBuffering to zoomEnabled, changed2 onZoomToggle to onSleepTimerClick,
        // changed3 onInfoClick to onSubtitleSettingsClick, changed4 onGesture to onCastClick, and
        // changed5 onSeekRequest to modifier. defaults flags parameter n by bit n, and defaults1
        // flags it by bit n - 31. For example, subtitle (index 2) is defaults & 4, and modifier
        // (index 56) is defaults1 & 0x2000000.
        composerImpl.startRestartGroup(355113097);
        int dirty;
        if ((changed & 6) == 0) {
            // For slot 0, bit 8 is the caller's unstable flag for the player. When it is set the
            // player is compared by identity; otherwise it is compared with equals.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(playbackState)
                    : composerImpl.changedInstance(playbackState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        // A defaulted parameter gets 0b11, the static value, in its slot (0x180 for slot 2), so it
        // never makes the body run by itself. Its actual default value is filled in only inside
        // the executing branch further down.
        int subtitleDefault = defaults & 4;
        // flag128, flag1024 and the similar locals hold only the "unchanged" value of a slot. They
        // are reused when later words compare parameters in the same slot position.
        int flag128 = 128;
        String subtitleText;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            subtitleText = subtitle;
        } else if ((changed & 0x180) == 0) {
            subtitleText = subtitle;
            dirty |= composerImpl.changed(subtitle) ? 256 : 128;
        } else {
            subtitleText = subtitle;
        }
        int subtitleSelectedDefault = defaults & 8;
        int flag1024 = 1024;
        if (subtitleSelectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onSubtitleSelected) ? 2048 : 1024;
        }
        int audioSelectedDefault = defaults & 0x10;
        int flag8192 = 8192;
        Function1 audioTrackCallback;
        if (audioSelectedDefault != 0) {
            dirty |= 0x6000;
            audioTrackCallback = onAudioTrackSelected;
        } else if ((changed & 0x6000) == 0) {
            audioTrackCallback = onAudioTrackSelected;
            dirty |= composerImpl.changedInstance(onAudioTrackSelected) ? 16384 : 8192;
        } else {
            audioTrackCallback = onAudioTrackSelected;
        }
        int descriptionDefault = defaults & 0x20;
        int flag65536 = 65536;
        String descriptionValue;
        if (descriptionDefault != 0) {
            dirty |= 0x30000;
            descriptionValue = description;
        } else {
            descriptionValue = description;
            if ((changed & 0x30000) == 0) {
                dirty |= composerImpl.changed(description) ? 131072 : 65536;
            }
        }
        int autoPlayDefault = defaults & 0x40;
        if (autoPlayDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(autoPlayUpNext) ? 1048576 : 524288;
        }
        int autoPlayToggleDefault = defaults & 0x80;
        if (autoPlayToggleDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onAutoPlayToggle) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        int lockedDefault = defaults & 0x100;
        if (lockedDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(controlsLocked) ? 67108864 : 33554432;
        }
        int flag268435456 = 268435456;
        // isPaused is slot 9 of the first word (0x30000000): 268435456 when unchanged, 536870912
        // when changed. The same bits are read again as pausedBits to decide which effects and
        // handlers to rebuild.
        int dirtyFirst = (changed & 0x30000000) == 0 ? dirty | (composerImpl.changed(isPaused) ? 536870912 : 268435456)
                : dirty;
        int flagsSecond;
        if ((changed1 & 6) == 0) {
            // The second word starts here, with isBuffering as its slot 0. Its bits are reused
            // later as bufferingBits.
            flagsSecond = changed1 | (composerImpl.changed(isBuffering) ? 4 : 2);
        } else {
            flagsSecond = changed1;
        }
        int errorDefault = defaults & 0x800;
        if (errorDefault != 0) {
            flagsSecond |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            flagsSecond |= composerImpl.changed(errorMessage) ? 32 : 16;
        }
        int positionDefault = defaults & 0x1000;
        if (positionDefault != 0) {
            flagsSecond |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            flagsSecond |= composerImpl.changed(positionMs) ? 256 : 128;
        }
        // onBack has no default bit, so it is compared unless the caller already settled slot 3
        // (0xc00).
        int dirtySecond = (changed1 & 0xc00) == 0 ? flagsSecond | (composerImpl.changedInstance(onBack) ? 2048 : 1024)
                : flagsSecond;
        int retryDefault = defaults & 0x4000;
        Function0 retryAction;
        if (retryDefault != 0) {
            dirtySecond |= 0x6000;
            retryAction = onRetry;
        } else if ((changed1 & 0x6000) == 0) {
            retryAction = onRetry;
            dirtySecond |= composerImpl.changedInstance(onRetry) ? 16384 : 8192;
        } else {
            retryAction = onRetry;
        }
        // aspectRatio is parameter 17, so its default bit is 0x20000. It sits in slot 7 of the
        // second word (0xc00000 when static).
        int aspectDefault = defaults & 0x20000;
        if (aspectDefault != 0) {
            dirtySecond |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirtySecond |= composerImpl.changed(aspectRatio) ? 8388608 : 4194304;
        }
        int aspectChangeDefault = defaults & 0x40000;
        if (aspectChangeDefault != 0) {
            dirtySecond |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirtySecond |= composerImpl.changedInstance(onAspectRatioChange) ? 67108864 : 33554432;
        }
        int zoomDefault = defaults & 0x80000;
        if (zoomDefault != 0) {
            dirtySecond |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirtySecond |= composerImpl.changed(zoomEnabled) ? 536870912 : 268435456;
        }
        int zoomToggleDefault = defaults & 0x100000;
        int flagsThird;
        if (zoomToggleDefault != 0) {
            // onZoomToggle opens the third word at slot 0. A defaulted toggle is marked static
            // with 6, which is 0b11 in bits 1 and 2.
            flagsThird = changed2 | 6;
        } else {
            flagsThird = changed2 | (composerImpl.changedInstance(onZoomToggle) ? 4 : 2);
        }
        int audioShownDefault = defaults & 0x200000;
        if (audioShownDefault != 0) {
            flagsThird |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            flagsThird |= composerImpl.changedInstance(onAudioSheetShown) ? 32 : 16;
        }
        int subtitleShownDefault = defaults & 0x400000;
        int flagsThirdB;
        if (subtitleShownDefault != 0) {
            flagsThirdB = flagsThird | 0x180;
        } else {
            flagsThirdB = (changed2 & 0x180) == 0
                    ? flagsThird | (composerImpl.changedInstance(onSubtitleSheetShown) ? 256 : 128)
                    : flagsThird;
        }
        int aspectShownDefault = defaults & 0x800000;
        int flagsThirdC;
        if (aspectShownDefault != 0) {
            flagsThirdC = flagsThirdB | 0xc00;
        } else {
            flagsThirdC = (changed2 & 0xc00) == 0
                    ? flagsThirdB | (composerImpl.changedInstance(onAspectSheetShown) ? 2048 : 1024)
                    : flagsThirdB;
        }
        int epgDefault = defaults & 0x1000000;
        int flagsThirdD;
        if (epgDefault != 0) {
            flagsThirdD = flagsThirdC | 0x6000;
        } else {
            // onEpgClick, onPreviousClick and onNextClick (slots 4 to 6 of the third word) are
            // compared whenever they are not defaulted, without first checking the caller's bits.
            flagsThirdD = flagsThirdC | (composerImpl.changedInstance(onEpgClick) ? 16384 : 8192);
        }
        int previousDefault = defaults & 0x2000000;
        int flagsThirdE;
        if (previousDefault != 0) {
            flagsThirdE = flagsThirdD | 0x30000;
        } else {
            flagsThirdE = flagsThirdD | (composerImpl.changedInstance(onPreviousClick) ? 131072 : 65536);
        }
        int nextDefault = defaults & 0x4000000;
        int flagsThirdF;
        if (nextDefault != 0) {
            flagsThirdF = flagsThirdE | 0x180000;
        } else {
            flagsThirdF = flagsThirdE | (composerImpl.changedInstance(onNextClick) ? 1048576 : 524288);
        }
        int previousEnabledDefault = defaults & 0x8000000;
        int flagsThirdG;
        // previousEnabled and nextEnabled (slots 7 and 8) default to true, while most other
        // booleans here default to false.
        if (previousEnabledDefault != 0) {
            flagsThirdG = flagsThirdF | 0xc00000;
        } else {
            flagsThirdG = flagsThirdF | (composerImpl.changed(previousEnabled) ? 8388608 : 4194304);
        }
        int nextEnabledDefault = defaults & 0x10000000;
        int dirtyThird;
        if (nextEnabledDefault != 0) {
            dirtyThird = flagsThirdG | 0x6000000;
        } else {
            dirtyThird = flagsThirdG | (composerImpl.changed(nextEnabled) ? 67108864 : 33554432);
        }
        int sleepTimerDefault = defaults & 0x20000000;
        if (sleepTimerDefault != 0) {
            dirtyThird |= 0x30000000;
        } else if ((changed2 & 0x30000000) == 0) {
            dirtyThird |= composerImpl.changedInstance(onSleepTimerClick) ? 536870912 : 268435456;
        }
        int infoDefault = defaults & 0x40000000;
        int flagsFourth;
        if (infoDefault != 0) {
            // The fourth word starts with onInfoClick in slot 0 and availableTracks in slot 1. A
            // defaulted track list later becomes the empty list.
            flagsFourth = changed3 | 6;
        } else {
            flagsFourth = changed3 | (composerImpl.changedInstance(onInfoClick) ? 4 : 2);
        }
        int tracksDefault = defaults1 & 1;
        int flagsFourthB;
        if (tracksDefault != 0) {
            flagsFourthB = flagsFourth | 0x30;
        } else {
            flagsFourthB = flagsFourth | (composerImpl.changed(availableTracks) ? 32 : 16);
        }
        int trackSelectedDefault = defaults1 & 2;
        int flagsFourthC;
        if (trackSelectedDefault != 0) {
            flagsFourthC = flagsFourthB | 0x180;
        } else {
            flagsFourthC = flagsFourthB | (composerImpl.changedInstance(onTrackSelected) ? 256 : 128);
        }
        int favoriteClickDefault = defaults1 & 4;
        int flagsFourthD;
        if (favoriteClickDefault != 0) {
            flagsFourthD = flagsFourthC | 0xc00;
        } else {
            flagsFourthD = flagsFourthC | (composerImpl.changedInstance(onFavoriteClick) ? 2048 : 1024);
        }
        int recordClickDefault = defaults1 & 8;
        int flagsFourthE;
        if (recordClickDefault != 0) {
            flagsFourthE = flagsFourthD | 0x6000;
        } else {
            flagsFourthE = flagsFourthD | (composerImpl.changedInstance(onRecordClick) ? 16384 : 8192);
        }
        int favoriteDefault = defaults1 & 0x10;
        int flagsFourthF;
        if (favoriteDefault != 0) {
            flagsFourthF = flagsFourthE | 0x30000;
        } else {
            flagsFourthF = flagsFourthE | (composerImpl.changed(isFavorite) ? 131072 : 65536);
        }
        int recordingDefault = defaults1 & 0x20;
        int flagsFourthG;
        if (recordingDefault != 0) {
            flagsFourthG = flagsFourthF | 0x180000;
        } else {
            flagsFourthG = flagsFourthF | (composerImpl.changed(isRecording) ? 1048576 : 524288);
        }
        // isLive has no default bit. onPlayPauseClick (slot 8) has none either and is always
        // compared.
        int dirtyFourth = ((changed3 & 0xc00000) == 0
                ? flagsFourthG | (composerImpl.changed(isLive) ? 8388608 : 4194304)
                : flagsFourthG) | (composerImpl.changedInstance(onPlayPauseClick) ? 67108864 : 33554432);
        int subtitleSettingsDefault = defaults1 & 0x100;
        if (subtitleSettingsDefault != 0) {
            dirtyFourth |= 0x30000000;
        } else if ((changed3 & 0x30000000) == 0) {
            dirtyFourth |= composerImpl.changedInstance(onSubtitleSettingsClick) ? 536870912 : 268435456;
        }
        int gestureDefault = defaults1 & 0x200;
        int flagsFifth;
        if (gestureDefault != 0) {
            // The fifth word starts with onGesture in slot 0. When it is defaulted, no gesture
            // layer is installed below.
            flagsFifth = changed4 | 6;
        } else {
            flagsFifth = changed4 | (composerImpl.changedInstance(onGesture) ? 4 : 2);
        }
        int tapDefault = defaults1 & 0x400;
        if (tapDefault != 0) {
            flagsFifth |= 0x30;
        } else if ((changed4 & 0x30) == 0) {
            flagsFifth |= composerImpl.changedInstance(onTap) ? 32 : 16;
        }
        int speedDefault = defaults1 & 0x800;
        int flagsFifthB;
        if (speedDefault != 0) {
            flagsFifthB = flagsFifth | 0x180;
        } else {
            flagsFifthB = flagsFifth | (composerImpl.changed(playbackSpeed) ? 256 : 128);
        }
        int boostSpeedDefault = defaults1 & 0x1000;
        int flagsFifthC;
        if (boostSpeedDefault != 0) {
            flagsFifthC = flagsFifthB | 0xc00;
        } else {
            flagsFifthC = flagsFifthB | (composerImpl.changed(boostSpeed) ? 2048 : 1024);
        }
        int boostActiveDefault = defaults1 & 0x2000;
        int flagsFifthD;
        if (boostActiveDefault != 0) {
            flagsFifthD = flagsFifthC | 0x6000;
        } else {
            flagsFifthD = flagsFifthC | (composerImpl.changed(speedBoostActive) ? 16384 : 8192);
        }
        int boostEndDefault = defaults1 & 0x4000;
        if (boostEndDefault != 0) {
            flagsFifthD |= 0x30000;
        } else if ((changed4 & 0x30000) == 0) {
            flagsFifthD |= composerImpl.changedInstance(onSpeedBoostEnd) ? 131072 : 65536;
        }
        // seekSeconds (slot 6 of the fifth word) has no default and is always compared. Its bits
        // later help decide whether the gesture handler is rebuilt.
        int flagsFifthE = flagsFifthD | (composerImpl.changed(seekSeconds) ? 1048576 : 524288);
        int menuOptionDefault = defaults1 & 0x10000;
        int flagsFifthF;
        if (menuOptionDefault != 0) {
            flagsFifthF = flagsFifthE | 0xc00000;
        } else {
            flagsFifthF = flagsFifthE | (composerImpl.changed(menuOptionEnabled) ? 8388608 : 4194304);
        }
        int multiViewDefault = defaults1 & 0x20000;
        int flagsFifthG;
        if (multiViewDefault != 0) {
            flagsFifthG = flagsFifthF | 0x6000000;
        } else {
            // flag33554432 is slot 8's unchanged value, the same 0x2000000 used for controlsLocked
            // in the first word.
            flagsFifthG = flagsFifthF | (composerImpl.changedInstance(onMultiViewClick) ? 67108864 : flag33554432);
        }
        int castDefault = defaults1 & 0x40000;
        int dirtyFifth;
        if (castDefault != 0) {
            dirtyFifth = flagsFifthG | 0x30000000;
        } else {
            dirtyFifth = flagsFifthG | (composerImpl.changedInstance(onCastClick) ? 536870912 : flag268435456);
        }
        int seekRequestDefault = defaults1 & 0x80000;
        int flagsSixth;
        if (seekRequestDefault != 0) {
            // The sixth word holds the seek callbacks, showSeekButtons, controlsVisibleRequest,
            // onExternalPlayerSelected and the modifier, in slots 0 to 6.
            flagsSixth = changed5 | 6;
        } else if ((changed5 & 6) == 0) {
            flagsSixth = changed5 | (composerImpl.changedInstance(onSeekRequest) ? 4 : 2);
        } else {
            flagsSixth = changed5;
        }
        int seekBackDefault = defaults1 & 0x100000;
        if (seekBackDefault != 0) {
            flagsSixth |= 0x30;
        } else if ((changed5 & 0x30) == 0) {
            flagsSixth |= composerImpl.changedInstance(onSeekBack) ? 32 : 16;
        }
        int seekForwardDefault = defaults1 & 0x200000;
        if (seekForwardDefault != 0) {
            flagsSixth |= 0x180;
        } else if ((changed5 & 0x180) == 0) {
            flagsSixth |= composerImpl.changedInstance(onSeekForward) ? 256 : flag128;
        }
        int seekButtonsDefault = defaults1 & 0x400000;
        if (seekButtonsDefault != 0) {
            flagsSixth |= 0xc00;
        } else if ((changed5 & 0xc00) == 0) {
            flagsSixth |= composerImpl.changed(showSeekButtons) ? 2048 : flag1024;
        }
        int visibleRequestDefault = defaults1 & 0x800000;
        if (visibleRequestDefault != 0) {
            flagsSixth |= 0x6000;
        } else if ((changed5 & 0x6000) == 0) {
            flagsSixth |= composerImpl.changed(controlsVisibleRequest) ? 16384 : flag8192;
        }
        int externalPlayerDefault = defaults1 & 0x1000000;
        if (externalPlayerDefault != 0) {
            flagsSixth |= 0x30000;
        } else if ((changed5 & 0x30000) == 0) {
            flagsSixth |= composerImpl.changedInstance(onExternalPlayerSelected) ? 131072 : flag65536;
        }
        // The modifier is slot 6 of word six (bits 19-21). It is compared unless it is defaulted
        // or the caller already settled it.
        int dirtySixth = (defaults1 & 0x2000000) != 0 ? flagsSixth | 0x180000
                : (changed5 & 0x180000) == 0 ? flagsSixth | (composerImpl.changed(modifier) ? 1048576 : 524288)
                        : flagsSixth;
        Function1 subtitleCallback;
        Function2 seekRequestCallback;
        Function0 nextAction;
        String descriptionResult;
        Function0 subtitleSettingsAction;
        Function0 zoomToggleAction;
        Function0 sleepTimerAction;
        boolean visibleRequestValue;
        Function0 infoAction;
        List trackList;
        Function0 epgAction;
        Function0 castAction;
        Function0 multiViewAction;
        boolean autoPlayValue;
        Function0 previousAction;
        Function0 favoriteAction;
        Function0 seekBackAction;
        Function0 seekForwardAction;
        boolean seekButtonsValue;
        Function0 recordAction;
        Function0 subtitleShownAction;
        Function3 gestureCallback;
        Function0 boostEndAction;
        Function0 audioShownAction;
        Function0 aspectShownAction;
        String errorText;
        Modifier modifierResult;
        Function0 tapAction;
        float speedResult;
        String aspectRatioValue;
        Function1 aspectRatioCallback;
        Function1 externalPlayerCallback;
        Function1 trackCallback;
        boolean lockedValue;
        Function0 autoPlayToggleValue;
        float boostSpeedResult;
        // The body runs when the force bit is set or any checked slot is not unchanged. Each mask
        // takes the force bit plus the low bit of every slot, and the expected value is that mask
        // without the force bit. For a full ten-slot word that is 0x12492493 against 0x12492492
        // (306783378); for the seven slots of word six it is 0x92493 against 599186. The second
        // word's mask 0x12402493 leaves out slots 5 and 6.
        if (composerImpl.shouldExecute(dirtyFirst & 1,
                (dirtyFirst & 0x12492493) != 306783378 || (0x12402493 & dirtySecond) != 306193554
                || (dirtyThird & 0x12492493) != 306783378 || (dirtyFourth & 0x12492493) != 306783378
                || (dirtyFifth & 0x12492493) != 306783378 || (dirtySixth & 0x92493) != 599186)) {
            // Defaults are resolved only on this executing path; the skipping path below copies
            // the raw arguments instead. Most callbacks default to null and most flags to false.
            if (subtitleDefault != 0) {
                subtitleText = null;
            }
            subtitleCallback = subtitleSelectedDefault != 0 ? null : onSubtitleSelected;
            audioTrackCallback = audioSelectedDefault != 0 ? null : audioTrackCallback;
            String descriptionText = descriptionDefault != 0 ? null : descriptionValue;
            if (autoPlayDefault != 0) {
                autoPlayUpNext = false;
            }
            // The sentinel that rememberedValue returns for a slot not written by any earlier
            // composition.
            Object empty = ComposerEmpty.value;
            Function0 autoPlayToggle;
            // A defaulted auto-play toggle gets one remembered no-argument action, so the same
            // instance is passed on every recomposition instead of a new object each time.
            if (autoPlayToggleDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultAction(19);
                    composerImpl.updateRememberedValue(remembered);
                }
                autoPlayToggle = (Function0) remembered;
            } else {
                autoPlayToggle = onAutoPlayToggle;
            }
            if (lockedDefault != 0) {
                controlsLocked = false;
            }
            // A defaulted error is null, which keeps the error overlay off. A defaulted position
            // is 0.
            errorText = errorDefault != 0 ? null : errorMessage;
            positionMs = positionDefault != 0 ? 0L : positionMs;
            if (retryDefault != 0) {
                retryAction = null;
            }
            // A defaulted aspect ratio is the string "fit", passed to the aspect sheet as its
            // current value. The change callback and the zoom toggle also fall back to remembered
            // single instances.
            aspectRatioValue = aspectDefault != 0 ? "fit" : aspectRatio;
            if (aspectChangeDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback(9);
                    composerImpl.updateRememberedValue(remembered);
                }
                aspectRatioCallback = (Function1) remembered;
            } else {
                aspectRatioCallback = onAspectRatioChange;
            }
            zoomEnabled = zoomDefault != 0 ? false : zoomEnabled;
            if (zoomToggleDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultAction(20);
                    composerImpl.updateRememberedValue(remembered);
                }
                zoomToggleAction = (Function0) remembered;
            } else {
                zoomToggleAction = onZoomToggle;
            }
            if (audioShownDefault != 0) {
                audioShownAction = null;
            } else {
                audioShownAction = onAudioSheetShown;
            }
            if (subtitleShownDefault != 0) {
                subtitleShownAction = null;
            } else {
                subtitleShownAction = onSubtitleSheetShown;
            }
            Function0 aspectShown;
            if (aspectShownDefault != 0) {
                aspectShown = null;
            } else {
                aspectShown = onAspectSheetShown;
            }
            if (epgDefault != 0) {
                epgAction = null;
            } else {
                epgAction = onEpgClick;
            }
            if (previousDefault != 0) {
                previousAction = null;
            } else {
                previousAction = onPreviousClick;
            }
            if (nextDefault != 0) {
                nextAction = null;
            } else {
                nextAction = onNextClick;
            }
            if (previousEnabledDefault != 0) {
                // The defaults that enable navigation are true, unlike the false defaults of the
                // other booleans in this block.
                previousEnabled = true;
            }
            if (nextEnabledDefault != 0) {
                nextEnabled = true;
            }
            Function0 sleepTimer = sleepTimerDefault != 0 ? null : onSleepTimerClick;
            Function0 info;
            if (infoDefault != 0) {
                info = null;
            } else {
                info = onInfoClick;
            }
            List tracks;
            if (tracksDefault != 0) {
                // A defaulted track list is Kotlin's shared empty list, so the item sheet receives
                // an empty list rather than null.
                tracks = EmptyList.INSTANCE;
            } else {
                tracks = availableTracks;
            }
            Function1 trackSelected = trackSelectedDefault != 0 ? null : onTrackSelected;
            if (favoriteClickDefault != 0) {
                favoriteAction = null;
            } else {
                favoriteAction = onFavoriteClick;
            }
            if (recordClickDefault != 0) {
                recordAction = null;
            } else {
                recordAction = onRecordClick;
            }
            if (favoriteDefault != 0) {
                isFavorite = false;
            }
            if (recordingDefault != 0) {
                isRecording = false;
            }
            subtitleSettingsAction = subtitleSettingsDefault != 0 ? null : onSubtitleSettingsClick;
            gestureCallback = gestureDefault != 0 ? null : onGesture;
            if (tapDefault != 0) {
                tapAction = null;
            } else {
                tapAction = onTap;
            }
            if (speedDefault != 0) {
                // The speed defaults are 1.0 for playbackSpeed and 1.25 for boostSpeed.
                playbackSpeed = 1.0F;
            }
            float boostSpeedInput = boostSpeedDefault != 0 ? 1.25F : boostSpeed;
            if (boostActiveDefault != 0) {
                speedBoostActive = false;
            }
            if (boostEndDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultAction(21);
                    composerImpl.updateRememberedValue(remembered);
                }
                boostEndAction = (Function0) remembered;
            } else {
                boostEndAction = onSpeedBoostEnd;
            }
            if (menuOptionDefault != 0) {
                menuOptionEnabled = false;
            }
            Function0 multiView = multiViewDefault != 0 ? null : onMultiViewClick;
            Function0 cast = castDefault != 0 ? null : onCastClick;
            Function2 seekRequest;
            if (seekRequestDefault != 0) {
                seekRequest = null;
            } else {
                seekRequest = onSeekRequest;
            }
            if (seekBackDefault != 0) {
                seekBackAction = null;
            } else {
                seekBackAction = onSeekBack;
            }
            if (seekForwardDefault != 0) {
                seekForwardAction = null;
            } else {
                seekForwardAction = onSeekForward;
            }
            // showSeekButtons defaults to true, and controlsVisibleRequest defaults to false.
            boolean seekButtons = seekButtonsDefault != 0 ? true : showSeekButtons;
            if (visibleRequestDefault != 0) {
                controlsVisibleRequest = false;
            }
            externalPlayerCallback = externalPlayerDefault != 0 ? null : onExternalPlayerSelected;
            // Overlay state remembered for the life of this call site. controlsVisible starts
            // true, so the controls show on first composition. positionState starts at 0,
            // isSeeking false, seekProgress 0 and currentSpeed 1.0.
            Object remembered0 = composerImpl.rememberedValue();
            if (remembered0 == empty) {
                remembered0 = StateFactory.mutableStateOf(Boolean.TRUE);
                composerImpl.updateRememberedValue(remembered0);
            }
            MutableValue controlsVisible = (MutableValue) remembered0;
            Object remembered1 = composerImpl.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = LongStateFactory.mutableLongStateOf(0L);
                composerImpl.updateRememberedValue(remembered1);
            }
            MutableLongValue positionState = (MutableLongValue) remembered1;
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered2);
            }
            MutableValue isSeeking = (MutableValue) remembered2;
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = FloatStateFactory.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(remembered3);
            }
            MutableFloatValue seekProgress = (MutableFloatValue) remembered3;
            Object remembered4 = composerImpl.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = FloatStateFactory.mutableFloatStateOf(1.0F);
                composerImpl.updateRememberedValue(remembered4);
            }
            // currentSpeed is the speed the quick menu and the speed sheet show, independent of
            // the playbackSpeed argument. The speed sheet's callback receives this state together
            // with the player.
            MutableFloatValue currentSpeed = (MutableFloatValue) remembered4;
            Object remembered5 = composerImpl.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered5);
            }
            // Eight open/closed flags, all starting false: audio, subtitle, aspect, track dialog,
            // speed, item, quick menu and external player picker. A sheet opens when its flag is
            // set. The StateAction objects built later are handed these same state objects.
            MutableValue audioSheetVisible = (MutableValue) remembered5;
            Object remembered6 = composerImpl.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered6);
            }
            MutableValue subtitleSheetVisible = (MutableValue) remembered6;
            Object remembered7 = composerImpl.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered7);
            }
            MutableValue aspectSheetVisible = (MutableValue) remembered7;
            Object remembered8 = composerImpl.rememberedValue();
            if (remembered8 == empty) {
                remembered8 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered8);
            }
            MutableValue trackDialogVisible = (MutableValue) remembered8;
            Object remembered9 = composerImpl.rememberedValue();
            if (remembered9 == empty) {
                remembered9 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered9);
            }
            MutableValue speedSheetVisible = (MutableValue) remembered9;
            Object remembered10 = composerImpl.rememberedValue();
            if (remembered10 == empty) {
                remembered10 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered10);
            }
            MutableValue itemSheetVisible = (MutableValue) remembered10;
            Object remembered11 = composerImpl.rememberedValue();
            if (remembered11 == empty) {
                remembered11 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered11);
            }
            MutableValue quickMenuVisible = (MutableValue) remembered11;
            Object remembered12 = composerImpl.rememberedValue();
            if (remembered12 == empty) {
                remembered12 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered12);
            }
            MutableValue playerPickerVisible = (MutableValue) remembered12;
            // The repository comes from the application-level entry point. It is fetched again
            // only when LocalContext yields a different Context instance; otherwise the remembered
            // repository is reused.
            Context context = composerImpl.consume(LocalProviders.localContext);
            boolean contextChanged = composerImpl.changed(context);
            Object remembered13 = composerImpl.rememberedValue();
            if (contextChanged || remembered13 == empty) {
                Context applicationContext = context.getApplicationContext();
                // Throws if the application context is null, before the entry point lookup.
                applicationContext.getClass();
                remembered13 = (SettingsRepository) ((AppComponentImpl) (SettingsEntryPoint) UiSupport
                        .getEntryPoint(applicationContext, SettingsEntryPoint.class)).settingsRepositoryProvider.get();
                composerImpl.updateRememberedValue(remembered13);
            }
            SettingsRepository repository = (SettingsRepository) remembered13;
            // The control style reads "classic" until the flow emits. Only the value "compact"
            // turns on the compact quick-menu entries below.
            MutableValue controlStyleState = FlowCollectors.collectAsState(repository.controlStyle, "classic",
                    composerImpl, 48, 2);
            Flow playerOptionFlow = repository.playerOption;
            Boolean falseValue = Boolean.FALSE;
            // The player option starts as false and is passed only to the controls content.
            MutableValue playerOptionState = FlowCollectors.collectAsState(playerOptionFlow, falseValue, composerImpl,
                    48, 2);
            boolean compactStyle = Intrinsics.areEqual(controlStyle(controlStyleState), "compact");
            // Configuration orientation 1 is ORIENTATION_PORTRAIT. Portrait decides whether the
            // quick menu gets the sleep, EPG, multi-view and cast entries.
            boolean portrait = composerImpl.consume(LocalProviders.localConfiguration).orientation == 1;
            Object remembered14 = composerImpl.rememberedValue();
            if (remembered14 == empty) {
                // One coroutine scope tied to this composition, shared by the auto-hide,
                // speed-indicator and gesture code. Its jobs are cancelled when the overlay leaves
                // composition.
                remembered14 = ComposableEffects.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(remembered14);
            }
            CoroutineScope scope = (CoroutineScope) remembered14;
            Object remembered15 = composerImpl.rememberedValue();
            if (remembered15 == empty) {
                // Holds the pending hide Job, or null. scheduleAutoHide cancels whatever is stored
                // here before it launches another.
                remembered15 = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(remembered15);
            }
            MutableValue hideJob = (MutableValue) remembered15;
            Boolean boostKey = speedBoostActive;
            // Rebuilds the boost effect when speedBoostActive (fifth word slot 4, where 16384
            // means changed) or onSpeedBoostEnd (slot 5, 131072) differs. The effect is keyed on
            // speedBoostActive, so it restarts on each change of that flag.
            int boostChanged = ((dirtyFifth & 0xe000) == 16384 ? 1 : 0) | ((dirtyFifth & 0x70000) == 131072 ? 1 : 0);
            Object remembered16 = composerImpl.rememberedValue();
            if (boostChanged != 0 || remembered16 == empty) {
                boolean boostValue;
                remembered16 = new SpeedBoostEffect(boostValue = speedBoostActive, boostEndAction, subtitleSheetVisible,
                        controlsVisible, null, 1);
                speedBoostActive = boostValue;
                composerImpl.updateRememberedValue(remembered16);
            }
            ComposableEffects.launchedEffect(boostKey, composerImpl, (Function2) remembered16);
            // Reading the value here subscribes this composition to the audio sheet flag. Opening
            // or closing the sheet therefore recomposes and relaunches the effect keyed on that
            // value. getClass guards against a null Boolean.
            Boolean audioVisibleValue = (Boolean) audioSheetVisible.getValue();
            audioVisibleValue.getClass();
            // The lambda is rebuilt only when onAudioSheetShown changed (third word slot 1 equals
            // 32) or on first composition.
            int audioShownChanged = (dirtyThird & 0x70) == 32 ? 1 : 0;
            Object remembered17 = composerImpl.rememberedValue();
            if (audioShownChanged != 0 || remembered17 == empty) {
                remembered17 = new SheetShownEffect(audioShownAction, audioSheetVisible, null, 5);
                composerImpl.updateRememberedValue(remembered17);
            }
            ComposableEffects.launchedEffect(audioVisibleValue, composerImpl, (Function2) remembered17);
            Boolean subtitleVisibleValue = (Boolean) subtitleSheetVisible.getValue();
            subtitleVisibleValue.getClass();
            // Same pattern for the subtitle sheet, using slot 2 of the third word, where changed
            // equals 256.
            int subtitleShownChanged = (dirtyThird & 0x380) == 256 ? 1 : 0;
            Object remembered18 = composerImpl.rememberedValue();
            if (subtitleShownChanged != 0 || remembered18 == empty) {
                remembered18 = new SheetShownEffect(subtitleShownAction, subtitleSheetVisible, null, 6);
                composerImpl.updateRememberedValue(remembered18);
            }
            ComposableEffects.launchedEffect(subtitleVisibleValue, composerImpl, (Function2) remembered18);
            Boolean aspectVisibleValue = (Boolean) aspectSheetVisible.getValue();
            aspectVisibleValue.getClass();
            // Same pattern for the aspect sheet, using slot 3, where changed equals 2048. Both
            // branches set aspectShownAction so the restart block always has a value.
            int aspectShownChanged = (dirtyThird & 0x1c00) == 2048 ? 1 : 0;
            Object remembered19 = composerImpl.rememberedValue();
            if (aspectShownChanged == 0 && remembered19 != empty) {
                aspectShownAction = aspectShown;
            } else {
                remembered19 = new SheetShownEffect(aspectShownAction = aspectShown, aspectSheetVisible, null, 7);
                composerImpl.updateRememberedValue(remembered19);
            }
            ComposableEffects.launchedEffect(aspectVisibleValue, composerImpl, (Function2) remembered19);
            // Any open sheet or dialog keeps the controls from auto-hiding
            boolean anySheetOpen;
            // Seven flags count as "open"; the external player picker flag is not among them.
            // Example: only the speed sheet is open, so anySheetOpen is true.
            if (!(Boolean) audioSheetVisible.getValue() && !(Boolean) subtitleSheetVisible.getValue()
                    && !(Boolean) aspectSheetVisible.getValue() && !(Boolean) trackDialogVisible.getValue()
                    && !(Boolean) speedSheetVisible.getValue() && !(Boolean) itemSheetVisible.getValue()
                    && !(Boolean) quickMenuVisible.getValue()) {
                anySheetOpen = false;
            } else {
                anySheetOpen = true;
            }
            // First auto-hide effect, keyed on controlsVisibleRequest. Its lambda is rebuilt when
            // the request changed (word six slot 4 equals 16384), buffering changed (word two slot
            // 0 equals 4), the any-sheet flag changed, isPaused changed (word one slot 9 equals
            // 536870912) or the scope instance differs.
            Boolean visibleRequestKey = controlsVisibleRequest;
            int visibleRequestBits = dirtySixth & 0xe000;
            int bufferingBits = dirtySecond & 0xe;
            // The non-short-circuit | is required here. composerImpl.changed consumes a slot, so
            // it has to run on every composition whatever the other terms are.
            boolean autoHideChanged = visibleRequestBits == 16384 | bufferingBits == 4
                    | composerImpl.changed(anySheetOpen);
            int pausedBits = dirtyFirst & 0x70000000;
            boolean autoHideKeyChanged = autoHideChanged | pausedBits == 536870912 | composerImpl.changedInstance(scope);
            Object remembered20 = composerImpl.rememberedValue();
            if (autoHideKeyChanged || remembered20 == empty) {
                CoroutineScope scopeCopy;
                remembered20 = new AutoHideEffect(controlsVisibleRequest, hideJob, controlsVisible, isBuffering,
                        anySheetOpen, isPaused, scopeCopy = scope, isSeeking, null, 3);
                scope = scopeCopy;
                composerImpl.updateRememberedValue(remembered20);
            }
            ComposableEffects.launchedEffect(visibleRequestKey, composerImpl, (Function2) remembered20);
            // Position polling restarts when either the player or the positionMs argument changes.
            // Its lambda is rebuilt only for a new player, detected by the same slot-0 test used
            // for the other player-bound lambdas.
            Long positionKey = positionMs;
            int stateBits = dirtyFirst & 0xe;
            int stateChanged = stateBits != 4 && ((dirtyFirst & 8) == 0 || !composerImpl.changedInstance(playbackState))
                    ? 0
                    : 1;
            Object remembered21 = composerImpl.rememberedValue();
            if (stateChanged != 0 || remembered21 == empty) {
                remembered21 = new PositionPollEffect(playbackState, isSeeking, positionState, null);
                composerImpl.updateRememberedValue(remembered21);
            }
            Function2 pollEffect = (Function2) remembered21;
            // shiftedSecond moves errorMessage's slot 1 bits (0x70) down to slot 0 for the error
            // text further down.
            int shiftedSecond = dirtySecond >> 3;
            ComposableEffects.launchedEffect(playbackState, positionKey, pollEffect, composerImpl);
            // Second auto-hide effect, keyed jointly on buffering, the any-sheet flag and
            // isPaused, so it restarts when any of the three changes. It is built with the same
            // inputs as the first effect in a different order, as variant 2.
            Boolean bufferingKey = isBuffering;
            Boolean sheetOpenKey = anySheetOpen;
            Boolean pausedKey = isPaused;
            // Again | rather than ||, so both changed calls run on every composition and keep
            // their slots.
            boolean showControlsChanged = pausedBits == 536870912 | composerImpl.changed(anySheetOpen)
                    | bufferingBits == 4 | visibleRequestBits == 16384 | composerImpl.changedInstance(scope);
            Object remembered22 = composerImpl.rememberedValue();
            if (showControlsChanged || remembered22 == empty) {
                boolean sheetOpenValue;
                remembered22 = new AutoHideEffect(isPaused, sheetOpenValue = anySheetOpen, hideJob, controlsVisible,
                        isBuffering, controlsVisibleRequest, scope, isSeeking, null, 2);
                anySheetOpen = sheetOpenValue;
                composerImpl.updateRememberedValue(remembered22);
            }
            ComposableEffects.launchedEffect(bufferingKey, sheetOpenKey, pausedKey, (Function2) remembered22,
                    composerImpl);
            // Seek feedback state: the side starts null, which shows no pill, the seek count
            // starts at 0 and the tap state starts null.
            Object remembered23 = composerImpl.rememberedValue();
            if (remembered23 == empty) {
                remembered23 = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(remembered23);
            }
            MutableValue seekSideState = (MutableValue) remembered23;
            Object remembered24 = composerImpl.rememberedValue();
            if (remembered24 == empty) {
                remembered24 = IntStateFactory.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(remembered24);
            }
            MutableIntValue seekCountState = (MutableIntValue) remembered24;
            Object remembered25 = composerImpl.rememberedValue();
            if (remembered25 == empty) {
                remembered25 = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(remembered25);
            }
            MutableValue tapState = (MutableValue) remembered25;
            Object remembered26 = composerImpl.rememberedValue();
            if (remembered26 == empty) {
                remembered26 = StateFactory.mutableStateOf(falseValue);
                composerImpl.updateRememberedValue(remembered26);
            }
            // doubleSpeedVisible drives the 2× badge, while speedIndicatorVisible, indicatorSpeed
            // and indicatorJob drive the fading speed indicator.
            MutableValue doubleSpeedVisible = (MutableValue) remembered26;
            Object remembered27 = composerImpl.rememberedValue();
            if (remembered27 == empty) {
                remembered27 = StateFactory.mutableStateOf(falseValue);
                composerImpl.updateRememberedValue(remembered27);
            }
            MutableValue speedIndicatorVisible = (MutableValue) remembered27;
            Object remembered28 = composerImpl.rememberedValue();
            if (remembered28 == empty) {
                remembered28 = FloatStateFactory.mutableFloatStateOf(1.0F);
                composerImpl.updateRememberedValue(remembered28);
            }
            MutableFloatValue indicatorSpeed = (MutableFloatValue) remembered28;
            Object remembered29 = composerImpl.rememberedValue();
            if (remembered29 == empty) {
                remembered29 = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(remembered29);
            }
            MutableValue indicatorJob = (MutableValue) remembered29;
            // The indicator effect is keyed on playbackSpeed. It is rebuilt when that speed
            // changed (fifth word slot 2 equals 256) or the scope differs. speedValue keeps the
            // resolved speed for the captures below.
            Float speedKey = playbackSpeed;
            int speedBits = dirtyFifth & 0x380;
            boolean speedChanged = speedBits == 256 | composerImpl.changedInstance(scope);
            Object remembered30 = composerImpl.rememberedValue();
            float speedValue;
            if (!speedChanged && remembered30 != empty) {
                speedValue = playbackSpeed;
            } else {
                remembered30 = new SpeedIndicatorEffect(speedValue = playbackSpeed, scope, indicatorSpeed,
                        speedIndicatorVisible, indicatorJob, null, 2);
                composerImpl.updateRememberedValue(remembered30);
            }
            ComposableEffects.launchedEffect(speedKey, composerImpl, (Function2) remembered30);
            Modifier companion = ModifierCompanion.instance;
            // The caller's modifier is used only when it is neither defaulted nor null; otherwise
            // the companion is used. Either way the root fills the available size.
            Modifier fillModifier = SizeModifiers.fillMaxSize(
                    (defaults1 & 0x2000000) != 0 || modifier == null ? companion : modifier);
            Modifier gestureModifier;
            // Separate replace groups with distinct keys keep the remembered handler slot apart
            // from the no-gesture branch. Switching onGesture between null and non-null therefore
            // never reads another branch's slot. The pointerInput key is Unit, which never
            // changes, and the handler is rebuilt when onGesture changed (fifth word slot 0 equals
            // 4).
            if (gestureCallback != null) {
                composerImpl.startReplaceGroup(680385218);
                int gestureChanged = (dirtyFifth & 0xe) == 4 ? 1 : 0;
                Object rememberedGesture = composerImpl.rememberedValue();
                if (gestureChanged != 0 || rememberedGesture == empty) {
                    rememberedGesture = new GestureHandler(gestureCallback, 2);
                    composerImpl.updateRememberedValue(rememberedGesture);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) rememberedGesture;
                gestureModifier = PointerInputModifiers.pointerInput(companion, Unit.INSTANCE, handler);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1961618417);
                composerImpl.endReplaceGroup();
                gestureModifier = companion;
            }
            // The gesture layer comes after fillMaxSize, and the main tap and seek handler is
            // added after both.
            Modifier combinedModifier = fillModifier.then(gestureModifier);
            Float speedBoxed = speedValue;
            // Slots that rebuild the main gesture handler: onTap (slot 1), playbackSpeed (slot 2)
            // and seekSeconds (slot 6) of word five, controlsLocked (slot 8) of word one, and
            // positionMs (slot 2) of word two.
            boolean gestureKeysChanged = (dirtyFifth & 0x70) == 32 | speedBits == 256
                    | (dirtyFirst & 0xe000000) == 67108864 | (dirtyFifth & 0x380000) == 1048576
                    | (dirtySecond & 0x380) == 256;
            // Also rebuilds the handler on paused, buffering, player, scope, visibility-request
            // and any-sheet changes. changed(anySheetOpen) sits behind non-short-circuit | so its
            // slot is always consumed.
            boolean gestureHandlerChanged = pausedBits == 536870912 | (bufferingBits == 4
                    | ((stateBits == 4 || (dirtyFirst & 8) != 0 && composerImpl.changedInstance(playbackState))
                            | gestureKeysChanged | composerImpl.changedInstance(scope))
                    | visibleRequestBits == 16384 | composerImpl.changed(anySheetOpen));
            Object remembered31 = composerImpl.rememberedValue();
            ObservableValue doubleSpeedState;
            Object gestureHandlerObject;
            MutableValue sideState;
            MutableIntValue seekCounter;
            if (!gestureHandlerChanged && remembered31 != empty) {
                doubleSpeedState = doubleSpeedVisible;
                gestureHandlerObject = remembered31;
                sideState = seekSideState;
                seekCounter = seekCountState;
            } else {
                long positionCopy;
                Function0 tapCopy;
                MutableValue doubleSpeedCopy;
                CoroutineScope scopeCopy;
                float speedCopy;
                // The handler receives all the overlay state it works with: seek side and count,
                // tap state, the 2× flag, current speed, controls visibility, the hide job and the
                // seeking flag. It also receives the inputs scheduleAutoHide needs: the visibility
                // request, any-sheet, paused and buffering.
                gestureHandlerObject = new PlayerGestureHandler(speedCopy = speedValue, tapCopy = tapAction,
                        controlsLocked, seekSeconds, positionCopy = positionMs, playbackState, scopeCopy = scope,
                        sideState = seekSideState, seekCounter = seekCountState, tapState,
                        doubleSpeedCopy = doubleSpeedVisible, currentSpeed, controlsVisible, isBuffering,
                        controlsVisibleRequest, anySheetOpen, isPaused, hideJob, isSeeking);
                speedValue = speedCopy;
                positionMs = positionCopy;
                scope = scopeCopy;
                doubleSpeedState = doubleSpeedCopy;
                tapAction = tapCopy;
                composerImpl.updateRememberedValue(gestureHandlerObject);
            }
            // This pointerInput is keyed on onTap and the boxed speed, on top of the earlier
            // gesture layer.
            Modifier rootModifier = PointerInputModifiers.pointerInput(combinedModifier, tapAction, speedBoxed,
                    (PointerInputEventHandler) gestureHandlerObject);
            // Root Box. The steps up to setModifier follow Compose's layout-node protocol: a node
            // is created while inserting and reused otherwise, and then the measure policy,
            // composition locals, key hash, init and modifier are applied in that order. The root
            // stays open until the endNode after the quick menu, so everything emitted in between
            // is a child of this box.
            Alignment topStart = LayoutConstants.topStart;
            MeasurePolicy rootPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(ComposableEffects.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, rootModifier);
            UiNodeCompanion.instance.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.isInserting();
            NodeFactory nodeFactory = NodeConstructors.layoutNodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(rootPolicy, composerImpl, setMeasurePolicy);
            NodeSetter setLocals = LayoutConstants.setResolvedLocals;
            NodeUpdater.set(locals, composerImpl, setLocals);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(keyHashBoxed, composerImpl, setKeyHash);
            Function0 initNode = LayoutConstants.initNode;
            NodeUpdater.init(composerImpl, initNode);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(materialized, composerImpl, setModifier);
            // Double-tap seek feedback on the tapped side
            String side = seekSide(sideState);
            if (side == null) {
                // Empty replace groups with their own keys keep slot positions stable as the pill
                // appears and disappears.
                composerImpl.startReplaceGroup(1848547701);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1848547702);
                Modifier sideFill = SizeModifiers.fillMaxSize(companion);
                MeasurePolicy sidePolicy = BoxPolicies.boxMeasurePolicy(
                        Intrinsics.areEqual(side, "left") ? LayoutConstants.centerStart : LayoutConstants.centerEnd,
                        false);
                int sideHash = Long.hashCode(ComposableEffects.currentCompositeKeyHash(composerImpl));
                CompositionLocalMap sideLocals = composerImpl.currentCompositionLocalMap();
                Modifier sideModifier = ModifierUtils.materialize(composerImpl, sideFill);
                composerImpl.startReusableNode();
                if (composerImpl.isInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(sidePolicy, composerImpl, setMeasurePolicy);
                NodeUpdater.set(sideLocals, composerImpl, setLocals);
                NodeUpdaterShortcuts.setKeyHashAndInit(sideHash, composerImpl, setKeyHash, composerImpl, initNode);
                NodeUpdater.set(sideModifier, composerImpl, setModifier);
                // The pill is clipped to 24 dp rounded corners, filled with 50% black and padded
                // 20 dp horizontally and 12 dp vertically.
                Modifier pillShape = ClipModifiers.clip(ModifierUtils.padding(companion,
                        Intrinsics.areEqual(side, "left") ? ModifierUtils.paddingValues(48.0F, 0.0F, 0.0F, 14)
                                : ModifierUtils.paddingValues(0.0F, 48.0F, 0.0F, 11)),
                        Shapes.roundedCorner(24.0F));
                Modifier pillModifier = ModifierUtils.paddingSymmetric(
                        BackgroundModifiers.background(Colors.withAlpha(0.5F, Colors.black), pillShape), 20.0F, 12.0F);
                Horizontal centerHorizontally = LayoutConstants.centerHorizontally;
                ColumnMeasurePolicy pillColumn = ColumnPolicies.columnMeasurePolicy(ComposableLambdas.arrangementTop,
                        centerHorizontally, composerImpl, 48);
                int pillHash = Long.hashCode(ComposableEffects.currentCompositeKeyHash(composerImpl));
                CompositionLocalMap pillLocals = composerImpl.currentCompositionLocalMap();
                Modifier pillMaterialized = ModifierUtils.materialize(composerImpl, pillModifier);
                composerImpl.startReusableNode();
                if (composerImpl.isInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(pillColumn, composerImpl, setMeasurePolicy);
                NodeUpdater.set(pillLocals, composerImpl, setLocals);
                NodeUpdaterShortcuts.setKeyHashAndInit(pillHash, composerImpl, setKeyHash, composerImpl, initNode);
                NodeUpdater.set(pillMaterialized, composerImpl, setModifier);
                ImageVector seekIcon;
                if (Intrinsics.areEqual(side, "left")) {
                    composerImpl.startReplaceGroup(1062418588);
                    // Both icons are built from seekSeconds, the same step the gesture handler
                    // receives.
                    seekIcon = SeekIcons.rewindIcon(composerImpl, seekSeconds);
                } else {
                    composerImpl.startReplaceGroup(1062419773);
                    seekIcon = SeekIcons.forwardIcon(composerImpl, seekSeconds);
                }
                composerImpl.endReplaceGroup();
                long white = Colors.white;
                IconComposables.icon(seekIcon, null, SizeModifiers.size(companion, 28.0F), white, composerImpl, 3504, 0);
                // The label is a sign followed by the seconds label for the current count. A
                // left-side seek gets "-" and a right-side seek gets "+", each followed by
                // secondsLabel of seekCount.
                TextComposables.text(StringConcat.concat(Intrinsics.areEqual(side, "left") ? "-" : "+",
                        TextUnitHelpers.secondsLabel(composerImpl, seekCount(seekCounter))), null, white,
                        TextUnitHelpers.sp(14), null, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 1597824, 0, 262058);
                // These two endNode calls close the column and then the side box, the reverse of
                // the order they were started.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // "2×" badge while the speed boost is held
            if ((Boolean) doubleSpeedState.getValue()) {
                // The badge sits at top center, 80 dp below the top, in a 50% black pill with 24
                // dp corners. Reading the flag above subscribes this composition, so the badge
                // appears and vanishes with the flag.
                composerImpl.startReplaceGroup(1849901255);
                Modifier badgeFill = SizeModifiers.fillMaxSize(companion);
                MeasurePolicy badgePolicy = BoxPolicies.boxMeasurePolicy(LayoutConstants.topCenter, false);
                int badgeHash = Long.hashCode(ComposableEffects.currentCompositeKeyHash(composerImpl));
                CompositionLocalMap badgeLocals = composerImpl.currentCompositionLocalMap();
                Modifier badgeModifier = ModifierUtils.materialize(composerImpl, badgeFill);
                composerImpl.startReusableNode();
                if (composerImpl.isInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(badgePolicy, composerImpl, setMeasurePolicy);
                NodeUpdater.set(badgeLocals, composerImpl, setLocals);
                NodeUpdaterShortcuts.setKeyHashAndInit(badgeHash, composerImpl, setKeyHash, composerImpl, initNode);
                NodeUpdater.set(badgeModifier, composerImpl, setModifier);
                Modifier badgeShape = ClipModifiers.clip(
                        ModifierUtils.paddingEdges(companion, 0.0F, 80.0F, 0.0F, 0.0F, 13), Shapes.roundedCorner(24.0F));
                Modifier badgeBackground = ModifierUtils.paddingSymmetric(
                        BackgroundModifiers.background(Colors.withAlpha(0.5F, Colors.black), badgeShape), 20.0F, 8.0F);
                MeasurePolicy badgeInnerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int badgeInnerHash = Long.hashCode(ComposableEffects.currentCompositeKeyHash(composerImpl));
                CompositionLocalMap badgeInnerLocals = composerImpl.currentCompositionLocalMap();
                Modifier badgeInnerModifier = ModifierUtils.materialize(composerImpl, badgeBackground);
                composerImpl.startReusableNode();
                if (composerImpl.isInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(badgeInnerPolicy, composerImpl, setMeasurePolicy);
                NodeUpdater.set(badgeInnerLocals, composerImpl, setLocals);
                NodeUpdaterShortcuts.setKeyHashAndInit(badgeInnerHash, composerImpl, setKeyHash, composerImpl,
                        initNode);
                NodeUpdater.set(badgeInnerModifier, composerImpl, setModifier);
                TextComposables.text("2\u00d7", null, Colors.white, TextUnitHelpers.sp(18), null, TextWeight.bold,
                        0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058);
                // Closes the inner badge box and then the full-size badge box.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1850416351);
                composerImpl.endReplaceGroup();
            }
            // The speed indicator fades in over 150 ms and out over 300 ms, placed at top center
            // 80 dp down. Its content gets both the resolved playback speed and the boost speed.
            boolean indicatorVisible = isSpeedIndicatorVisible(speedIndicatorVisible);
            EnterTransition fadeInSpec = Transitions.fadeIn(AnimationSpecs.tween(150, 0, null, 6), 2);
            ExitTransition fadeOutSpec = Transitions.fadeOut(AnimationSpecs.tween(300, 0, null, 6), 2);
            Alignment topCenter = LayoutConstants.topCenter;
            UiSupport.animatedVisibility(indicatorVisible,
                    ModifierUtils.paddingEdges(BoxAligner.instance.align(companion, topCenter), 0.0F, 80.0F, 0.0F,
                            0.0F, 13),
                    fadeInSpec, fadeOutSpec, null,
                    ComposableLambdas.composableLambda(1750642539, new SpeedIndicatorContent(
                            speedResult = speedValue, boostSpeedResult = boostSpeedInput, 2), composerImpl),
                    composerImpl, 200064, 16);
            // Error overlay with optional retry and back buttons
            if (errorText != null) {
                // The error overlay is a full-screen 70% black scrim with a centered column: a 48
                // dp warning icon, an 8 dp gap, the message, a 16 dp gap and a row of buttons
                // spaced 12 dp apart.
                composerImpl.startReplaceGroup(1851432438);
                Modifier overlayFill = SizeModifiers.fillMaxSize(companion);
                long black = Colors.black;
                Modifier overlayBackground = BackgroundModifiers.background(Colors.withAlpha(0.7F, black), overlayFill);
                MeasurePolicy overlayPolicy = BoxPolicies.boxMeasurePolicy(LayoutConstants.center, false);
                int overlayHash = Long.hashCode(ComposableEffects.currentCompositeKeyHash(composerImpl));
                CompositionLocalMap overlayLocals = composerImpl.currentCompositionLocalMap();
                Modifier overlayModifier = ModifierUtils.materialize(composerImpl, overlayBackground);
                composerImpl.startReusableNode();
                if (composerImpl.isInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(overlayPolicy, composerImpl, setMeasurePolicy);
                NodeUpdater.set(overlayLocals, composerImpl, setLocals);
                NodeUpdaterShortcuts.setKeyHashAndInit(overlayHash, composerImpl, setKeyHash, composerImpl, initNode);
                NodeUpdater.set(overlayModifier, composerImpl, setModifier);
                Horizontal centerHorizontally = LayoutConstants.centerHorizontally;
                ColumnMeasurePolicy errorColumn = ColumnPolicies.columnMeasurePolicy(ComposableLambdas.arrangementTop,
                        centerHorizontally, composerImpl, 48);
                int columnHash = Long.hashCode(ComposableEffects.currentCompositeKeyHash(composerImpl));
                CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
                Modifier columnModifier = ModifierUtils.materialize(composerImpl, companion);
                composerImpl.startReusableNode();
                if (composerImpl.isInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(errorColumn, composerImpl, setMeasurePolicy);
                NodeUpdater.set(columnLocals, composerImpl, setLocals);
                NodeUpdaterShortcuts.setKeyHashAndInit(columnHash, composerImpl, setKeyHash, composerImpl, initNode);
                NodeUpdater.set(columnModifier, composerImpl, setModifier);
                ImageVector warningIcon = ModifierUtils.warningIcon();
                long warningColor = ColorFactory.fromArgb(4294929259L);
                IconComposables.icon(warningIcon, null, SizeModifiers.size(companion, 48.0F), warningColor,
                        composerImpl, 3504, 0);
                Spacers.spacer(composerImpl, SizeModifiers.height(companion, 8.0F));
                long white = Colors.white;
                // The message's change bits are errorMessage's slot moved to slot 0 through
                // shiftedSecond, plus fixed flags for the other text arguments.
                TextComposables.text(errorText, null, white, TextUnitHelpers.sp(14), null, null, 0L, null, 0L, 0,
                        false, 2, 0, null, null, composerImpl, shiftedSecond & 0xe | 0x6180, 24576, 245738);
                Spacers.spacer(composerImpl, SizeModifiers.height(companion, 16.0F));
                RowMeasurePolicy buttonRow = RowPolicies.rowMeasurePolicy(
                        new SpacedArrangement(12.0F, true, new ArrangementAlignment()), LayoutConstants.top,
                        composerImpl, 6);
                int rowHash = Long.hashCode(ComposableEffects.currentCompositeKeyHash(composerImpl));
                CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                Modifier rowModifier = ModifierUtils.materialize(composerImpl, companion);
                composerImpl.startReusableNode();
                if (composerImpl.isInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(buttonRow, composerImpl, setMeasurePolicy);
                NodeUpdater.set(rowLocals, composerImpl, setLocals);
                NodeUpdaterShortcuts.setKeyHashAndInit(rowHash, composerImpl, setKeyHash, composerImpl, initNode);
                NodeUpdater.set(rowModifier, composerImpl, setModifier);
                // Retry is drawn only when a retry callback exists, and onRetry defaults to null.
                // dirtySecond >> 12 & 0xe moves onRetry's slot 4 bits (0xe000) into the button's
                // slot 0.
                if (retryAction != null) {
                    composerImpl.startReplaceGroup(1870792477);
                    Buttons.filledButton(retryAction, null, false, null,
                            ButtonColorDefaults.buttonColors(white, black, 0L, 0L, composerImpl, 12), null, null, null,
                            ButtonLabels.retryLabel, composerImpl, dirtySecond >> 12 & 0xe | 0x30000000, 494);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1871303729);
                    composerImpl.endReplaceGroup();
                }
                // Back is always drawn. onBack's slot 3 bits (0x1c00) shift right by 9 into slot
                // 0.
                Buttons.outlinedButton(onBack, null, false, null,
                        ButtonColorDefaults.outlinedButtonColors(white, composerImpl), Borders.stroke(1.0F, white),
                        null, ButtonLabels.backLabel, composerImpl, dirtySecond >> 9 & 0xe | 0x30180000, 430);
                // Three endNode calls close the button row, the column and the scrim box.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1853286207);
                composerImpl.endReplaceGroup();
            }
            // Reading controlsVisible here subscribes this composition, so the controls fade in
            // and out whenever that state is set.
            boolean controlsVisibleValue = (Boolean) controlsVisible.getValue();
            EnterTransition controlsEnter = Transitions.fadeIn(null, 3);
            ExitTransition controlsExit = Transitions.fadeOut(null, 3);
            Function0 portraitCastAction = null;
            boolean compact;
            MutableValue speedSheetState;
            MutableValue trackDialogState;
            MutableValue quickMenuState;
            MutableValue itemSheetState;
            boolean portraitMode;
            // The controls content captures nearly every argument and overlay state. The
            // assignments inside the call also fill the result variables that the restart block
            // hands back on the next restart.
            UiSupport.animatedVisibility(controlsVisibleValue, null, controlsEnter, controlsExit, null,
                    ComposableLambdas.composableLambda(-1577657004,
                            new PlayerControlsContent(lockedValue = controlsLocked,
                                    seekRequestCallback = seekRequest, positionMs, onBack, title, subtitleText,
                                    autoPlayValue = autoPlayUpNext, descriptionResult = descriptionText,
                                    autoPlayToggleValue = autoPlayToggle, onPlayPauseClick,
                                    portraitMode = portrait, sleepTimerAction = sleepTimer, isBuffering,
                                    visibleRequestValue = controlsVisibleRequest, anySheetOpen, isPaused, scope,
                                    infoAction = info, trackList = tracks, trackCallback = trackSelected,
                                    compact = compactStyle, epgAction, castAction = cast,
                                    multiViewAction = multiView, isLive, hideJob, isSeeking, controlsVisible,
                                    itemSheetState = itemSheetVisible, audioSheetVisible, subtitleSheetVisible,
                                    speedSheetState = speedSheetVisible, menuOptionEnabled,
                                    quickMenuState = quickMenuVisible, previousAction, previousEnabled,
                                    favoriteAction, isFavorite, seekBackAction, playbackState, seekSeconds,
                                    seekForwardAction, seekButtonsValue = seekButtons, nextAction, nextEnabled,
                                    recordAction, isRecording, playerOptionState, seekProgress, positionState,
                                    aspectSheetVisible, trackDialogState = trackDialogVisible, 1),
                            composerImpl),
                    composerImpl, 200064, 18);
            // Quick menu entries: aspect and track-dialog only in compact style, external player
            // only when onExternalPlayerSelected is non-null, and sleep, EPG, multi-view and cast
            // only in portrait. Absent entries are passed as null.
            boolean quickMenuOpen = (Boolean) quickMenuState.getValue();
            Function0 aspectMenuAction;
            if (compact) {
                composerImpl.startReplaceGroup(1889480350);
                Object rememberedMenu = composerImpl.rememberedValue();
                if (rememberedMenu == empty) {
                    rememberedMenu = new StateAction(aspectSheetVisible, 16);
                    composerImpl.updateRememberedValue(rememberedMenu);
                }
                aspectMenuAction = (Function0) rememberedMenu;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1889519130);
                composerImpl.endReplaceGroup();
                aspectMenuAction = null;
            }
            Function0 trackDialogAction;
            if (compact) {
                composerImpl.startReplaceGroup(1889576636);
                Object rememberedMenu = composerImpl.rememberedValue();
                if (rememberedMenu == empty) {
                    rememberedMenu = new StateAction(trackDialogState, 17);
                    composerImpl.updateRememberedValue(rememberedMenu);
                }
                trackDialogAction = (Function0) rememberedMenu;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1889617338);
                composerImpl.endReplaceGroup();
                trackDialogAction = null;
            }
            MutableValue pickerState;
            Function0 pickerAction;
            if (externalPlayerCallback == null) {
                composerImpl.startReplaceGroup(1889729403);
                composerImpl.endReplaceGroup();
                pickerAction = null;
                pickerState = playerPickerVisible;
            } else {
                composerImpl.startReplaceGroup(1889729404);
                Object rememberedMenu = composerImpl.rememberedValue();
                if (rememberedMenu == empty) {
                    rememberedMenu = new StateAction(pickerState = playerPickerVisible, 18);
                    composerImpl.updateRememberedValue(rememberedMenu);
                } else {
                    pickerState = playerPickerVisible;
                }
                pickerAction = (Function0) rememberedMenu;
                composerImpl.endReplaceGroup();
            }
            float currentSpeedValue = currentSpeed.getFloatValue();
            Function0 portraitSleepAction = portraitMode ? sleepTimerAction : null;
            Function0 portraitEpgAction = portraitMode ? epgAction : null;
            Function0 portraitMultiViewAction = portraitMode ? multiViewAction : null;
            if (portraitMode) {
                portraitCastAction = castAction;
            }
            // Remembered without keys because they only wrap state objects whose identity never
            // changes.
            Object remembered33 = composerImpl.rememberedValue();
            if (remembered33 == empty) {
                remembered33 = new StateAction(quickMenuState, 19);
                composerImpl.updateRememberedValue(remembered33);
            }
            Function0 closeMenuAction = (Function0) remembered33;
            Object remembered34 = composerImpl.rememberedValue();
            if (remembered34 == empty) {
                remembered34 = new StateAction(speedSheetState, 8);
                composerImpl.updateRememberedValue(remembered34);
            }
            // dirtyFifth >> 18 & 0x70 moves menuOptionEnabled from slot 7 of word five (0x1c00000)
            // to slot 1 (0x70) of the mask passed as the quick menu's second change argument.
            PlayerMenus.quickMenu(quickMenuOpen, closeMenuAction, null, aspectMenuAction, trackDialogAction,
                    (Function0) remembered34, null, pickerAction, currentSpeedValue, portraitEpgAction,
                    portraitSleepAction, menuOptionEnabled, portraitMultiViewAction, portraitCastAction, composerImpl,
                    196656, dirtyFifth >> 18 & 0x70, 68);
            // Closes the root box. The picker dialog and every sheet below are emitted after it as
            // siblings, not inside it.
            composerImpl.endNode();
            if (isPlayerPickerVisible(pickerState)) {
                composerImpl.startReplaceGroup(725003394);
                // The picker's selection callback is rebuilt when onExternalPlayerSelected changed
                // (word six slot 5 equals 131072). The close action is remembered once.
                int externalChanged = (dirtySixth & 0x70000) == 131072 ? 1 : 0;
                Object rememberedPicker = composerImpl.rememberedValue();
                if (externalChanged != 0 || rememberedPicker == empty) {
                    rememberedPicker = new StateCallback(externalPlayerCallback, pickerState, 6);
                    composerImpl.updateRememberedValue(rememberedPicker);
                }
                Function1 pickerCallback = (Function1) rememberedPicker;
                Object rememberedClose = composerImpl.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new StateAction(pickerState, 9);
                    composerImpl.updateRememberedValue(rememberedClose);
                }
                Buttons.externalPlayerDialog(390, "vlc", composerImpl, (Function0) rememberedClose, pickerCallback);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(725210009);
                composerImpl.endReplaceGroup();
            }
            boolean itemSheetOpen = (Boolean) itemSheetState.getValue();
            // The item sheet's selection callback is rebuilt when onTrackSelected changed (word
            // four slot 2 equals 256).
            int trackSelectedChanged = (dirtyFourth & 0x380) == 256 ? 1 : 0;
            Object remembered35 = composerImpl.rememberedValue();
            if (trackSelectedChanged != 0 || remembered35 == empty) {
                remembered35 = new StateCallback(trackCallback, itemSheetState, 7);
                composerImpl.updateRememberedValue(remembered35);
            }
            Function1 itemSelectedCallback = (Function1) remembered35;
            Object remembered36 = composerImpl.rememberedValue();
            if (remembered36 == empty) {
                remembered36 = new StateAction(itemSheetState, 10);
                composerImpl.updateRememberedValue(remembered36);
            }
            // availableTracks keeps slot 1 in itemSheet, so dirtyFourth & 0x70 passes without
            // shifting, and 0xc00 marks the remembered close action static.
            ListSheets.itemSheet(itemSheetOpen, trackList, itemSelectedCallback, (Function0) remembered36, composerImpl,
                    dirtyFourth & 0x70 | 0xc00);
            boolean audioOpen = (Boolean) audioSheetVisible.getValue();
            Object remembered37 = composerImpl.rememberedValue();
            if (remembered37 == empty) {
                remembered37 = new StateAction(audioSheetVisible, 11);
                composerImpl.updateRememberedValue(remembered37);
            }
            Function0 closeAudio = (Function0) remembered37;
            // Shifts for AudioTrackSheet: playbackState's slot 0 bits move left by 3 into slot 1
            // (0x70), and onAudioTrackSelected's slot 4 bits (0xe000) move right by 3 into slot 3
            // (0x1c00). 0x180 marks the close action static. visible's slot 0 stays 0, so it is
            // compared inside.
            int dirtyFirstShifted = dirtyFirst << 3;
            int sheetFlags = dirtyFirstShifted & 0x70 | 0x180;
            AudioTrackSheet(audioOpen, playbackState, closeAudio, audioTrackCallback, composerImpl,
                    dirtyFirst >> 3 & 0x1c00 | sheetFlags);
            boolean subtitleOpen = (Boolean) subtitleSheetVisible.getValue();
            Object remembered38 = composerImpl.rememberedValue();
            if (remembered38 == empty) {
                remembered38 = new StateAction(subtitleSheetVisible, 12);
                composerImpl.updateRememberedValue(remembered38);
            }
            // For SubtitleSheet, onSubtitleSelected moves from slot 3 to slot 4 (<< 3, then &
            // 0xe000). onSubtitleSettingsClick moves from slot 9 of word four (0x70000000) to slot
            // 3 (>> 18, then & 0x1c00).
            SubtitleSheet(subtitleOpen, playbackState, (Function0) remembered38, subtitleSettingsAction, subtitleCallback,
                    composerImpl, dirtyFirstShifted & 0xe000 | (dirtyFourth >> 18 & 0x1c00 | sheetFlags));
            boolean dialogOpen = (Boolean) trackDialogState.getValue();
            Object remembered39 = composerImpl.rememberedValue();
            if (remembered39 == empty) {
                remembered39 = new StateAction(trackDialogState, 13);
                composerImpl.updateRememberedValue(remembered39);
            }
            Function0 closeDialog = (Function0) remembered39;
            // The track dialog's action and callback are both rebuilt whenever the player changed,
            // using the same slot-0 test as position polling.
            int dialogActionChanged = stateBits != 4
                    && ((dirtyFirst & 8) == 0 || !composerImpl.changedInstance(playbackState)) ? 0 : 1;
            Object remembered40 = composerImpl.rememberedValue();
            if (dialogActionChanged != 0 || remembered40 == empty) {
                remembered40 = new PlaybackAction(playbackState, 1);
                composerImpl.updateRememberedValue(remembered40);
            }
            Function0 dialogAction = (Function0) remembered40;
            int dialogCallbackChanged = stateBits != 4
                    && ((dirtyFirst & 8) == 0 || !composerImpl.changedInstance(playbackState)) ? 0 : 1;
            Object remembered41 = composerImpl.rememberedValue();
            if (dialogCallbackChanged != 0 || remembered41 == empty) {
                remembered41 = new PlaybackCallback(playbackState, 16);
                composerImpl.updateRememberedValue(remembered41);
            }
            OptionDialogs.trackDialog(dialogOpen, closeDialog, true, dialogAction, (Function1) remembered41, null,
                    composerImpl, 432, 32);
            boolean aspectOpen = (Boolean) aspectSheetVisible.getValue();
            Object remembered42 = composerImpl.rememberedValue();
            if (remembered42 == empty) {
                remembered42 = new StateAction(aspectSheetVisible, 14);
                composerImpl.updateRememberedValue(remembered42);
            }
            Function0 closeAspect = (Function0) remembered42;
            // Mapping for AspectRatioSheet: aspectRatio (word two slot 7) becomes slot 1 and
            // onAspectRatioChange (slot 8) becomes slot 2 through >> 18. zoomEnabled (slot 9)
            // becomes slot 4 through >> 15, and onZoomToggle (word three slot 0) becomes slot 5
            // through << 15. 0xc00 marks the close action static.
            int aspectBits = dirtySecond >> 18;
            AspectRatioSheet(aspectOpen, aspectRatioValue, aspectRatioCallback, closeAspect, zoomEnabled,
                    zoomToggleAction, composerImpl, aspectBits & 0x380 | (aspectBits & 0x70 | 0xc00)
                            | dirtySecond >> 15 & 0xe000 | dirtyThird << 15 & 0x70000);
            boolean speedOpen = (Boolean) speedSheetState.getValue();
            // The speed sheet shows currentSpeed, not the playbackSpeed argument. Its callback is
            // rebuilt for a new player, and 3072 marks the close action in slot 3 static.
            float speedNow = currentSpeed.getFloatValue();
            int speedCallbackChanged = stateBits != 4
                    && ((dirtyFirst & 8) == 0 || !composerImpl.changedInstance(playbackState)) ? 0 : 1;
            Object remembered43 = composerImpl.rememberedValue();
            if (speedCallbackChanged != 0 || remembered43 == empty) {
                remembered43 = new SpeedChangeCallback(10, playbackState, currentSpeed);
                composerImpl.updateRememberedValue(remembered43);
            }
            Function1 speedCallback = (Function1) remembered43;
            Object remembered44 = composerImpl.rememberedValue();
            if (remembered44 == empty) {
                remembered44 = new StateAction(speedSheetState, 15);
                composerImpl.updateRememberedValue(remembered44);
            }
            PlaybackSpeedSheet(speedOpen, speedNow, speedCallback, (Function0) remembered44, composerImpl, 3072);
            modifierResult = modifier;
        } else {
            // On skip the earlier output stays. The raw arguments are copied into the result
            // variables so the restart block still has every value.
            composerImpl.skipToGroupEnd();
            subtitleCallback = onSubtitleSelected;
            autoPlayValue = autoPlayUpNext;
            autoPlayToggleValue = onAutoPlayToggle;
            lockedValue = controlsLocked;
            errorText = errorMessage;
            aspectRatioValue = aspectRatio;
            aspectRatioCallback = onAspectRatioChange;
            zoomToggleAction = onZoomToggle;
            audioShownAction = onAudioSheetShown;
            subtitleShownAction = onSubtitleSheetShown;
            aspectShownAction = onAspectSheetShown;
            epgAction = onEpgClick;
            previousAction = onPreviousClick;
            nextAction = onNextClick;
            sleepTimerAction = onSleepTimerClick;
            infoAction = onInfoClick;
            trackList = availableTracks;
            trackCallback = onTrackSelected;
            favoriteAction = onFavoriteClick;
            recordAction = onRecordClick;
            subtitleSettingsAction = onSubtitleSettingsClick;
            gestureCallback = onGesture;
            tapAction = onTap;
            speedResult = playbackSpeed;
            boostSpeedResult = boostSpeed;
            boostEndAction = onSpeedBoostEnd;
            multiViewAction = onMultiViewClick;
            castAction = onCastClick;
            seekRequestCallback = onSeekRequest;
            seekBackAction = onSeekBack;
            seekForwardAction = onSeekForward;
            seekButtonsValue = showSeekButtons;
            visibleRequestValue = controlsVisibleRequest;
            externalPlayerCallback = onExternalPlayerSelected;
            modifierResult = modifier;
            descriptionResult = descriptionValue;
        }
        ScopeUpdater scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On the executing path the restart block gets resolved defaults, such as "fit" for a
            // defaulted aspect ratio; on the skipping path it gets the raw arguments. Both masks
            // travel along, so a restart resolves defaults the same way.
            scope.updateScope(new SettingsSheetRestart(playbackState, title, subtitleText, subtitleCallback,
                    audioTrackCallback, descriptionResult, autoPlayValue, autoPlayToggleValue, lockedValue, isPaused,
                    isBuffering, errorText, positionMs, onBack, retryAction, canNavigatePrevious, canNavigateNext,
                    aspectRatioValue, aspectRatioCallback, zoomEnabled, zoomToggleAction, audioShownAction,
                    subtitleShownAction, aspectShownAction, epgAction, previousAction, nextAction, previousEnabled,
                    nextEnabled, sleepTimerAction, infoAction, trackList, trackCallback, favoriteAction, recordAction,
                    isFavorite, isRecording, isLive, onPlayPauseClick, subtitleSettingsAction, gestureCallback,
                    tapAction, speedResult, boostSpeedResult, speedBoostActive, boostEndAction, seekSeconds,
                    menuOptionEnabled, multiViewAction, castAction, seekRequestCallback, seekBackAction,
                    seekForwardAction, seekButtonsValue, visibleRequestValue, externalPlayerCallback, modifierResult,
                    changed, changed1, changed2, changed3, changed4, changed5, defaults, defaults1));
        }
    }

    /**
     * Each reader below returns a state's current value. Reading it during composition subscribes
     * the caller to that state. The Boolean states here are created non-null, and a null would
     * throw on unboxing.
     */
    public static final boolean isSeeking(MutableValue state) {
        return (Boolean) state.getValue();
    }

    /**
     * SettingsSheet uses this flag to decide whether to compose the external player dialog.
     */
    public static final boolean isPlayerPickerVisible(MutableValue state) {
        return (Boolean) state.getValue();
    }

    /**
     * Only "compact" changes the layout in SettingsSheet, and the collected value starts at
     * "classic".
     */
    public static final String controlStyle(MutableValue state) {
        return (String) state.getValue();
    }

    /**
     * null hides the seek pill, and "left" places it on the left.
     */
    public static final String seekSide(MutableValue state) {
        return (String) state.getValue();
    }

    /**
     * Reads the count through IntStateImpl.getIntValue, so only states of that class pass the
     * cast.
     */
    public static final int seekCount(MutableIntValue state) {
        return ((IntStateImpl) state).getIntValue();
    }

    /**
     * Controls the animated visibility of the fading speed indicator in SettingsSheet.
     */
    public static final boolean isSpeedIndicatorVisible(MutableValue state) {
        return (Boolean) state.getValue();
    }

    /** The progress slider's drag (SliderValueLambda) restarts the auto-hide as scheduleAutoHide does. */
    public static void cancelAndRelaunchJob(boolean enabled, boolean sheetOpen, boolean isPaused, boolean isBuffering, CoroutineScope scope,
            MutableValue hideJob, MutableValue seekingState, MutableValue controlsVisible) {
        // The arguments pass straight through in the same order, so this entry point and
        // scheduleAutoHide share one cancel-then-launch rule.
        scheduleAutoHide(enabled, sheetOpen, isPaused, isBuffering, scope, hideJob, seekingState, controlsVisible);
    }

    public static boolean isPanelVisible(MutableValue state) {
        // Delegates unchanged to PlayerSettingsKt.
        return PlayerSettingsKt.isPanelVisible(state);
    }

    public static void iconRow(androidx.compose.ui.graphics.vector.ImageVector icon, String label, Function0 onClick, String text, Composer composer,
            int changed, int defaults) {
        // Delegates unchanged, with all change and default masks, to PlayerSettingsKt.iconRow.
        PlayerSettingsKt.iconRow(icon, label, onClick, text, composer, changed, defaults);
    }

    // Cancels the pending hide job and starts a new one when nothing keeps the controls on screen
    public static final void scheduleAutoHide(boolean enabled, boolean sheetOpen, boolean isPaused,
            boolean isBuffering, CoroutineScope scope, MutableValue hideJob, MutableValue seekingState,
            MutableValue controlsVisible) {
        // The stored job is cancelled even when no new one will start, so seeking, an open sheet,
        // pausing or buffering stops a pending hide. In that case the cancelled job stays in
        // hideJob, and cancelling it again on a later call has no further effect.
        Job value = (Job) hideJob.getValue();
        if (value != null) {
            value.cancel(null);
        }
        // A new hide job starts only when auto-hide is enabled and the user is not seeking, no
        // sheet is open, and playback is neither paused nor buffering. Example: enabled, playing,
        // nothing open, so the old job is cancelled and a new HideControlsTask is launched in
        // scope and stored. With isPaused true, the old job is still cancelled and nothing
        // replaces it.
        if (enabled && !isSeeking(seekingState) && !sheetOpen && !isPaused && !isBuffering) {
            hideJob.setValue(CoroutineLauncher.launch(scope, null, null, new HideControlsTask(controlsVisible, null, 11), 3));
        }
    }

    public static final void SettingsOptionRow(String title, String subtitle, boolean selected, Function0 onClick,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-160107775);
        // title (slot 0) is always compared, and so is onClick (slot 3). subtitle is parameter 1
        // with default bit 2. A defaulted subtitle is marked static (0x30) and later becomes null.
        int flags = (composerImpl.changed(title) ? 4 : 2) | changed;
        int subtitleDefault = defaults & 2;
        int flagsWithSubtitle;
        String subtitleValue;
        if (subtitleDefault != 0) {
            flagsWithSubtitle = flags | 0x30;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            flagsWithSubtitle = flags | (composerImpl.changed(subtitle) ? 32 : 16);
        }
        int dirty = ((changed & 0x180) == 0
                ? flagsWithSubtitle | (composerImpl.changed(selected) ? 256 : 128)
                : flagsWithSubtitle) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 covers the force bit and slots 0 to 3. 1170 means all four are unchanged, so the
        // row is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            Modifier companion = ModifierCompanion.instance;
            // A full-width clickable row padded 20 dp horizontally and 14 dp vertically, with its
            // children centered vertically.
            Modifier rowModifier = ModifierUtils.paddingSymmetric(
                    ComposeHelpers.clickable(SizeModifiers.fillMaxWidth(companion, 1.0F), false, null, onClick, 15),
                    20.0F, 14.0F);
            Vertical centerVertically = LayoutConstants.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposableLambdas.arrangementStart,
                    centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, rowModifier);
            UiNodeCompanion.instance.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = NodeConstructors.layoutNodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, composerImpl, setMeasurePolicy);
            NodeSetter setLocals = LayoutConstants.setResolvedLocals;
            NodeUpdater.set(locals, composerImpl, setLocals);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(keyHashBoxed, composerImpl, setKeyHash);
            Function0 initNode = LayoutConstants.initNode;
            NodeUpdater.init(composerImpl, initNode);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(materialized, composerImpl, setModifier);
            // Selected rows get a 20 dp check icon plus a 12 dp spacer. Unselected rows get a
            // single 32 dp spacer, so titles line up at the same indent (20 + 12 = 32).
            if (selected) {
                composerImpl.startReplaceGroup(-287343702);
                ImageVector checkIcon = CheckIcons.check();
                long primary = ThemeColors.primary(composerImpl);
                IconComposables.icon(checkIcon, null, SizeModifiers.size(companion, 20.0F), primary, composerImpl, 432,
                        0);
                Spacers.spacer(composerImpl, SizeModifiers.width(companion, 12.0F));
                // end(false) closes a replace group, while the end(true) calls further down close
                // node groups.
                composerImpl.end(false);
            } else {
                ComposeShortcuts.spacerInGroup(32.0F, -287071491, composerImpl, composerImpl, companion);
                composerImpl.end(false);
            }
            // The text column takes the remaining width through weight 1 with fill true.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposableLambdas.arrangementTop,
                    LayoutConstants.start, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap columnLocals = composerImpl.currentLocalMap();
            Modifier columnModifier = ModifierUtils.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(columnPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(columnLocals, composerImpl, setLocals);
            NodeUpdaterShortcuts.setKeyHashAndInit(columnHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(columnModifier, composerImpl, setModifier);
            CompositionLocal typographyKey = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) composerImpl.consume(typographyKey)).getBodyLarge();
            long titleColor;
            // Selected titles use colorInGroup and medium weight; unselected titles use onSurface
            // and normal weight.
            if (selected) {
                titleColor = ComposeShortcuts.colorInGroup(composerImpl, 1507844327, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(1507844900);
                composerImpl.end(false);
                titleColor = ThemeColors.onSurface;
            }
            TextComposables.text(title, null, titleColor, 0L, null, selected ? TextWeight.medium : TextWeight.normal,
                    0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, dirty & 0xe, 0, 131002);
            // A null subtitle, including the default, draws nothing under the title. An empty
            // string still emits a text node.
            if (subtitleValue != null) {
                composerImpl.startReplaceGroup(-501278629);
                TextStyle subtitleStyle = ((Typography) composerImpl.consume(typographyKey)).getBodySmall();
                TextComposables.text(subtitleValue, null, ThemeColors.secondaryText, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, subtitleStyle, composerImpl, dirty >> 3 & 0xe, 0, 131066);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-501099449);
                composerImpl.end(false);
            }
            // Closes the column node and then the row node.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdater scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On the executing path a defaulted subtitle is already null here, and defaults
            // travels with it.
            scope.block = new OptionRowRestart(title, subtitleValue, selected, onClick, changed, defaults, 1);
        }
    }

    public static final void ControlButton(ImageVector icon, String label, Function0 onClick, String text,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(609080627);
        // icon (slot 0) is compared unless the caller settled it, while label and onClick are
        // always compared. text is parameter 3 with default bit 8.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(icon) ? 4 : 2) | changed : changed)
                | (composerImpl.changed(label) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        int textDefault = defaults & 8;
        String textValue;
        if (textDefault != 0) {
            dirty |= 0xc00;
            textValue = text;
        } else if ((changed & 0xc00) == 0) {
            textValue = text;
            dirty |= composerImpl.changed(text) ? 2048 : 1024;
        } else {
            textValue = text;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String noDescription = null;
            if (textDefault != 0) {
                textValue = null;
            }
            int landscape;
            // Orientation 2 is ORIENTATION_LANDSCAPE. Only then is the label drawn as text beside
            // the icon or the text.
            if (composerImpl.consume(LocalProviders.localConfiguration).orientation == 2) {
                landscape = 1;
            } else {
                landscape = 0;
            }
            Modifier companion = ModifierCompanion.instance;
            Modifier rowModifier = ModifierUtils.paddingSymmetric(
                    ComposeHelpers.clickable(companion, false, null, onClick, 15), 12.0F, 8.0F);
            Vertical centerVertically = LayoutConstants.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposableLambdas.arrangementStart,
                    centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, rowModifier);
            UiNodeCompanion.instance.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeConstructors.layoutNodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(rowPolicy, composerImpl, LayoutConstants.setMeasurePolicy);
            NodeUpdater.set(locals, composerImpl, LayoutConstants.setResolvedLocals);
            NodeUpdater.set(keyHash, composerImpl, LayoutConstants.setCompositeKeyHash);
            NodeUpdater.init(composerImpl, LayoutConstants.initNode);
            NodeUpdater.set(materialized, composerImpl, LayoutConstants.setModifier);
            // The icon takes precedence: text is drawn only when icon is null, and when both are
            // null nothing precedes the label. Example: in portrait with an icon, the icon carries
            // the label as its description and no label text appears.
            if (icon != null) {
                composerImpl.startReplaceGroup(-1262878278);
                // In landscape the label is shown as text, so the icon needs no description
                String contentDescription = landscape == 0 ? label : noDescription;
                long white = Colors.white;
                IconComposables.icon(icon, contentDescription, SizeModifiers.size(companion, 20.0F), white,
                        composerImpl, dirty & 0xe | 0xd80, 0);
                composerImpl.end(false);
            } else if (textValue != null) {
                composerImpl.startReplaceGroup(-1262639485);
                long white = Colors.white;
                FontWeight bold = TextWeight.bold;
                // dirty >> 9 & 0xe moves text's slot 3 bits into slot 0. The text is 16 sp bold
                // white.
                TextComposables.text(textValue, null, white, TextUnitHelpers.sp(16), null, bold, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, dirty >> 9 & 0xe | 0x186180, 0, 262058);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1262468117);
                composerImpl.end(false);
            }
            // The landscape label is a 6 dp gap and then 14 sp white text. The label's slot 1 bits
            // shift into slot 0.
            if (landscape != 0) {
                ComposeShortcuts.spacerInGroup(6.0F, -1262436125, composerImpl, composerImpl, companion);
                TextComposables.text(label, null, Colors.white, TextUnitHelpers.sp(14), null, null, 0L, null, 0L, 2,
                        false, 1, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x6180, 24960, 241642);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1262182421);
                composerImpl.end(false);
            }
            // Closes the row node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdater scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ControlButtonRestart(icon, label, onClick, textValue, changed, defaults, 2);
        }
    }

    // ========= SUBTITLE SHEET =========

    public static final void SubtitleSheet(boolean visible, Player playbackState, Function0 onDismiss,
            Function0 onSettingsClick, Function1 onSubtitleSelected, Composer composer, int changed) {
        // Subtitle sheet slots: visible 0, playbackState 1, onDismiss 2, onSettingsClick 3 and
        // onSubtitleSelected 4.
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1285419028);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(visible) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // As in the audio sheet, 0x40 flags the player unstable so it is compared by identity;
            // otherwise it is compared with equals.
            flags |= ((changed & 0x40) == 0 ? composerImpl.changed(playbackState)
                    : composerImpl.changedInstance(playbackState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.changedInstance(onSettingsClick) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0
                ? flags | (composerImpl.changedInstance(onSubtitleSelected) ? 16384 : 8192)
                : flags;
        // 0x2493 covers the force bit and slots 0 to 4. 9362 (0x2492) means all five are
        // unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.value;
            MutableIntValue selectedIndex = (MutableIntValue) (remembered == empty
                    ? ComposeShortcuts.rememberIntState(-1, composerImpl)
                    : remembered);
            // The current subtitle starts null and the track list starts empty. Both states go to
            // the load effect and to the sheet content.
            Object remembered1 = composerImpl.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(remembered1);
            }
            MutableValue currentSubtitle = (MutableValue) remembered1;
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = StateFactory.mutableStateOf(EmptyList.INSTANCE);
                composerImpl.updateRememberedValue(remembered2);
            }
            MutableValue subtitleTracks = (MutableValue) remembered2;
            Boolean visibleKey = visible;
            int visibleBits = dirty & 0xe;
            // The rebuild test is the same as in the audio sheet: visible changed, or the player
            // changed by its slot bits or by identity when flagged unstable.
            int keysChanged = (visibleBits == 4 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(playbackState))
                            ? 0
                            : 1);
            Object remembered3 = composerImpl.rememberedValue();
            Object loadEffect;
            MutableValue currentState;
            MutableValue tracksState;
            if (keysChanged == 0 && remembered3 != empty) {
                loadEffect = remembered3;
                currentState = currentSubtitle;
                tracksState = subtitleTracks;
            } else {
                // TrackLoadEffect variant 1 takes the current-subtitle state in the position where
                // the audio sheet passes its refresh counter.
                loadEffect = new TrackLoadEffect(visible, playbackState, selectedIndex,
                        currentState = currentSubtitle, tracksState = subtitleTracks, null, 1);
                composerImpl.updateRememberedValue(loadEffect);
            }
            // Keyed on visible only, so the load effect restarts each time the sheet opens or
            // closes.
            ComposableEffects.launchedEffect(visibleKey, composerImpl, (Function2) loadEffect);
            // The content receives the selection callback, onDismiss and onSettingsClick. visible
            // and onDismiss keep slots 0 and 2 in settingsSheet, and 0xc00 marks the content
            // static.
            BottomSheets.settingsSheet(visible, StringResources.stringResource(composerImpl, R.string.subtitles),
                    onDismiss, ComposableLambdas.composableLambda(-1241813717,
                            new SubtitleSheetContent(playbackState, onSubtitleSelected, onDismiss, onSettingsClick,
                                    selectedIndex, currentState, tracksState, 2),
                            composerImpl),
                    composerImpl, visibleBits | 0xc00 | dirty & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdater scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SubtitleSheetRestart(visible, playbackState, onDismiss, onSettingsClick,
                    onSubtitleSelected, changed, 4);
        }
    }

    public static final String formatDuration(long millis) {
        // Negative input is clamped to zero, so -5000 ms formats as "00:00".
        if (millis < 0L) {
            millis = 0L;
        }
        // Integer division splits the total. For 3,725,000 ms: hours = 1, minutes = 62 % 60 = 2,
        // seconds = 3,725 % 60 = 5.
        long hours = millis / 3600000L;
        long minutes = millis / 60000L % 60L;
        long seconds = millis / 1000L % 60L;
        // Hours appear only when there is at least one, and they are neither padded nor capped:
        // 3,725,000 ms gives "1:02:05" and 125,000 ms gives "02:05". Locale.ROOT keeps ASCII
        // digits whatever the device locale.
        if (hours > 0L) {
            return String.format(Locale.ROOT, "%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        }
        return String.format(Locale.ROOT, "%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    /** A VLC subtitle picker row (SettingsScreenLambda2 kind 2, built by no file). */
    public static void SettingsRow(String title, String subtitle, boolean selected, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }
}
