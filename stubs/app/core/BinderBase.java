// Stands in for Play services' shrunk binder proxy base (holds the remote binder, its interface
// descriptor and a default transaction code). This stand-in calls no remote service: parcels are
// built and then dropped, nothing is sent across processes.
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    private final int code;

    public BinderBase(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public Parcel obtainParcelWithInterface() {
        return obtainParcel();
    }

    /** Not sent: the parcel is recycled and no reply comes back. */
    public void transact(Parcel data, int transactionCode) {
        data.recycle();
    }

    public void transactParcel(Parcel data) {
        transact(data, code);
    }

    public void transactOneway(Parcel data, int transactionCode) {
        transact(data, transactionCode);
    }
}
