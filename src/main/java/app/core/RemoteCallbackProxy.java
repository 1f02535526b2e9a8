/*
 * Client-side binder proxy for RemoteStateListener: notifyEvent writes the event into a parcel
 * from the base class and sends it through the binder.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackProxy extends BinderBase implements RemoteStateListener {
    @Override // app.core.RemoteStateListener
    public final void notifyEvent(RemoteEvent parcelableEvent) throws RemoteException {
        Parcel parcel = obtainParcel();
        BundleParcelWriter.write(parcel, parcelableEvent);
        transactParcel(parcel);
    }

    public RemoteCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
