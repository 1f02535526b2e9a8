/*
 * Broadcast receiver whose branch is fixed by the constructor used and stored in mode. On a
 * PIP_CONTROL intent whose control_type is 1, mode 0 flips an ExoPlayer between playing and paused
 * and refreshes the host activity's picture-in-picture params. Mode 2 hands the same intent to a
 * caller-supplied toggle. Mode 1, and any other value, looks only at the intent's data URI and
 * compares its scheme-specific part with the Play services package name.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.ComponentActivity;

public final class PipControlReceiver extends BroadcastReceiver {
    /**
     * 0 from the ExoPlayer constructor, 1 from the ioa constructor, 2 from the Function0
     * constructor; onReceive switches on it.
     */
    public final int mode;
    /**
     * Set only by the mode 0 constructor; it stays null in the other modes.
     */
    public Object player;
    /**
     * The ComponentActivity in modes 0 and 2, the ioa client in mode 1.
     */
    public final Object owner;

    public PipControlReceiver(ExoPlayer player, ComponentActivity host) {
        super();
        this.mode = 0;
        this.player = player;
        this.owner = host;
    }

    public PipControlReceiver(ioa client) {
        super();
        this.mode = 1;
        this.owner = client;
    }

    /** The caller-driven variant (PlayerAction case 5): the PiP play/pause action runs toggle; onPause is kept for the host. */
    public kotlin.jvm.functions.Function0 toggle;
    public kotlin.jvm.functions.Function0 onPause;

    public PipControlReceiver(kotlin.jvm.functions.Function0 toggle, ComponentActivity host, kotlin.jvm.functions.Function0 onPause) {
        super();
        this.mode = 2;
        this.owner = host;
        this.toggle = toggle;
        this.onPause = onPause;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch(this.mode) {
            case 0: {
                ExoPlayer exoPlayer = (ExoPlayer)this.player;
                if(Intrinsics.areEqual(intent == null?null:intent.getAction(), "com.velrator.iptvtitan.mobile.PIP_CONTROL")) {
                    // getIntExtra defaults to 0, so an intent with no control_type does nothing.
                    if(intent.getIntExtra("control_type", 0) == 1) {
                        ExoPlayer playerImpl = (ExoPlayer)exoPlayer;
                        // The new state is chosen from isPlaying before the change: a playing
                        // player is paused, anything else is asked to play.
                        if(playerImpl.isPlaying()) {
                            playerImpl.setPlayWhenReady(false);
                        }
                        else {
                            playerImpl.setPlayWhenReady(true);
                        }
                        ComponentActivity host = (ComponentActivity)this.owner;
                        if(host != null) {
                            // The flag passed is the negation of isPlaying, read after
                            // setPlayWhenReady.
                            PipUtils.updatePipParams(host, !playerImpl.isPlaying());
                        }
                    }
                }
                return;
            }
            case 2: {
                // Only the PiP window's play/pause action (control_type 1) runs the caller's toggle.
                if (intent != null && "com.velrator.iptvtitan.mobile.PIP_CONTROL".equals(intent.getAction())
                        && intent.getIntExtra("control_type", 0) == 1 && this.toggle != null) {
                    this.toggle.invoke();
                }
                return;
            }
            default: {
                Uri data = intent.getData();
                if("com.google.android.gms".equals((data == null?null:data.getSchemeSpecificPart()))) {
                    throw null;
                }
                return;
            }
        }
    }
}
