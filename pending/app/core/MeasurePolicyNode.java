/*
 * Stores each measurement's incoming constraints in a MutableStateFlow, then measures the one
 * child with those same constraints and reports a layout of the child's width and height. Method a
 * suspends through CoroutineBuilders.await with an AwaitLambda over the same flow.
 */
package app.core;

import kotlin.coroutines.Continuation;
import app.core.cm2;
import app.core.je4;
import app.core.kz4;
import app.core.nj7;
import app.core.pz4;
import app.core.qz4;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.core.xu9;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MeasurePolicyNode implements xu9, je4 {
    public final MutableStateFlow state;

    public MeasurePolicyNode() {
        long zero = SizeConstants.ZERO;
        // The flow starts from SizeConstants.ZERO, so it holds a value before the first measure
        // pass.
        this.state = StateFlowKt.MutableStateFlow(new SizeUtils(zero));
    }

    @Override
    public final Object a(Continuation continuation) {
        return CoroutineBuilders.await(new AwaitLambda(this.state, 2), continuation);
    }

    @Override
    public final pz4 measure_3p2s80s(qz4 scope, kz4 measurable, long constraints) {
        SizeUtils sizeUtils = new SizeUtils(constraints);
        // The constraints are written to the flow before the child is measured, so a new value is
        // stored on every pass, even when the child's size doesn't change.
        this.state.m(null, sizeUtils);
        nj7 placeable = measurable.D(constraints);
        int width = placeable.a;
        int height = placeable.b;
        PlaceAction placeAction = new PlaceAction(placeable, 1);
        return scope.w0(width, height, cm2.a, placeAction);
    }
}
