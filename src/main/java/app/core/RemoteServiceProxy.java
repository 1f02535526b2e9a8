/*
 * A binder proxy that passes its binder, string and int unchanged to BinderBase.
 */
package app.core;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderBase implements RemoteCallback {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
