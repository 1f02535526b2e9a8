package app.core;

import android.content.Context;
import android.view.ViewGroup;
import androidx.media3.ui.PlayerView;
import kotlin.jvm.functions.Function1;

/**
 * The channel player's AndroidView factory: hands back the screen's own PlayerView (taken out of any parent it still
 * has from an earlier composition) with the chosen resize mode.
 */
public final class PlayerViewLambda implements Function1<Context, PlayerView> {
    private final PlayerView playerView;
    private final int resizeMode;
    private final int kind;

    public PlayerViewLambda(PlayerView playerView, int resizeMode, int kind) {
        this.playerView = playerView;
        this.resizeMode = resizeMode;
        this.kind = kind;
    }

    @Override
    public PlayerView invoke(Context context) {
        if (playerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
        }
        playerView.setResizeMode(resizeMode);
        return playerView;
    }
}
