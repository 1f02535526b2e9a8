/*
 * Passes an IBinder, a string and an int straight to BinderBase.
 */
package app.core;

import android.os.IBinder;

public final class BinderSession2 extends BinderBase {
    public BinderSession2(IBinder iBinder, String string, int i) {
        super(iBinder, string, i);
    }
}
