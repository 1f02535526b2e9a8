// Stands in for a shrunk API-28 helper bag (androidx.core's Api28Impl): f is Handler.createAsync.
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class qo {
    private qo() {
    }

    public static Handler f(Looper looper) {
        return Handler.createAsync(looper);
    }
}
