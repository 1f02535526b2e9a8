// Stands in for the shrunk request object that a remote call writes first (a parcelable with its fields).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class CastRequest implements Parcelable {
    public String a;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }
}
