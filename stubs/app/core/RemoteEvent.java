// Stands in for a Play services event parcel handed to a remote state listener (its fields are not in the
// files): it writes nothing of its own.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteEvent implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
