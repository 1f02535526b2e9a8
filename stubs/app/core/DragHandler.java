// Stands in for the drag callback of the text field's drag modifier (ScreenContentLambda's default case builds it
// from the density and the remembered offset state; ComposeLambda3 case 17 is detectDragGestures' onDrag handing
// it each drag amount): every drag amount is added to the offset state (packed offsets, as Offset packs them).
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragHandler implements Function1<Object, Object> {
    public final Object density;
    public final MutableValue offsetState;
    public final int kind;

    public DragHandler(Object density, MutableValue offsetState, int kind) {
        this.density = density;
        this.offsetState = offsetState;
        this.kind = kind;
    }

    public void onDrag(long delta) {
        Object current = offsetState.getValue();
        long packed = current instanceof LongEquality ? ((LongEquality) current).value : 0L;
        float x = Float.intBitsToFloat((int) (packed >> 32)) + Float.intBitsToFloat((int) (delta >> 32));
        float y = Float.intBitsToFloat((int) packed) + Float.intBitsToFloat((int) delta);
        offsetState.setValue(new LongEquality(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL)));
    }

    @Override
    public Object invoke(Object delta) {
        onDrag(delta instanceof DragEvent ? ((DragEvent) delta).position : ((LongEquality) delta).value);
        return Unit.INSTANCE;
    }
}
