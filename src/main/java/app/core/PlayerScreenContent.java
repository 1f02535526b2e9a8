/*
 * Compose lambda object that captures every argument of UiHelpers.PlayerContent and passes them
 * again each time Compose calls invoke with a Composer. This lets the player content be recomposed
 * with the same inputs.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PlayerScreenContent implements Function2 {
    public final float $channelNumberTopPadding;
    public final TransformSnapshot $modifier;
    public final int $$changed;
    public final int $$default;
    public final ExoPlayer $player;
    public final PlayerView $playerView;
    public final Modifier VideoControlsView;
    public final float getHorizontalPadding;
    public final boolean isFullscreen;
    public final float isLandscape;

    /**
     * The three floats are stored in arrival order, and invoke passes them back in the same order,
     * so their positions must match PlayerContent's parameters.
     */
    public PlayerScreenContent(ExoPlayer exoPlayer, PlayerView playerView, float f, float f2, float f3, TransformSnapshot transformSnapshot, boolean z, Modifier modifier2, int i, int i2) {
        this.$player = exoPlayer;
        this.$playerView = playerView;
        this.$channelNumberTopPadding = f;
        this.isLandscape = f2;
        this.getHorizontalPadding = f3;
        this.$modifier = transformSnapshot;
        this.isFullscreen = z;
        this.VideoControlsView = modifier2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The captured change flags are ORed with 1 and run through
        // PlayerAppHelpers.interleaveBits before being passed on, together with the captured
        // default mask.
        UiHelpers.PlayerContent(this.$player, this.$playerView, this.$channelNumberTopPadding, this.isLandscape, this.getHorizontalPadding, this.$modifier, this.isFullscreen, this.VideoControlsView, (Composer) obj, PlayerAppHelpers.interleaveBits(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
