/*
 * Progress callback that subtracts each Float it receives from a shared ListState's value and
 * passes the new total to the wrapped Function1, returning Unit. Both mode branches do the same
 * subtraction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DecrementCallback implements Function1 {

    public final int mode;
    public final ListState accumulator;
    public final Function1 callback;

    public DecrementCallback(ListState run_target, Function1 onProgressChange_callback, int mode) {
        this.mode = mode;
        this.accumulator = run_target;
        this.callback = onProgressChange_callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                float f_1 = ((Float) obj).floatValue();
                // The compound assignment stores the new value before the callback sees it: a
                // value of 10 and an input of 2.5 store 7.5 and pass 7.5 on.
                this.callback.invoke(this.accumulator.value -= f_1);
                return Unit.INSTANCE;
            }
            default: {
                float f = (Float) obj;
                this.callback.invoke(this.accumulator.value -= f);
                return Unit.INSTANCE;
            }
        }
    }
}
