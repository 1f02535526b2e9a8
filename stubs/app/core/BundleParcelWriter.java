// Stands in for Play services' shrunk parcel helper: a Parcelable is written after a presence flag (0 for null,
// 1 then its fields), an interface as its binder. Nothing is sent anywhere: the callers' binder base drops it.
package app.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelWriter {
    private BundleParcelWriter() {
    }

    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
