// Stands in for RevenueCat UI's paywall video player owner (not served): its r8 lambdas, a = the surface handed to the
// media player, b = a block run at once (this stand-in keeps no player thread).
package com.revenuecat.purchases.ui.revenuecatui.components.video;

import android.media.MediaPlayer;
import android.view.Surface;
import kotlin.jvm.functions.Function0;

public class MediaPlayerThreadOwner {
    public MediaPlayer player;

    public static void a(MediaPlayerThreadOwner owner, Surface surface) {
        if (owner.player != null) {
            owner.player.setSurface(surface);
        }
    }

    public static void b(MediaPlayerThreadOwner owner, Function0 block) {
        block.invoke();
    }
}
