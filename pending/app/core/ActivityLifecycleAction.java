/*
 * A zero-argument callback that, when invoked, applies or releases the host's controller on the
 * captured activity, as chosen by kind, and returns Unit.
 */
package app.core;

import android.app.Activity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivityLifecycleAction implements Function0 {
    public final int kind;
    public final Activity activity;
    public final PlayerViewModel3 host;

    public ActivityLifecycleAction(Activity activity, PlayerViewModel3 playerViewModel3T, int i) {
        this.kind = i;
        this.activity = activity;
        this.host = playerViewModel3T;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and any kind other than 1 both call applyTo, and only kind 1 calls releaseFrom.
        // With a null activity, invoke does nothing but still returns Unit.
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                if (activity != null) {
                    this.host.controller.applyTo(activity);
                }
                break;
            case 1:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    this.host.controller.releaseFrom(activity2);
                }
                break;
            default:
                Activity activity3 = this.activity;
                if (activity3 != null) {
                    this.host.controller.applyTo(activity3);
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
