// Stands in for Firebase Auth's AuthCredential (com.google.firebase.auth, not served): a sign-in
// credential that names its provider, copies itself and is written to a parcel.
package app.core;

import android.os.Parcelable;

public abstract class AuthCredential implements Parcelable {
    public abstract String getProvider();

    public abstract AuthCredential copy();

    @Override
    public int describeContents() {
        return 0;
    }
}
