package app.core;

import android.os.CancellationSignal;

public final class CancellationUtils {
    public static boolean isCanceled(CancellationSignal cancellationSignal) {
        return cancellationSignal != null && cancellationSignal.isCanceled();
    }

    /** isCanceled under the spelling the credential flow's lambdas (SwitchedLambda case 5) use. */
    public static boolean isCancelled(CancellationSignal cancellationSignal) {
        return isCanceled(cancellationSignal);
    }
}
