/*
 * Every kind from 0 to 12, and any other value, does the same thing. It reads packedValue from the
 * input, calls select(0) on the target cast to IndexTarget, and returns Unit. The kind therefore
 * never changes the outcome, and only the two casts or a null can make a call fail.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionedAction implements Function1 {

    /**
     * Picks a switch branch; every branch does identical work.
     */
    public final int kind;

    public final Marker4 target;

    /**
     * Neither argument is checked here. A null target fails only when select is reached.
     */
    public PositionedAction(Marker4 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Marker4 target = this.target;
        switch (kind) {
            case 0:
                // An input that is not a PackedOffset throws ClassCastException, and a null input
                // throws NullPointerException on the field read. Both happen before select runs.
                long position0 = ((PackedOffset) input).packedValue;
                ((IndexTarget) target).select(0);
                return unit;
            case 1:
                long position1 = ((PackedOffset) input).packedValue;
                ((IndexTarget) target).select(0);
                return unit;
            case 2:
                long position2 = ((PackedOffset) input).packedValue;
                ((IndexTarget) target).select(0);
                return unit;
            case 3:
                long position3 = ((PackedOffset) input).packedValue;
                ((IndexTarget) target).select(0);
                return unit;
            case 4:
                long position4 = ((PackedOffset) input).packedValue;
                ((IndexTarget) target).select(0);
                return unit;
            case 5:
                long position5 = ((PackedOffset) input).packedValue;
                ((IndexTarget) target).select(0);
                return unit;
            case 6:
                long position6 = ((PackedOffset) input).packedValue;
                ((IndexTarget) target).select(0);
                return unit;
            case 7:
                long position7 = ((PackedOffset) input).packedValue;
                ((IndexTarget) target).select(0);
                return unit;
            case 8:
                long position8 = ((PackedOffset) input).packedValue;
                ((IndexTarget) target).select(0);
                return unit;
            case 9:
                long position9 = ((PackedOffset) input).packedValue;
                ((IndexTarget) target).select(0);
                return unit;
            case 10:
                long position10 = ((PackedOffset) input).packedValue;
                ((IndexTarget) target).select(0);
                return unit;
            case 11:
                long position11 = ((PackedOffset) input).packedValue;
                ((IndexTarget) target).select(0);
                return unit;
            case 12:
                long position12 = ((PackedOffset) input).packedValue;
                ((IndexTarget) target).select(0);
                return unit;
        }
        // Kinds outside 0 to 12, negatives included, reach this same read and select(0).
        long position13 = ((PackedOffset) input).packedValue;
        ((IndexTarget) target).select(0);
        return unit;
    }
}
