/*
 * Zero-argument callback that attaches or detaches an activity on the owner's activity helper,
 * with the action picked by kind when invoke() runs.
 */
package app.core;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class ActivityLifecycleAction2 implements Function0 {
    public final Activity activity;
    /**
     * Selects the action: 0 and 1 both attach, and every other value detaches.
     */
    public final int kind;
    public final SeriesDetailSync owner;

    public ActivityLifecycleAction2(Activity activity, SeriesDetailSync seriesDetail, int i) {
        this.kind = i;
        this.activity = activity;
        this.owner = seriesDetail;
    }

    @Override // app.core.Action
    public final Object invoke() {
        int i = this.kind;
        Activity activity = this.activity;
        SeriesDetailSync seriesDetail = this.owner;
        switch (i) {
            case 0:
                // A null activity makes invoke() a no-op, yet Unit is still returned as the
                // Function0 result.
                if (activity != null) {
                    seriesDetail.activityHelper.attach(activity);
                }
                return Unit.INSTANCE;
            case 1:
                if (activity != null) {
                    seriesDetail.activityHelper.attach(activity);
                }
                return Unit.INSTANCE;
            default:
                if (activity != null) {
                    seriesDetail.activityHelper.detach(activity);
                }
                return Unit.INSTANCE;
        }
    }
}
