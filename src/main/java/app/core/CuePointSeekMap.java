/*
 * Media3 SeekMap that turns one group's cue points, each a time and a byte position, into a
 * ChunkIndex whose chunks run from one cue to the next. The last kept cue's chunk extends to
 * endPosition + length and up to the total duration, and cues at or past that duration are
 * dropped. Without cue points the map reports itself unseekable and answers every seek with the
 * start point.
 */
package app.core;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;
import androidx.media3.extractor.ChunkIndex;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class CuePointSeekMap implements SeekMap {
    public final long durationUs;
    public final SparseArray cuePointsByGroup;

    public final int groupId;
    public final ChunkIndex cuePoints;

    public CuePointSeekMap(SparseArray cuePointsByGroup, long durationUs, int groupId, long endPosition, long length) {
        this.cuePointsByGroup = cuePointsByGroup;
        this.durationUs = durationUs;
        this.groupId = groupId;

        // Other groups in the SparseArray are ignored; a missing or empty list leaves cuePoints
        // null.
        List cuePoints = (List) cuePointsByGroup.get(groupId);
        ChunkIndex cuesBySize = null;
        if (cuePoints != null && !cuePoints.isEmpty()) {
            int size = cuePoints.size();

            int[] sizes = new int[size];
            long[] offsets = new long[size];
            long[] durationsUs = new long[size];
            long[] timesUs = new long[size];
            for (int i = 0; i < size; ++i) {
                CuePoint cuePoint = (CuePoint) cuePoints.get(i);
                timesUs[i] = cuePoint.timeUs;
                offsets[i] = cuePoint.position;
            }

            // Chunk i spans from cue i to cue i + 1, in bytes and in microseconds; the last slot
            // is filled below.
            for (int i = 0; i < size - 1; ++i) {
                sizes[i] = (int) (offsets[i + 1] - offsets[i]);
                durationsUs[i] = timesUs[i + 1] - timesUs[i];
            }

            // Walks back to the last cue that starts before durationUs, stopping at index 0 even
            // if that cue is also late; times 0, 4 s, 9 s and 12 s with a 10 s duration give index
            // 2.
            int index = size - 1;
            while (index > 0 && timesUs[index] >= durationUs) {
                --index;
            }

            // Sets the chunk of the last kept cue: in that example its duration becomes 10 s - 9 s
            // = 1 s, and its size reaches endPosition + length.
            sizes[index] = (int) (endPosition + length - offsets[index]);
            durationsUs[index] = durationUs - timesUs[index];
            // Keeps index + 1 entries, here 3 of 4, so the cue at 12 s is removed from all four
            // arrays together.
            if (index < size - 1) {
                ViewModelScopes.logWarning("Discarding trailing cue points with timestamps greater than total duration.");
                index = index + 1;
                sizes = Arrays.copyOf(sizes, index);
                offsets = Arrays.copyOf(offsets, index);
                durationsUs = Arrays.copyOf(durationsUs, index);
                timesUs = Arrays.copyOf(timesUs, index);
            }

            cuesBySize = new ChunkIndex(sizes, offsets, durationsUs, timesUs);
        }

        this.cuePoints = cuesBySize;
    }


    @Override
    public final boolean isSeekable() {
        // Checks the group's list directly rather than the built ChunkIndex.
        List cuePoints = (List) this.cuePointsByGroup.get(this.groupId);
        return cuePoints != null && !cuePoints.isEmpty();
    }

    @Override
    public final SeekPoints getSeekPoints(long pos) {
        ChunkIndex cuePoints = this.cuePoints;
        if (cuePoints != null) {
            return cuePoints.getSeekPoints(pos);
        }

        // Without an index, any position maps to the start point as both the before and the after
        // seek point.
        SeekPoint start = SeekPoint.START;

        return new SeekPoints(start, start);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
