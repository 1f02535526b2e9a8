/*
 * Abstract callback with a fixed callbackId and four hooks that subclasses implement for a
 * request, a result, a status and a failure. A static helper turns a RemoteException into a
 * Status.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteResultCallback {
    public final int callbackId;

    public RemoteResultCallback(int callbackId) {
        this.callbackId = callbackId;
    }

    public abstract void onFailure(Exception e);

    public abstract void onRequest(RequestRef requestRef) throws DeadObjectException;

    public abstract void onResult(StatusSink statusSink, boolean success);

    public abstract void onStatus(Status status);

    public static Status toStatus(RemoteException remoteException) {
        // The message is the exception's simple class name, a colon and space, then its localized
        // message, under status code 19. A null message shows as the text null, e.g.
        // DeadObjectException: null.
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        StringBuilder sb = new StringBuilder(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        return new Status(19, sb.toString());
    }
}
