// Stands in for a shrunk Play services Parcelable.Creator shared by several safe-parcel classes,
// picked by a kind number. No remote service is called here, so no such parcel ever comes back to
// be read: reading one is refused.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("no reader for safe-parcel kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        return new Parcelable[size];
    }
}
