/*
 * Track selection that keeps one chosen index in its group and moves off it only when that track
 * is excluded at the current elapsed-realtime clock. updateSelectedTrack ignores the positions,
 * queue and chunk iterators it is given, and the selection always reports reason 0 and null
 * selection data.
 */
package app.core;

import android.os.SystemClock;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

import java.util.List;

public final class BlacklistTrackSelection extends TrackSelectionBase {
    /**
     * Index into this selection's tracks; it starts at the Java default of 0 and changes only in
     * updateSelectedTrack.
     */
    public int selectedIndex;

    @Override
    public final Object getSelectionData() {
        return null;
    }

    public BlacklistTrackSelection(int playbackPositionUs, TrackGroup chunkDurationUs, int[] availableDurationUs) {
        super(playbackPositionUs, chunkDurationUs, availableDurationUs);
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final void updateSelectedTrack(long playbackPositionUs, long chunkDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] chunkIterators) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!isExcluded(this.selectedIndex, elapsedRealtime)) {
            return;
        }
        // The current track is excluded: switch to the highest index that is not.
        for (int i = this.length - 1; i >= 0; i--) {
            if (!isExcluded(i, elapsedRealtime)) {
                this.selectedIndex = i;
                return;
            }
        }
        // Reached only when every track is excluded at this moment.
        StateChecks.fail();
    }
}
