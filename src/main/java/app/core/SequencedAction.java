/*
 * Function0 that runs first and then second and returns Unit. mode is stored, but every case,
 * default included, does the same thing.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SequencedAction implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final int mode;

    public SequencedAction(Function0 first, Function0 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // second starts only after first returns; if first throws, second does not run.
                this.first.invoke();
                this.second.invoke();
                return unit;
            }
            case 1: {
                this.first.invoke();
                this.second.invoke();
                return unit;
            }
            default: {
                this.first.invoke();
                this.second.invoke();
                return unit;
            }
        }
    }
}
