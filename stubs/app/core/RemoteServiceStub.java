// Stands in for Play services' BaseProxy (a binder interface proxy) under its shrunk names: b()/I() = a parcel with the
// interface token written, H/J = a one-way transaction of that parcel with the given code.
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceStub {
    private final IBinder remote;
    private final String descriptor;

    public RemoteServiceStub(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel b() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public Parcel I() {
        return b();
    }

    public void H(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public void J(Parcel data, int code) {
        H(data, code);
    }
}
