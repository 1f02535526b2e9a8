/*
 * Frame listener contract in which implementers supply requestFrame and dispatchFrame. A density
 * change and refreshFrame both just call requestFrame. getFrameDurationNanos defaults to
 * FrameTiming.DEFAULT_NANOS, shouldSkipFrame defaults to false, and onStart does nothing.
 */
package app.core;

import androidx.compose.ui.unit.Density;

public interface FrameCallback extends DensityListener {
    void dispatchFrame(ChunkList chunkList, Source source, long value);

    default long getFrameDurationNanos() {
        int millis = FrameTiming.DEFAULT_MILLIS;
        return FrameTiming.DEFAULT_NANOS;
    }

    @Override
    default void onDensityChange() {
        this.requestFrame();
    }

    default void onStart() {
    }

    default boolean shouldSkipFrame() {
        return false;
    }

    default void refreshFrame() {
        this.requestFrame();
    }

    void requestFrame();
}
