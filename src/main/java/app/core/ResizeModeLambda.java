package app.core;

import androidx.media3.ui.PlayerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The channel player's AndroidView update: applies the chosen resize mode to the PlayerView. */
public final class ResizeModeLambda implements Function1<PlayerView, Unit> {
    private final int resizeMode;
    private final int kind;

    public ResizeModeLambda(int resizeMode, int kind) {
        this.resizeMode = resizeMode;
        this.kind = kind;
    }

    @Override
    public Unit invoke(PlayerView view) {
        view.setResizeMode(resizeMode);
        return Unit.INSTANCE;
    }
}
