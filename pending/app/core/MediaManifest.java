/*
 * Holds one parsed media playlist: timing and sequence fields, immutable copies of the video,
 * audio and text segment lists and the metadata map, and two values derived in the constructor.
 * endTimeUs is the end of the last audio segment. When there is no audio it is the end of the last
 * video segment, and it is 0 when both lists are empty. liveOffset is clamped against that end,
 * and updatePlaylist returns this same object.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class MediaManifest extends PlaylistBase {
    public final boolean allowSeek;
    public final int chunkCount;
    public final TrackSegment chunkIndex;
    public final long durationUs;
    public final int mediaSequence;
    public final boolean hasGaps;
    public final boolean isEnded;
    public final FrozenMap metadata;
    public final ManifestInfo manifestInfo;
    public final SourceInfo sourceInfo;
    public final long startOffset;
    public final long timeShift;
    public final FrozenList videoTracks;
    public final FrozenList textTracks;
    public final FrozenList audioTracks;
    public final int periodIndex;
    public final boolean isInitial;
    public final boolean isLiveWindow;
    public final long liveOffset;
    public final long endTimeUs;
    public final long fixedLength;

    public MediaManifest(int i, String str, List list, long j, boolean allowSeek, long j2, boolean isInitial, int i2, long j3, int i3, long j4, long j5, boolean z, boolean z2, boolean z3, SourceInfo sourceInfo, List list2, List list3, ManifestInfo manifestInfo, Map map, List list4, TrackSegment chunkIndex) {
        super(str, list, z);
        this.periodIndex = i;
        this.startOffset = j2;
        this.allowSeek = allowSeek;
        this.isInitial = isInitial;
        this.chunkCount = i2;
        this.timeShift = j3;
        this.mediaSequence = i3;
        this.durationUs = j4;
        this.fixedLength = j5;
        this.hasGaps = z2;
        this.isEnded = z3;
        this.sourceInfo = sourceInfo;
        this.videoTracks = FrozenList.copyOf(list2);
        this.audioTracks = FrozenList.copyOf(list3);
        this.metadata = FrozenMap.copyOf(map);
        this.textTracks = FrozenList.copyOf(list4);
        this.chunkIndex = chunkIndex;
        long lastEnd;
        // Audio wins over video: list2 is consulted only when list3 is empty, and the end is read
        // from the caller's lists rather than the copies.
        if (!list3.isEmpty()) {
            SegmentBase last = (AudioSegment) CollectionsKt.last(list3);
            // A last segment starting at 10000 with duration 2000 gives lastEnd 12000.
            lastEnd = last.startTime + last.duration;
            this.endTimeUs = lastEnd;
        } else if (!list2.isEmpty()) {
            SegmentBase last = (TrackSegment) CollectionsKt.last(list2);
            lastEnd = last.startTime + last.duration;
            this.endTimeUs = lastEnd;
        } else {
            this.endTimeUs = 0L;
            lastEnd = 0L;
        }
        // A negative offset counts back from the end of the last segment.
        this.liveOffset = j == -9223372036854775807L ? -9223372036854775807L : j >= 0 ? Math.min(lastEnd, j) : Math.max(0L, lastEnd + j);
        // Take lastEnd 12000. j = 5000 gives liveOffset 5000, j = 20000 is capped to 12000, and j
        // = -3000 gives 9000; j = -20000 gives 0, never less. The value -9223372036854775807
        // passes through unchanged and, being negative, leaves isLiveWindow false.
        this.isLiveWindow = j >= 0;
        this.manifestInfo = manifestInfo;
    }

    @Override // app.core.PlaylistBase
    public final Object updatePlaylist(List list) {
        return this;
    }
}
