/*
 * A no-argument callback that reads a boolean from its state holder and passes it, with the
 * activity, to PipUtils.enterPictureInPicture. The index chooses a case in invoke, but every case,
 * including the default, takes the same path, so it does not change the outcome. The second
 * constructor wraps a Compose MutableState in FlowCollectors.Collected so it fits the MutableValue
 * field.
 */
package app.core;

import android.app.Activity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ApplyBooleanToActivity implements Function0 {
    public final int index;
    public final Activity activity;
    public final MutableValue state;

    public ApplyBooleanToActivity(int index, Activity activity, MutableValue state) {
        this.index = index;
        this.activity = activity;
        this.state = state;
    }

    /**
     * PlayerUtils5.MoviePlayerScreen's picture-in-picture toggle (kind 5) hands the runtime's MutableState its
     * collectAsState gave: the toggle reads it as the settings screens' collected MutableValue (FlowCollectors.Collected).
     */
    public ApplyBooleanToActivity(int index, Activity activity, final androidx.compose.runtime.MutableState state) {
        this(index, activity, (MutableValue) new FlowCollectors.Collected(state));
    }

    @Override
    public final Object invoke() {
        int var = this.index;
        Unit result = Unit.INSTANCE;
        ValueSupplier state = this.state;
        Activity activity = this.activity;
        switch (var) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            default:
                // A null activity skips the call, and Unit is still returned.
                if (activity != null) {
                    // The cast expects the state to hold a Boolean; any other type throws
                    // ClassCastException.
                    PipUtils.enterPictureInPicture(activity, (Boolean) state.getValue());
                }
                return result;
        }
    }
}
