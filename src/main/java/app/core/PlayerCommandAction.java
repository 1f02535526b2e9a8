/*
 * Wraps one command on a PlayerViewModel6 as a no-argument function, with opcode fixed at
 * construction choosing the branch. Command branches return Unit, while 3, 4, 8, 10, 11 and 12
 * return a value read from the player or its flows. Several opcodes share an action: 0 and 9 stop,
 * 1 and 7 pause, 14 and 16 call playPrevious, and 15 and any other value call playNext.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class PlayerCommandAction implements Function0 {
    /**
     * Values of 17 and above, and negative values, all take the default branch.
     */
    public final int opcode;
    public final PlayerViewModel6 player;

    public PlayerCommandAction(PlayerViewModel6 player, int opcode) {
        this.opcode = opcode;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        int opcode = this.opcode;
        PlayerViewModel6 player = this.player;
        switch (opcode) {
            case 0:
                player.stopPlayback();
                return Unit.INSTANCE;
            case 1:
                player.pausePlayback();
                return Unit.INSTANCE;
            case 2:
                player.retryCurrent();
                return Unit.INSTANCE;
            case 3: {
                // With no MpvPlayer attached, 3 and 4 return 0, 5 and 6 do nothing, and 8 returns
                // false.
                MpvPlayer mpvPlayer = player.player;
                return mpvPlayer != null ? mpvPlayer.videoWidth : 0;
            }
            case 4: {
                MpvPlayer mpvPlayer2 = player.player;
                return mpvPlayer2 != null ? mpvPlayer2.videoHeight : 0;
            }
            case 5: {
                MpvPlayer mpvPlayer3 = player.player;
                if (mpvPlayer3 != null) {
                    mpvPlayer3.resume();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MpvPlayer mpvPlayer4 = player.player;
                if (mpvPlayer4 != null) {
                    mpvPlayer4.pause();
                }
                return Unit.INSTANCE;
            }
            case 7:
                player.pausePlayback();
                return Unit.INSTANCE;
            case 8: {
                MpvPlayer mpvPlayer5 = player.player;
                boolean playing = mpvPlayer5 != null && mpvPlayer5.isPlaying();
                return Boolean.valueOf(playing);
            }
            case 9:
                player.stopPlayback();
                return Unit.INSTANCE;
            case 10:
                // The flow value must be a non-null Number: null makes longValue throw
                // NullPointerException, and any other type throws ClassCastException.
                Number value = (Number) player.playbackPositionFlow.flow.getValue();
                return Long.valueOf(value.longValue());
            case 11:
                Number value2 = (Number) player.playbackBufferFlow.flow.getValue();
                return Long.valueOf(value2.longValue());
            case 12:
                Boolean value3 = (Boolean) player.playbackDurationFlow.flow.getValue();
                // A null value throws NullPointerException here instead of being returned.
                value3.getClass();
                return value3;
            case 13:
                player.playerState.refresh();
                return Unit.INSTANCE;
            case 14:
                player.playPrevious();
                return Unit.INSTANCE;
            case 15:
                player.playNext();
                return Unit.INSTANCE;
            case 16:
                player.playPrevious();
                return Unit.INSTANCE;
            default:
                player.playNext();
                return Unit.INSTANCE;
        }
    }
}
