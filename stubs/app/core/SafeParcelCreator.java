// Stands in for Play services' shrunk SafeParcelable creators (one class, a kind per parcelable):
// reads a parcelable back through the served SafeParcelReader. Only the kinds of the files in the
// build are known; another kind is refused.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

@SuppressWarnings("rawtypes")
public final class SafeParcelCreator implements Parcelable.Creator {
    private final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 27) {
            throw new IllegalArgumentException("no creator of kind " + kind);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long startMs = 0L;
        long endMs = 0L;
        boolean live = false;
        boolean dynamic = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: startMs = SafeParcelReader.readLong(parcel, header); break;
                case 3: endMs = SafeParcelReader.readLong(parcel, header); break;
                case 4: live = SafeParcelReader.readBoolean(parcel, header); break;
                case 5: dynamic = SafeParcelReader.readBoolean(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaLiveSeekableRange(startMs, endMs, live, dynamic);
    }

    @Override
    public Object[] newArray(int size) {
        return new MediaLiveSeekableRange[size];
    }
}
