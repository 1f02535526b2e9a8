/*
 * Adds nothing to BinderBase; it forwards the binder, descriptor and code unchanged.
 */
package app.core;

import android.os.IBinder;

public final class BinderSession extends BinderBase {
    public BinderSession(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
