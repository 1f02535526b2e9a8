/*
 * Subclass of BinderBase that only forwards its binder, descriptor and code.
 */
package app.core;

import android.os.IBinder;

public final class BinderConnection extends BinderBase {
    public BinderConnection(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
