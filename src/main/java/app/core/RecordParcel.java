/*
 * Holds a key, a priority and a value, and writes them into a Parcel as a safe-parcel object;
 * reading back goes through CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RecordParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RecordParcel> CREATOR = new ParcelCreator2(24);
    public final String key;
    public final int priority;
    public final String value;

    public RecordParcel(String key, int priority, String value) {
        this.key = key;
        this.priority = priority;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header returned here must be passed to finishObject after all fields are written;
        // the fields in between carry ids 2, 3 and 4.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.key);
        // The int needs its field header written by hand, with id 3 and size 4, before the raw
        // writeInt.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.writeString(parcel, 4, this.value);
        ParcelWriter.finishObject(parcel, header);
    }
}
