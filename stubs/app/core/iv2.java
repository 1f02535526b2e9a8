// Stands in for a shrunk media3 ExoPlayer.Builder: d = setRenderersFactory, c = setMediaSourceFactory,
// b = setTrackSelector, a = build.
package app.core;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class iv2 {
    private final ExoPlayer.Builder builder;

    public iv2(Context context) {
        this.builder = new ExoPlayer.Builder(context);
    }

    public void d(RenderersFactory renderersFactory) {
        builder.setRenderersFactory(renderersFactory);
    }

    public void c(MediaSource.Factory mediaSourceFactory) {
        builder.setMediaSourceFactory(mediaSourceFactory);
    }

    public void b(TrackSelector trackSelector) {
        builder.setTrackSelector(trackSelector);
    }

    public ExoPlayer a() {
        return builder.build();
    }
}
