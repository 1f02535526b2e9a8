/*
 * A no-argument Kotlin function object that runs one window action on the host view model's window
 * controller for the given activity, chosen by kind. Kinds 0 and 1 both call apply; every other
 * kind calls restore.
 */
package app.core;

import android.app.Activity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivityAction implements Function0 {
    public final int kind;
    public final MediaPlayerViewModel host;
    public final Activity activity;

    public ActivityAction(Activity activity, MediaPlayerViewModel host, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // kind is fixed at construction, so each instance always performs the same action whenever
        // it is invoked.
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                MediaPlayerViewModel viewModel = this.host;
                // A null activity makes the call a no-op; invoke still returns Unit.
                if (activity != null) {
                    viewModel.windowController.apply(activity);
                }
                break;
            case 1:
                Activity activity2 = this.activity;
                MediaPlayerViewModel viewModel2 = this.host;
                if (activity2 != null) {
                    viewModel2.windowController.apply(activity2);
                }
                break;
            default:
                Activity activity3 = this.activity;
                MediaPlayerViewModel viewModel3 = this.host;
                if (activity3 != null) {
                    viewModel3.windowController.restore(activity3);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
