/*
 * RemoteServiceApi binder proxy that passes the remote binder, descriptor and transaction code
 * unchanged to BinderBase.
 */
package app.core;

import android.os.IBinder;

public final class BinderProxy2 extends BinderBase implements RemoteServiceApi {
    public BinderProxy2(IBinder mRemote, String mDescriptor, int mTransactionCode) {
        super(mRemote, mDescriptor, mTransactionCode);
    }
}
