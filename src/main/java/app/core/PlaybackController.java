/*
 * Minimal player adapter that forwards resume and seek requests to the callbacks held in a
 * ProgressSnapshot and exposes a progress flow. It reports no queue, chapters, duration or index,
 * and it ignores metadata, index and speed changes. The progress flow is either the one the caller
 * supplies or a fresh one starting at 0, and this class never writes to it.
 */
package app.core;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;

public final class PlaybackController implements PlayerInterface {
    public final ProgressSnapshot callbacks;

    @NotNull
    public final MutableStateFlow progress;

    public PlaybackController(@NotNull ProgressSnapshot progressSnapshot, MutableStateFlow playbackPosition) {
        // Throws a NullPointerException for a null snapshot before anything is stored.
        progressSnapshot.getClass();
        this.callbacks = progressSnapshot;
        // A null flow argument gives the controller its own flow seeded with 0L, while a supplied
        // flow stays shared with whoever created it.
        this.progress = playbackPosition == null ? StateFlowKt.MutableStateFlow(Long.valueOf(0L)) : playbackPosition;
    }

    @Override
    public List getChapters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public Integer getDuration() {
        return null;
    }

    @Override
    public Integer getIndex() {
        return null;
    }

    @Override
    public MutableStateFlow getProgress() {
        return this.progress;
    }

    @Override
    public List getQueue() {
        return EmptyList.INSTANCE;
    }

    @Override
    public void notifyMetadata(@NotNull String title, @NotNull String description, boolean hasChapters) {
        // Only checks title for null; description and hasChapters are discarded.
        title.getClass();
    }

    @Override
    public void resume() {
        this.callbacks.onResume.invoke();
    }

    public void seekTo(long position) {
        // Passes the position to the onSeek callback unchanged.
        this.callbacks.onSeek.invoke(Long.valueOf(position).longValue());
    }

    public void setIndex(Integer index) {
    }

    public void setSpeed(Integer speed) {
    }

    /** Compose's LaunchedEffect(key) { block } in its compiled form (a shrunk static the settings panels call here). */
    public static void launchedEffect(Object key, androidx.compose.runtime.Composer composer, Object block) {
        ComposableEffects.launchedEffect(key, composer, block);
    }

    /** Compose's LaunchedEffect(key1, key2) { block } in its compiled form. */
    public static void launchedEffectWithKeys(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) {
        ComposableEffects.launchedEffect(key1, key2, block, composer);
    }
}
