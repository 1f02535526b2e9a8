// Stands in for Play services' Binder stub base (zzb) under its other shrunk name: transactions go to dispatchTransaction().
package app.core;

import android.os.Parcel;

public abstract class BaseBinderStub extends BinderStub {
    public BaseBinderStub(String descriptor) {
        super(descriptor);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

    @Override
    public final boolean a(int code, Parcel data, Parcel reply, int flags) {
        return dispatchTransaction(code, data, reply, flags);
    }
}
