// Stands in for Play services' shrunk Binder stub base (a local Binder that callers attach their interface to); int = shrunk kind.
package app.core;

import android.os.Binder;

public abstract class GeneratedBase extends Binder {
    public GeneratedBase(int kind) {
    }

    public android.os.IBinder asBinder() {
        return this;
    }
}
