package app.core;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * What the player settings panel reads from the player it is given: its chapters and queue, the
 * current index and duration, the position as a state, and the metadata and resume calls.
 * PlaybackController is the no-op one (no chapters, no queue).
 */
public interface PlayerInterface {
    List getChapters();

    Integer getDuration();

    Integer getIndex();

    MutableStateFlow getProgress();

    List getQueue();

    void notifyMetadata(String title, String description, boolean hasChapters);

    void resume();
}
