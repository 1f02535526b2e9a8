// Stands in for Play services' parcel helper (zzc): a nullable Bundle read and the end-of-data check.
package app.core;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelHelper {
    public static Object a(Parcel data) {
        return data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
    }

    public static Object readParcelable(Parcel data) {
        return a(data);
    }

    public static void enforceNoDataAvail(Parcel data) {
        b(data);
    }

    public static void b(Parcel data) {
        if (data.dataAvail() > 0) throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + data.dataAvail());
    }
}
