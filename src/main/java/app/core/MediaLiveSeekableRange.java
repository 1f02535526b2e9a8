/*
 * Parcelable description of a live seekable window: start and end in milliseconds plus live and
 * dynamic flags. Equality and hashing cover all four fields. Instances are written in the
 * safe-parcel field format, and creation from a parcel goes through CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class MediaLiveSeekableRange extends AbstractSafeParcelable {
    public static final CastLogger TAG = new CastLogger("MediaLiveSeekableRange", null);
    public static final Parcelable.Creator<MediaLiveSeekableRange> CREATOR = new SafeParcelCreator(27);
    public final boolean isDynamic;
    public final boolean isLive;
    public final long windowEndMs;
    public final long windowStartMs;

    public MediaLiveSeekableRange(long startMs, long endMs, boolean isLive, boolean isDynamic) {
        // Negative times are clamped to 0, so neither window bound is ever negative. For example,
        // a start of -500 is stored as 0.
        this.windowStartMs = Math.max(startMs, 0L);
        this.windowEndMs = Math.max(endMs, 0L);
        this.isLive = isLive;
        this.isDynamic = isDynamic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaLiveSeekableRange)) {
            return false;
        }
        MediaLiveSeekableRange mediaLiveSeekableRange = (MediaLiveSeekableRange) obj;
        return this.windowStartMs == mediaLiveSeekableRange.windowStartMs && this.windowEndMs == mediaLiveSeekableRange.windowEndMs && this.isLive == mediaLiveSeekableRange.isLive && this.isDynamic == mediaLiveSeekableRange.isDynamic;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.windowStartMs), Long.valueOf(this.windowEndMs), Boolean.valueOf(this.isLive), Boolean.valueOf(this.isDynamic)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go under ids 2 to 5, each preceded by a header giving its size: 8 for the two
        // longs and 4 for the flags, which are written as ints 1 or 0. finishObjectHeader closes
        // the header opened at headerStart.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(this.windowStartMs);
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(this.windowEndMs);
        boolean live = this.isLive;
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(live ? 1 : 0);
        boolean dynamic = this.isDynamic;
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(dynamic ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
