/*
 * Holds a remote IBinder and returns that same binder from asBinder, so it can be passed around as
 * an IInterface.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements BinderService, IInterface {

    public final IBinder remote;

    public BinderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
