/*
 * A seekable timeline whose behaviour is picked by mode. Mode 0 wraps a group of track indexes and
 * answers with the seek range whose first position is lowest. Mode 1 looks up a stream's seek
 * table. Any other mode, which the duration constructors set as 2, returns one fixed range and
 * reports itself not seekable. offsetUs is the duration in modes 0 and 2, but in mode 1 it is an
 * offset added to table positions.
 */
package app.core;

public class SegmentedTimeline implements Seekable {
    public int mode;
    public final Object source;
    public final long offsetUs;

    public SegmentedTimeline(long durationUs) {
        this(durationUs, 0L);
    }

    @Override
    public final boolean isSeekable() {
        switch (this.mode) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final SeekRange seekRange(long seekTimeUs) {
        int i = this.mode;
        int next = 1;
        Object obj = this.source;
        switch (i) {
            case 0:
                // Pick the range whose first point has the smallest position.
                TrackIndexGroup group = (TrackIndexGroup) obj;
                // At least one index is needed. Ties keep the earlier index, since only a strictly
                // lower position replaces best.
                SeekRange best = group.indexes[0].seekRange(seekTimeUs);
                while (true) {
                    TrackIndex[] indexes = group.indexes;
                    if (next >= indexes.length) {
                        return best;
                    }
                    SeekRange candidate = indexes[next].seekRange(seekTimeUs);
                    SeekPosition candidateFirst = candidate.first;
                    SeekPosition bestFirst = best.first;
                    if (candidateFirst.position < bestFirst.position) {
                        best = candidate;
                    }
                    next++;
                }
            case 1:
                StreamMetadata metadata = (StreamMetadata) obj;
                MultiTypeHolder holder = metadata.seekTable;
                long[] times = (long[]) holder.primary;
                long[] positions = (long[]) holder.secondary;
                // Converts the time to a sample number clamped to [0, totalSamples - 1]; for
                // example, 2,000,000 us at sampleRate 44100 gives 88200. An index of -1 from the
                // search maps to time and position 0.
                int index = MediaUtil.binarySearchFloor(times, MediaUtil.constrain(metadata.sampleRate * seekTimeUs / 1000000L, 0L, metadata.totalSamples - 1L), false);
                long sampleTime = index == -1 ? 0L : times[index];
                long samplePosition = index != -1 ? positions[index] : 0L;
                long timeUs = sampleTime * 1000000L / metadata.sampleRate;
                long offset = this.offsetUs;
                SeekPosition first = new SeekPosition(timeUs, samplePosition + offset);
                // An exact hit or the last table entry gives a single-point range; otherwise the
                // range runs to the next entry.
                if (timeUs == seekTimeUs || index == times.length - 1) {
                    return new SeekRange(first, first);
                }
                int following = index + 1;
                return new SeekRange(first, new SeekPosition(times[following] * 1000000L / metadata.sampleRate, offset + positions[following]));
            default:
                return (SeekRange) obj;
        }
    }

    @Override
    public final long durationUs() {
        switch (this.mode) {
            case 0:
                return this.offsetUs;
            case 1:
                return ((StreamMetadata) this.source).durationUs();
            default:
                return this.offsetUs;
        }
    }

    public SegmentedTimeline(long durationUs, long startPosition) {
        this.mode = 2;
        this.offsetUs = durationUs;
        // A zero start position reuses SeekPosition.START; otherwise the point is at time 0 with
        // the given position.
        SeekPosition start = startPosition == 0 ? SeekPosition.START : new SeekPosition(0L, startPosition);
        this.source = new SeekRange(start, start);
    }

    public SegmentedTimeline(Object source, long offsetUs, int mode) {
        this.mode = mode;
        this.source = source;
        this.offsetUs = offsetUs;
    }
}
