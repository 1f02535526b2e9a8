/*
 * Function of a Composer and an Integer that calls TimedCall.show with a stored modifier, start
 * time, total duration, window reference and ClientConfig.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TimedInvoker implements Function2 {
    public final WindowRef $$dirty$iv;
    public final ClientConfig $onDismiss;
    public final long $startTime$delegate;
    public final long $totalDuration;
    public final Modifier $visibilityState;

    /**
     * The changed argument is not stored; invoke supplies its own flag value instead.
     */
    public TimedInvoker(Modifier mutableState, long startTime, long totalDuration, WindowRef windowRef, ClientConfig onDismiss, int changed) {
        this.$startTime$delegate = startTime;
        this.$totalDuration = totalDuration;
        this.$visibilityState = mutableState;
        this.$$dirty$iv = windowRef;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A constant goes through PlayerAppHelpers.interleaveBits, so every call passes the same
        // flags. The Integer argument is only checked for null.
        int a = PlayerAppHelpers.interleaveBits(199687);
        TimedCall.show(this.$visibilityState, this.$startTime$delegate, this.$totalDuration, this.$$dirty$iv, this.$onDismiss, composer, a);
        return VoidValue.INSTANCE;
    }
}
