/*
 * Runs ChannelPlayerScreen.PlayerOverlay again with a composer given later and every other
 * argument kept from when this object was built. The constructor captures the overlay's parameters
 * in order. invoke passes them back unchanged, adding only the composer and adjusted flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ChannelPlayerScreen.PlayerOverlay: the same call again with the caller's arguments and flags. */
public final class PlayerOverlayRestart implements Function2<Composer, Integer, Unit> {
    /**
     * The fields are final, so a rerun always sees the values of the call that built this block,
     * not newer ones.
     */
    private final ExoPlayer exoPlayer;
    private final PlayerView playerView;
    private final Channel2 channel;
    private final boolean isBuffering;
    private final boolean hasSelection;
    private final String resizeMode;
    private final boolean isCastConnecting;
    private final boolean isCasting;
    private final String castDeviceName;
    private final String errorMessage;
    private final String errorDetail;
    private final Function0 onBackClick;
    private final Function0 onInPictureInPictureClick;
    private final Function0 onShowControls;
    private final Function0 onCastClick;
    private final boolean isPipActive;
    private final Function0 onPipModeChange;
    /**
     * These are the caller's changed flags for PlayerOverlay. invoke does not pass them as stored:
     * it first sets their lowest bit, then runs them through updateChangedFlags.
     */
    private final int i;

    /**
     * The parameter order mirrors PlayerOverlay's. Adding or reordering an overlay parameter means
     * changing this list, the fields and the call in invoke together.
     */
    public PlayerOverlayRestart(ExoPlayer exoPlayer, PlayerView playerView, Channel2 channel, boolean isBuffering, boolean hasSelection, String resizeMode, boolean isCastConnecting, boolean isCasting, String castDeviceName, String errorMessage, String errorDetail, Function0 onBackClick, Function0 onInPictureInPictureClick, Function0 onShowControls, Function0 onCastClick, boolean isPipActive, Function0 onPipModeChange, int i) {
        this.exoPlayer = exoPlayer;
        this.playerView = playerView;
        this.channel = channel;
        this.isBuffering = isBuffering;
        this.hasSelection = hasSelection;
        this.resizeMode = resizeMode;
        this.isCastConnecting = isCastConnecting;
        this.isCasting = isCasting;
        this.castDeviceName = castDeviceName;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
        this.onBackClick = onBackClick;
        this.onInPictureInPictureClick = onInPictureInPictureClick;
        this.onShowControls = onShowControls;
        this.onCastClick = onCastClick;
        this.isPipActive = isPipActive;
        this.onPipModeChange = onPipModeChange;
        this.i = i;
    }

    /**
     * The Integer argument is ignored; only the composer comes from the caller.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // For example, stored flags of 6 become 6 | 1 = 7 before updateChangedFlags adjusts them.
        ChannelPlayerScreen.PlayerOverlay(exoPlayer, playerView, channel, isBuffering, hasSelection, resizeMode, isCastConnecting, isCasting, castDeviceName, errorMessage, errorDetail, onBackClick, onInPictureInPictureClick, onShowControls, onCastClick, isPipActive, onPipModeChange, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
