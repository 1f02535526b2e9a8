/*
 * Passes a binder, a string and an int unchanged to BinderBase.
 */
package app.core;

import android.os.IBinder;

public final class BinderSessionToken extends BinderBase {
    public BinderSessionToken(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
