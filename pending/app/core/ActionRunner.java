/*
 * Wraps one of five deferred actions as a no-argument function. Invoking it builds a PendingAction
 * for the target with a code picked by kind, then passes it with the two state holders and the
 * supplier to ParentalUtils.runOrPrompt, and returns Unit. The only way to choose the code is the
 * kind given to the constructor.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionRunner implements Function0 {
    /**
     * Selects the code given to PendingAction: 0 gives 8, 1 gives 12, 2 gives 13, 3 gives 9, and
     * any other value, negatives included, falls through to 10.
     */
    public final int kind;
    public final MutableValue target;
    public final ValueSupplier supplier;
    public final MutableValue firstState;
    public final MutableValue secondState;

    public ActionRunner(MutableValue mutableValue, ValueSupplier valueSupplier, MutableValue mutableValue2, MutableValue mutableValue3, int i) {
        this.kind = i;
        this.target = mutableValue;
        this.supplier = valueSupplier;
        this.firstState = mutableValue2;
        this.secondState = mutableValue3;
    }

    @Override // app.core.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ValueSupplier valueSupplier = this.supplier;
                Unit unit = Unit.INSTANCE;
                // Any result of runOrPrompt is discarded and Unit is returned, so the return value
                // says nothing about whether the action ran or a prompt was shown.
                ParentalUtils.runOrPrompt(new PendingAction(this.target, 8), this.firstState, this.secondState, valueSupplier);
                return unit;
            case 1:
                ValueSupplier valueSupplier2 = this.supplier;
                Unit unit2 = Unit.INSTANCE;
                ParentalUtils.runOrPrompt(new PendingAction(this.target, 12), this.firstState, this.secondState, valueSupplier2);
                return unit2;
            case 2:
                ValueSupplier valueSupplier3 = this.supplier;
                Unit unit3 = Unit.INSTANCE;
                ParentalUtils.runOrPrompt(new PendingAction(this.target, 13), this.firstState, this.secondState, valueSupplier3);
                return unit3;
            case 3:
                ValueSupplier valueSupplier4 = this.supplier;
                Unit unit4 = Unit.INSTANCE;
                ParentalUtils.runOrPrompt(new PendingAction(this.target, 9), this.firstState, this.secondState, valueSupplier4);
                return unit4;
            default:
                ValueSupplier valueSupplier5 = this.supplier;
                Unit unit5 = Unit.INSTANCE;
                ParentalUtils.runOrPrompt(new PendingAction(this.target, 10), this.firstState, this.secondState, valueSupplier5);
                return unit5;
        }
    }
}
