package app.core;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The live MPV screen's (PlayerUtils.LivePlayerScreen) one-argument actions over its view model, by kind:
 * 1, the picture's view for AndroidView: a surface attached to the view model's player;
 * 2, the overlay's seek (the menu actions' seekTo): the player to the position in milliseconds.
 * Kind 0 (the overlay's action at its 22nd parameter, as MoviePlayerScreen's twin gw5 kind 0) is refused: no reading
 * says what it does.
 */
public final class ViewModelHandler implements Function1<Object, Object> {
    public final MpvPlayerViewModel viewModel;
    public final int kind;

    public ViewModelHandler(MpvPlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1: {
                PlayerSurfaceView view = new PlayerSurfaceView((Context) arg);
                view.setPlayer(viewModel.ensureMpv());
                return view;
            }
            case 2: {
                MpvPlayer player = viewModel.mpvController;
                if (player != null) {
                    player.seekTo(Math.max(0L, ((Number) arg).longValue()));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("LivePlayerScreen action " + kind);
        }
    }
}
