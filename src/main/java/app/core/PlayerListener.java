package app.core;

/** What MpvPlayer reports to its owner: position and duration in milliseconds, pause, buffering, end. */
public interface PlayerListener {
    void onPosition(long positionMs);

    void onDuration(long durationMs);

    void onPauseChanged(boolean paused);

    void onBuffering(boolean buffering);

    void onEnded();
}
