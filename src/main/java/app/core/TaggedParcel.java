/*
 * A SafeParcelable record of five values. writeToParcel writes them inside an object header as
 * numbered fields 1 to 5, and CREATOR rebuilds them on read.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TaggedParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TaggedParcel> CREATOR = new ParcelCreator(25);
    public final int type;
    public final String label;
    public final long timestamp;
    public final int count;
    public final boolean enabled;

    /**
     * The argument order (type, count, timestamp, label, enabled) differs from the field order, so
     * callers must match it by position.
     */
    public TaggedParcel(int type, int count, long timestamp, String label, boolean enabled) {
        this.type = type;
        this.label = label;
        this.timestamp = timestamp;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each primitive gets a header carrying its field number and byte size (4 for int, 8 for
        // long) before the raw value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeHeader(parcel, 5, 4);
        // The boolean is written as an int field: 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
