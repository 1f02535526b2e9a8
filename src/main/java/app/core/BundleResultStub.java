/*
 * Handles binder transactions that deliver a Bundle. a reads the Bundle from data and passes it to
 * onBundle, returning true, only for code 2; any other code returns false.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleResultStub extends BinderStub {

    public BundleResultStub(String str) {
        super(str);
    }

    public abstract void onBundle(Bundle bundle);

    @Override
    public final boolean a(int code, Parcel data, Parcel reply, int flags) {
        if (code != 2) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.a(data);
        ParcelHelper.b(data);
        onBundle(bundle);
        return true;
    }
}
