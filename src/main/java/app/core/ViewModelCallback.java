package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The live MPV screen's (PlayerUtils.LivePlayerScreen) no-argument actions over its view model, by kind:
 * 9 and 0, the playing video's width and height (0 until known), which the screen's aspect effect reads;
 * 1 and 5, play; 2 and 6, pause; 3 and 8, forward and 4 and 7, back by the seek step (the picture-in-picture
 * window's next/previous actions and the overlay's forward/rewind).
 */
public final class ViewModelCallback implements Function0<Object> {
    public final MpvPlayerViewModel viewModel;
    public final int kind;

    public ViewModelCallback(MpvPlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MpvPlayer player = viewModel.mpvController;
        switch (kind) {
            case 9:
                return player != null ? player.videoWidth : 0;
            case 0:
                return player != null ? player.videoHeight : 0;
            case 1:
            case 5:
                if (player != null) {
                    player.resume();
                }
                viewModel.pausedState.setValue(false);
                return Unit.INSTANCE;
            case 2:
            case 6:
                if (player != null) {
                    player.pause();
                }
                viewModel.pausedState.setValue(true);
                return Unit.INSTANCE;
            case 3:
            case 8:
                seekBy(player, 1);
                return Unit.INSTANCE;
            case 4:
            case 7:
                seekBy(player, -1);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("LivePlayerScreen action " + kind);
        }
    }

    /** Seeks by the seek step (seconds) in the given direction, not before the start. */
    private void seekBy(MpvPlayer player, int direction) {
        if (player == null) {
            return;
        }
        long step = viewModel.seekStep.getValue().longValue() * 1000L;
        player.seekTo(Math.max(0L, player.getPosition() + direction * step));
    }
}
