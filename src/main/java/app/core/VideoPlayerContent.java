/*
 * A two-argument composable lambda that captures player timing values, flags, callbacks and a
 * modifier. When invoked, it passes all of them with the composer to
 * VideoPlayerFunctions.renderVideoPlayer. The incoming change value is only type-checked. The
 * flags given to the renderer are derived from a fixed constant instead of from that value.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class VideoPlayerContent implements Function2 {
    public final long durationMs;
    public final int surfaceWidth;
    public final long bufferMs;
    public final Function1 audioSink;
    public final Modifier drmSession;
    public final int repeatMode;
    public final Function1 eventListener;
    public final Function0 loadControl;
    public final boolean playWhenReady;
    public final long position;
    public final Function0 renderer;
    public final long seekMs;
    public final long timeoutMs;
    public final Function1 dataSource;

    /**
     * The stored arguments go to fields of the same name. Note that drmSession holds a Modifier,
     * and dataSource, audioSink and eventListener hold one-argument functions.
     */
    public VideoPlayerContent(long durationMs, long bufferMs, long seekMs, long position,
                              boolean playWhenReady,
                              int repeatMode, Function1 dataSource,
                              Function0 renderer,
                              Function1 audioSink,
                              Modifier drmSession,
                              Function1 eventListener, int surfaceWidth,
                              long timeoutMs, Function0 loadControl, int flags) {
        this.durationMs = durationMs;
        this.bufferMs = bufferMs;
        this.seekMs = seekMs;
        this.position = position;
        this.playWhenReady = playWhenReady;
        this.repeatMode = repeatMode;
        this.dataSource = dataSource;
        this.renderer = renderer;
        this.audioSink = audioSink;
        this.drmSession = drmSession;
        this.eventListener = eventListener;
        this.surfaceWidth = surfaceWidth;
        this.timeoutMs = timeoutMs;
        this.loadControl = loadControl;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        // If the first argument is not a Composer, the cast throws ClassCastException.
        Composer uiComposer = (Composer) composer;
        ((Integer) changedInt).getClass();
        // interleaveBits is applied to one fixed constant, so the renderer receives the same flags
        // on every call.
        int changedFlags = PlayerAppHelpers.interleaveBits(100663297);

        // The arguments follow constructor order, with the composer and flags appended last, so
        // the renderer's parameter list must match this order exactly.
        VideoPlayerFunctions.renderVideoPlayer(this.durationMs, this.bufferMs, this.seekMs, this.position, this.playWhenReady, this.repeatMode, this.dataSource, this.renderer, this.audioSink, this.drmSession, this.eventListener, this.surfaceWidth, this.timeoutMs, this.loadControl, uiComposer, changedFlags);
        return Unit.INSTANCE;
    }
}
