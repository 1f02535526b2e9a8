// Stands in for Play services' shrunk Codecs.writeParcelable: a presence flag, then the parcelable's own fields.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelFields {
    private ParcelFields() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
