// Stands in for the shrunk options parcel of the second remote call (a version, two flags; c is set by the caller).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInOptions implements Parcelable {
    public final ClientVersion a;
    public boolean b;
    public boolean c;

    public SignInOptions(ClientVersion a, boolean b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a.a);
        dest.writeInt(a.b);
        dest.writeInt(a.c);
        dest.writeInt(a.d ? 1 : 0);
        dest.writeInt(b ? 1 : 0);
        dest.writeInt(c ? 1 : 0);
    }
}
