/*
 * Slider value-change handler. Each call writes the new float to both progress states, marks
 * dragging TRUE, then hands the four flags, the coroutine scope and the three mutable values to a
 * job-relaunch helper. kind 0 uses PlayerSettingsKt.relaunchJob, and any other value uses
 * PlaybackSettings.cancelAndRelaunchJob.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
public final class SliderValueLambda implements ValueChangeFn {
    public final CoroutineScope callback;
    public final MutableValue dragging;
    public final MutableValue endState;
    public final boolean enabled;
    public final MutableValue startState;
    public final ProgressState valueState;
    public final int kind;
    public final boolean active;
    public final boolean visible;
    public final boolean locked;

    public SliderValueLambda(ProgressState progressState, MutableValue mutableValue, ProgressState progressState2, boolean z, boolean z2, boolean z3, boolean z4, CoroutineScope coroutineScope2, MutableValue mutableValue2, MutableValue mutableValue3, int i) {
        this.kind = i;
        this.valueState = progressState;
        this.dragging = mutableValue;
        this.displayState = progressState2;
        this.enabled = z;
        this.active = z2;
        this.visible = z3;
        this.locked = z4;
        this.callback = coroutineScope2;
        this.startState = mutableValue2;
        this.endState = mutableValue3;
    }
    /**
     * The displayed progress, updated with the same value as valueState on every call.
     */
    public final ProgressState displayState;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Float; a null or any other type throws on the cast.
        float floatValue = (Float) obj;
        switch (kind) {
            case 0:
                this.valueState.setProgress(floatValue);
                // dragging is set before the helper runs, so the helper always receives it already
                // TRUE.
                this.dragging.setValue(Boolean.TRUE);
                this.displayState.setProgress(floatValue);
                PlayerSettingsKt.relaunchJob(this.enabled, this.active, this.visible, this.locked, this.callback, this.startState, this.dragging, this.endState);
                break;
            default:
                this.valueState.setProgress(floatValue);
                this.dragging.setValue(Boolean.TRUE);
                this.displayState.setProgress(floatValue);
                PlaybackSettings.cancelAndRelaunchJob(this.enabled, this.active, this.visible, this.locked, this.callback, this.startState, this.dragging, this.endState);
                break;
        }
        return Unit.INSTANCE;
    }
}
