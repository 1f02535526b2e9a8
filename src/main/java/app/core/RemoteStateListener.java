/*
 * A binder interface with one call, notifyEvent, which may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteStateListener extends IInterface {
    void notifyEvent(RemoteEvent event) throws RemoteException;
}
