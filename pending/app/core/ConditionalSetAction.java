/*
 * Builds a pending action for a series-details view model and either runs it at once or stages it.
 * When isEnabled is false the action is invoked immediately. Otherwise it is stored in flowB,
 * flowC is refreshed and flowA is cleared.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalSetAction implements Function0 {
    public final int branch;
    public final boolean isEnabled;
    public final SeriesDetailsViewModel state;
    public final int index;
    public final MutableValue flowA;
    public final MutableValue flowB;
    public final MutableValue flowC;

    /**
     * branch picks the PendingAction mode: 0 builds a mode-0 action, and any other value builds a
     * mode-1 action.
     */
    public ConditionalSetAction(boolean isEnabled, SeriesDetailsViewModel seriesDetailsViewModel, int index, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, int branch) {
        this.branch = branch;
        this.isEnabled = isEnabled;
        this.state = seriesDetailsViewModel;
        this.index = index;
        this.flowA = mutableValue;
        this.flowB = mutableValue2;
        this.flowC = mutableValue3;
    }

    @Override
    public final Object invoke() {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        MutableValue mutableValue = this.flowC;
        MutableValue mutableValue2 = this.flowB;
        MutableValue mutableValue3 = this.flowA;
        int index = this.index;
        SeriesDetailsViewModel seriesDetailsViewModel = this.state;
        boolean enabled = this.isEnabled;
        // The two cases differ only in the mode passed to PendingAction. flowA is handed to the
        // action itself and is also the value cleared on the staged path, so the action is built
        // before flowA is nulled.
        switch (i) {
            case 0:
                PendingAction action = new PendingAction(seriesDetailsViewModel, index, mutableValue3, 0);
                if (enabled) {
                    mutableValue2.setValue(action);
                    StateUtils.refresh(mutableValue);
                    mutableValue3.setValue(null);
                    break;
                } else {
                    action.invoke();
                    break;
                }
            default:
                PendingAction otherAction = new PendingAction(seriesDetailsViewModel, index, mutableValue3, 1);
                if (enabled) {
                    mutableValue2.setValue(otherAction);
                    StateUtils.refresh(mutableValue);
                    mutableValue3.setValue(null);
                    break;
                } else {
                    otherAction.invoke();
                    break;
                }
        }
        return unit;
    }
}
