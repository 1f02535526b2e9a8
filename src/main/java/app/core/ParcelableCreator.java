package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of the app's own parcelables, picked by a kind number: 19 reads a
 * {@link Version} (major, minor, patch, in the order its writeToParcel writes them).
 */
public final class ParcelableCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 19) {
            return new Version(parcel);
        }
        throw new UnsupportedOperationException("no reader for parcelable kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 19 ? new Version[size] : new Parcelable[size];
    }
}
