// Stands in for the shrunk runnables that post one audio event to the dispatcher's listener (the shapes ConfigHolder
// builds: (dispatcher, value, kind) and the position events by their arguments).
package app.core;

public final class AudioEventTask implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final int kind;
    private final Object[] values;

    public AudioEventTask(AudioEventDispatcher dispatcher, int value, int kind) {
        this(dispatcher, kind, new Object[] {value});
    }

    public AudioEventTask(AudioEventDispatcher dispatcher, boolean value, int kind) {
        this(dispatcher, kind, new Object[] {value});
    }

    public AudioEventTask(AudioEventDispatcher dispatcher, Object value, int kind) {
        this(dispatcher, kind, new Object[] {value});
    }

    /** Position advancing (kind 4). */
    public AudioEventTask(AudioEventDispatcher dispatcher, long playoutStartSystemTimeMs) {
        this(dispatcher, 4, new Object[] {playoutStartSystemTimeMs});
    }

    /** Underrun (kind 5). */
    public AudioEventTask(AudioEventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this(dispatcher, 5, new Object[] {bufferSize, bufferSizeMs, elapsedSinceLastFeedMs});
    }

    private AudioEventTask(AudioEventDispatcher dispatcher, int kind, Object[] values) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.values = values;
    }

    @Override
    public void run() {
        if (dispatcher.c != null) {
            dispatcher.c.onAudioEvent(kind, values);
        }
    }
}
