/*
 * SurfaceView that registers itself for its own surface events and passes each one to the attached
 * MpvPlayer as a task posted to the player's commandHandler. A created surface is handed over, a
 * size change sends the new width and height, and destruction sends a PlayerTask. Events are
 * dropped while no player is set through setPlayer or once that player is released.
 */
package app.core;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class PlayerSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public MpvPlayer player;

    public PlayerSurfaceView(Context context) {
        super(context, null);
        getHolder().addCallback(this);
    }

    public final MpvPlayer getPlayer() {
        return this.player;
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        holder.getClass();
        MpvPlayer player = this.player;
        if (player != null && !player.released) {
            player.commandHandler.post(new SurfaceResizeTask(player, width, height));
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        MpvPlayer mpvPlayer = this.player;
        if (mpvPlayer != null) {
            // getClass throws NullPointerException if the holder returns no Surface, before
            // anything is posted.
            Surface surfacel = surfaceHolder.getSurface();
            surfacel.getClass();
            if (!mpvPlayer.released) {
                mpvPlayer.commandHandler.post(new SwitchTask(mpvPlayer, false, surfacel, 3));
            }
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        MpvPlayer mpvPlayer = this.player;
        if (mpvPlayer != null && !mpvPlayer.released) {
            mpvPlayer.commandHandler.post(new PlayerTask(mpvPlayer, 0));
        }
    }

    public final void setPlayer(MpvPlayer mpvPlayer) {
        this.player = mpvPlayer;
    }

}
