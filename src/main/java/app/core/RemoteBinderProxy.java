/*
 * Thin BinderBase subclass that hands its binder, string and int straight to the parent
 * constructor.
 */
package app.core;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderBase {
    public RemoteBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
