// Stands in for a shrunk media3 renderers factory: DefaultRenderersFactory whose extension renderer mode (c) and
// decoder fallback (d) are set as fields; they are applied when the player builds its renderers.
package app.core;

import android.content.Context;
import android.os.Handler;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class s02 extends DefaultRenderersFactory {
    public int c;
    public boolean d;

    public s02(Context context) {
        super(context);
    }

    @Override
    public Renderer[] createRenderers(Handler handler, VideoRendererEventListener video, AudioRendererEventListener audio,
            TextOutput text, MetadataOutput metadata) {
        setExtensionRendererMode(c);
        setEnableDecoderFallback(d);
        return super.createRenderers(handler, video, audio, text, metadata);
    }
}
