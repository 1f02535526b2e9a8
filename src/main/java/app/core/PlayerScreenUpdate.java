/*
 * Holds every argument of one ChannelPlayerScreen.PlayerScreen call so that the same call can run
 * again when its recompose scope is invalidated. The constructor captures the player and its view,
 * the channel and guide data, the visibility and state flags, the callbacks, the composable slots
 * and the caller's two changed-flag words. invoke ignores its own Integer argument and replays all
 * of them with the composer it is handed. The fields are final and set once, so every restart
 * passes exactly the values of the call that built this block; newer values reach PlayerScreen
 * only through a new call from the caller.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ChannelPlayerScreen.PlayerScreen: the same call again with the caller's arguments and flags. */
public final class PlayerScreenUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * The player and the view it renders into are handed back as the same references the first
     * call received.
     */
    private final ExoPlayer player;
    private final PlayerView playerView;
    /**
     * Channel and guide values are the ones from the original call; a restart shows these captured
     * values even if the caller now holds newer ones.
     */
    private final Channel2 channel;
    private final EpgEvent epgEvent;
    private final String epgTitle;
    private final String epgDescription;
    private final boolean overrideEpg;
    private final boolean showDetails;
    private final ImageTransformState uiState;
    private final String statusText;
    private final Function0 onBack;
    private final Function0 onInfo;
    private final Function0 onNext;
    private final Function0 onPrevious;
    private final Function0 onGuide;
    private final boolean favorite;
    private final boolean guideVisible;
    private final boolean audioOnly;
    private final Function0 onToggleAudio;
    private final Function0 onSettings;
    private final boolean subtitlesEnabled;
    private final int selectedTrack;
    private final boolean tracksVisible;
    private final Function0 onShowTracks;
    private final Function0 onHideTracks;
    /**
     * Composable slots stay typed as ComposableLambda and are passed through untouched, so
     * PlayerScreen invokes them with its own composer.
     */
    private final ComposableLambda trackContent;
    private final Function0 onRetry;
    private final Function0 onDismissError;
    private final boolean errorVisible;
    private final boolean buffering;
    private final Function0 onOpenList;
    /**
     * The channel list is kept by reference, so changes made to that same list object are visible
     * on restart.
     */
    private final List channels;
    private final Callback onChannelSelected;
    private final ComposableLambda overlayContent;
    private final ComposableLambda dialogContent;
    private final Function0 onShowList;
    private final Function0 onHideList;
    private final boolean listVisible;
    private final boolean listFocused;
    private final Callback onKeyEvent;
    /**
     * The changed-flag words of the original call, which tell PlayerScreen which of its many
     * arguments it may treat as unchanged.
     */
    private final int changed;
    private final int changed1;

    /**
     * The constructor only stores references and checks nothing, so a null callback or list
     * reaches PlayerScreen exactly as the caller gave it.
     */
    public PlayerScreenUpdate(ExoPlayer player, PlayerView playerView, Channel2 channel, EpgEvent epgEvent, String epgTitle, String epgDescription, boolean overrideEpg, boolean showDetails, ImageTransformState uiState, String statusText, Function0 onBack, Function0 onInfo, Function0 onNext, Function0 onPrevious, Function0 onGuide, boolean favorite, boolean guideVisible, boolean audioOnly, Function0 onToggleAudio, Function0 onSettings, boolean subtitlesEnabled, int selectedTrack, boolean tracksVisible, Function0 onShowTracks, Function0 onHideTracks, ComposableLambda trackContent, Function0 onRetry, Function0 onDismissError, boolean errorVisible, boolean buffering, Function0 onOpenList, List channels, Callback onChannelSelected, ComposableLambda overlayContent, ComposableLambda dialogContent, Function0 onShowList, Function0 onHideList, boolean listVisible, boolean listFocused, Callback onKeyEvent, int changed, int changed1) {
        this.player = player;
        this.playerView = playerView;
        this.channel = channel;
        this.epgEvent = epgEvent;
        this.epgTitle = epgTitle;
        this.epgDescription = epgDescription;
        this.overrideEpg = overrideEpg;
        this.showDetails = showDetails;
        this.uiState = uiState;
        this.statusText = statusText;
        this.onBack = onBack;
        this.onInfo = onInfo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onGuide = onGuide;
        this.favorite = favorite;
        this.guideVisible = guideVisible;
        this.audioOnly = audioOnly;
        this.onToggleAudio = onToggleAudio;
        this.onSettings = onSettings;
        this.subtitlesEnabled = subtitlesEnabled;
        this.selectedTrack = selectedTrack;
        this.tracksVisible = tracksVisible;
        this.onShowTracks = onShowTracks;
        this.onHideTracks = onHideTracks;
        this.trackContent = trackContent;
        this.onRetry = onRetry;
        this.onDismissError = onDismissError;
        this.errorVisible = errorVisible;
        this.buffering = buffering;
        this.onOpenList = onOpenList;
        this.channels = channels;
        this.onChannelSelected = onChannelSelected;
        this.overlayContent = overlayContent;
        this.dialogContent = dialogContent;
        this.onShowList = onShowList;
        this.onHideList = onHideList;
        this.listVisible = listVisible;
        this.listFocused = listFocused;
        this.onKeyEvent = onKeyEvent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Ignoring the Integer keeps the restart independent of whatever the recompose scope passes
     * in.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the first flag word has 1 ORed in, the bit that makes PlayerScreen run instead of
        // skipping; changed1 gets no forced bit. For example, changed 0b100 becomes 0b101 before
        // updateChangedFlags. Both words then go through updateChangedFlags.
        ChannelPlayerScreen.PlayerScreen(player, playerView, channel, epgEvent, epgTitle, epgDescription, overrideEpg, showDetails, uiState, statusText, onBack, onInfo, onNext, onPrevious, onGuide, favorite, guideVisible, audioOnly, onToggleAudio, onSettings, subtitlesEnabled, selectedTrack, tracksVisible, onShowTracks, onHideTracks, trackContent, onRetry, onDismissError, errorVisible, buffering, onOpenList, channels, onChannelSelected, overlayContent, dialogContent, onShowList, onHideList, listVisible, listFocused, onKeyEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
