/*
 * Wraps a ContentProvider and passes its size, headers, prepare call and three callbacks straight
 * to it, while also carrying the segment layout of one media period. shift moves every non-empty
 * segment in the shared list by a signed delta and returns a new wrapper over the same list, or
 * null when the move is not allowed or would run past the first or last segment. The segments are
 * changed in place before the new wrapper is built, so this wrapper and the returned one see the
 * same shifted data. packedPosition packs the delegate's size into one long.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class MediaPeriodWrapper implements ContentProvider {
    public final MediaSegment segment;
    public final int index;
    public final boolean isClipped;
    public final float volume;
    public final ContentProvider delegate;
    public final float timeScale;
    public final boolean isEnabled;
    public final CoroutineScope scope;
    public final Density config;
    public final long timestamp;
    public final int level;
    public final List segments;
    public final int firstIndex;
    public final int lastIndex;
    public final int offset;
    public final MediaFormat format;
    public final int bitrate;
    public final int height2;

    public MediaPeriodWrapper(MediaSegment mediaSegment, int i, boolean z, float f, ContentProvider delegate, float f2, boolean z2, CoroutineScope coroutineScope, Density density, long j, int i2, List list, int i3, int i4, int i5, MediaFormat format, int i6, int i7) {
        this.segment = mediaSegment;
        this.index = i;
        this.isClipped = z;
        this.volume = f;
        this.delegate = delegate;
        this.timeScale = f2;
        this.isEnabled = z2;
        this.scope = coroutineScope;
        this.config = density;
        this.timestamp = j;
        this.level = i2;
        this.segments = list;
        this.firstIndex = i3;
        this.lastIndex = i4;
        this.offset = i5;
        this.format = format;
        this.bitrate = i6;
        this.height2 = i7;
    }

    public final int getWidth() {
        return this.delegate.getWidth();
    }

    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Map getHeaders() {
        return this.delegate.getHeaders();
    }

    @Override
    public final void prepare() {
        this.delegate.prepare();
    }

    @Override
    public final Function1 getOnComplete() {
        return this.delegate.getOnComplete();
    }

    @Override
    public final Function2 getOnProgress() {
        return this.delegate.getOnProgress();
    }

    @Override
    public final Function1 getOnResult() {
        return this.delegate.getOnResult();
    }

    public final MediaPeriodWrapper shift(int i, boolean z) {
        List list;
        // Shifting is possible only when isEnabled is false, the segment list is not empty and a
        // base segment exists; any other case falls through to the null at the end.
        if (!this.isEnabled && !(list = this.segments).isEmpty()) {
            MediaSegment mediaSegment = this.segment;
            if (mediaSegment != null) {
                int count = mediaSegment.count();
                // The new index must stay inside the base segment: with index 4 and count 5, a
                // delta of -1 gives 5 and is refused, while a delta of 2 gives 2 and is allowed.
                int i2 = this.index - i;
                if (i2 >= 0 && i2 < count) {
                    MediaSegment mediaSegment2 = (MediaSegment) CollectionsKt.first(list);
                    MediaSegment mediaSegment3 = (MediaSegment) CollectionsKt.last(list);
                    if (!mediaSegment2.isEmpty && !mediaSegment3.isEmpty) {
                        // For a negative delta, the room left is measured from the first and last
                        // indices up to the end of the first and last segments. Example:
                        // first.start 10, count 5, firstIndex 12 gives 3; last gives 4; the
                        // minimum is 3, so -3 returns null and -2 goes ahead.
                        if (i < 0) {
                            if (Math.min((mediaSegment2.start + mediaSegment2.count()) - this.firstIndex, (mediaSegment3.start + mediaSegment3.count()) - this.lastIndex) <= (-i)) {
                                return null;
                            }
                        } else if (Math.min(this.firstIndex - mediaSegment2.start, this.lastIndex - mediaSegment3.start) <= i) {
                            return null;
                        }
                        int size = list.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            MediaSegment mediaSegment4 = (MediaSegment) list.get(i3);
                            boolean z2 = mediaSegment4.reversed;
                            int[] iArr = mediaSegment4.offsets;
                            // Empty segments are skipped, and their start and offsets stay as they
                            // were.
                            if (!mediaSegment4.isEmpty) {
                                mediaSegment4.start += i;
                                for (int i4 = 0; i4 < iArr.length; i4++) {
                                    // Only half of the offsets move: the even positions when the
                                    // segment is not reversed, the odd ones when it is. For
                                    // offsets [a, b, c, d], not reversed, a and c gain the delta.
                                    if (z2 && (i4 & 1) != 0 || !z2 && (i4 & 1) == 0) {
                                        iArr[i4] += i;
                                    }
                                }
                                if (z) {
                                    int size2 = mediaSegment4.samples.size();
                                    for (int i5 = 0; i5 < size2; i5++) {
                                        // Each sample's lookup is keyed by the sample position and
                                        // the segment's baseIndex. A null lookup means that sample
                                        // has nothing to shift.
                                        PlayerStateHolder lookup = mediaSegment4.sampler.lookup(i5, mediaSegment4.baseIndex);
                                        if (lookup != null) {
                                            long j = lookup.seekTarget;
                                            // Shift the low half when reversed, otherwise the high half
                                            int high;
                                            int low;
                                            if (z2) {
                                                high = (int) (j >> 32);
                                                low = (int) (j & 4294967295L) + i;
                                            } else {
                                                high = (int) (j >> 32) + i;
                                                low = (int) (j & 4294967295L);
                                            }
                                            // The low half is masked before it is combined so that
                                            // a negative low value cannot sign-extend into the
                                            // high 32 bits.
                                            lookup.seekTarget = (low & 4294967295L) | ((long) high << 32);
                                        }
                                    }
                                }
                            }
                        }
                        // The new wrapper shares this wrapper's list, which was changed in place
                        // above. Its clip flag is set once any positive shift has happened, and
                        // the delta goes into the fourth argument.
                        return new MediaPeriodWrapper(this.segment, i2, this.isClipped || i > 0, i, this.delegate, this.timeScale, this.isEnabled, this.scope, this.config, this.timestamp, this.level, list, this.firstIndex, this.lastIndex, this.offset, this.format, this.bitrate, this.height2);
                    }
                }
            }
        }
        return null;
    }

    public final long packedPosition() {
        ContentProvider contentProvider = this.delegate;
        // Height goes in the high 32 bits and width in the low 32 bits, masked so a negative width
        // leaves the height untouched. Example: width 1920 and height 1080 give (1080 << 32) |
        // 1920.
        return ((long) contentProvider.getHeight() << 32) | (contentProvider.getWidth() & 4294967295L);
    }
}
