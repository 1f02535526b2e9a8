// Stands in for Play services' shrunk AbstractSafeParcelable: a Parcelable with no special contents.
package app.core;

import android.os.Parcelable;

public abstract class t2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
