/*
 * Three-argument suspend lambdas whose behaviour is picked by variant. Variants 0 to 2 take an
 * Integer and a Number and resolve to an ObjectPair of the Integer and the number as a Long.
 * Variant 3 is bound to a DragState and takes a PackedOffset. It writes into the drag state's
 * target how far the offset's position along the drag axis lies from the current value. invoke
 * never runs the work on this instance: it copies the arguments into a new instance of the same
 * variant and calls invokeSuspend on that copy, so owner and packedValue belong to a single call.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.foundation.gestures.Orientation;

public final class OffsetSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The per-call second argument: the Long for variants 0 to 2, or the packed offset bits for
     * variant 3.
     */
    public long packedValue;
    /**
     * The Integer argument for variants 0 to 2, or the DragState for variant 3.
     */
    public Object owner;
    public final int variant;

    public OffsetSuspendLambda(DragState dragState, Continuation continuation) {
        super(3, continuation);
        this.variant = 3;
        this.owner = dragState;
    }

    /**
     * The first int goes to SuspendLambda as the arity; invoke fills in owner afterwards.
     */
    public OffsetSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long longValue;
        int i = this.variant;
        switch (i) {
            case 0:
                OffsetSuspendLambda offsetSuspendLambda = new OffsetSuspendLambda(3, (Continuation) obj3, i);
                offsetSuspendLambda.owner = (Integer) obj;
                longValue = ((Number) obj2).longValue();
                offsetSuspendLambda.packedValue = longValue;
                Unit unit = Unit.INSTANCE;
                return offsetSuspendLambda.invokeSuspend(unit);
            case 1:
                OffsetSuspendLambda offsetSuspendLambda2 = new OffsetSuspendLambda(3, (Continuation) obj3, i);
                offsetSuspendLambda2.owner = (Integer) obj;
                longValue = ((Number) obj2).longValue();
                offsetSuspendLambda2.packedValue = longValue;
                Unit unit2 = Unit.INSTANCE;
                return offsetSuspendLambda2.invokeSuspend(unit2);
            case 2:
                OffsetSuspendLambda offsetSuspendLambda3 = new OffsetSuspendLambda(3, (Continuation) obj3, i);
                offsetSuspendLambda3.owner = (Integer) obj;
                longValue = ((Number) obj2).longValue();
                offsetSuspendLambda3.packedValue = longValue;
                Unit unit3 = Unit.INSTANCE;
                return offsetSuspendLambda3.invokeSuspend(unit3);
            default:
                DelegatingScrollDensity delegatingScrollDensity = (DelegatingScrollDensity) obj;
                long j = ((PackedOffset) obj2).packed;
                OffsetSuspendLambda offsetSuspendLambda4 = new OffsetSuspendLambda((DragState) this.owner, (Continuation) obj3);
                offsetSuspendLambda4.packedValue = j;
                Unit unit4 = Unit.INSTANCE;
                offsetSuspendLambda4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                AndroidUtils.throwIfFailure(obj);
                return new ObjectPair((Integer) this.owner, new Long(this.packedValue));
            case 1:
                AndroidUtils.throwIfFailure(obj);
                return new ObjectPair((Integer) this.owner, new Long(this.packedValue));
            case 2:
                AndroidUtils.throwIfFailure(obj);
                return new ObjectPair((Integer) this.owner, new Long(this.packedValue));
            default:
                AndroidUtils.throwIfFailure(obj);
                long j = this.packedValue;
                DragState dragState = (DragState) this.owner;
                // The low 32 bits are read as the vertical component and the high 32 bits as the
                // horizontal one. For example, with a horizontal value of 30 and a vertical value
                // of 50, a vertical drag uses 50. A horizontal drag uses 30, or range minus 30
                // (170 for a range of 200) when reverse is set. current is then subtracted before
                // the result is stored in target.
                dragState.target.setValue((dragState.orientation == Orientation.Vertical ? Float.intBitsToFloat((int) (j & 4294967295L)) : dragState.reverse ? dragState.range.getValue() - Float.intBitsToFloat((int) (j >> 32)) : Float.intBitsToFloat((int) (j >> 32))) - dragState.current.getValue());
                return Unit.INSTANCE;
        }
    }
}
