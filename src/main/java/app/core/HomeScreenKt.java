package app.core;

import androidx.compose.runtime.State;

/**
 * The home screen's delegated-state readers that other files call.
 */
public final class HomeScreenKt {
    private HomeScreenKt() {
    }

    /** The position (ms) a delegated Long state holds, e.g. the seek bar's drag position. */
    public static long getTimestamp(State state) {
        return ((Number) state.getValue()).longValue();
    }
}
