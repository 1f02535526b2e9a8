package app.core;

/**
 * Operations a player must provide: setup, preparation, binding, listener registration, and pause,
 * resume, stop and release.
 */
public interface PlayerCallbacks {
    void configure(StreamRequest req, ZoneInfo hotState, HotState seekAction, CancelHandler marker, CallbackHolder imeState, CallbackHolder focusManagerImpl);

    void pause();

    void release();

    void resume();

    void setListener(CallbackHolder listener);

    void stop();

    void prepare(StreamRequest request, ImeOptions requestResult, SeekAction requestConfig, Marker isPreparing);

    void bind(StreamRequest secondaryAudio, StreamRequest currentPlaying);
}
