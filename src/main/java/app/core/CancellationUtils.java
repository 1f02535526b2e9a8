package app.core;

import android.os.CancellationSignal;

public final class CancellationUtils {
    public static boolean isCanceled(CancellationSignal cancellationSignal) {
        return cancellationSignal != null && cancellationSignal.isCanceled();
    }
}
