package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.content.ContextCompat;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect body of PipUtils' player variant that answers the PiP window's play/pause action: while the
 * effect is active a receiver (not exported) listens for the PIP_CONTROL broadcast that PipUtils.createPipParams puts
 * on the action, and control_type 1 toggles the player between playing and paused. Without PiP support nothing is
 * registered. Leaving the effect unregisters the receiver.
 */
public final class PlayerPauseEffect implements Function1 {
    public static final String ACTION = "com.velrator.iptvtitan.mobile.PIP_CONTROL";

    public final boolean supported;
    public final ExoPlayer player;
    public final Context context;
    public final HostActivity activity;
    public final int kind;
    public final boolean flag;

    public PlayerPauseEffect(boolean supported, ExoPlayer player, Context context, HostActivity activity, int kind, boolean flag) {
        this.supported = supported;
        this.player = player;
        this.context = context;
        this.activity = activity;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope) {
        if (!this.supported || this.player == null) {
            return new NoOp(this.kind);
        }
        final ExoPlayer exoPlayer = this.player;
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && ACTION.equals(intent.getAction()) && intent.getIntExtra("control_type", 0) == 1) {
                    if (exoPlayer.isPlaying()) {
                        exoPlayer.pause();
                    } else {
                        exoPlayer.play();
                    }
                }
            }
        };
        final Context context = this.context;
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                try {
                    context.unregisterReceiver(receiver);
                } catch (IllegalArgumentException e) {
                    e.getMessage();
                }
            }
        };
    }
}
