/*
 * Runs a stored measure function after copying the incoming scope's layout direction, density and
 * font scale into the node state's shared measure scope. Outside a lookahead pass, when the parent
 * has a lookahead root, it measures through the lookahead scope; otherwise it uses the updated
 * shared scope. Each path resets its pass counter before the call and hands the count read
 * afterwards to the returned MeasuredPlaceable.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasureScope;

public final class MeasurePolicyWrapper extends LayoutException {
    public final NodeState nodeState;
    public final Function2 measure;

    public MeasurePolicyWrapper(NodeState nodeState, Function2 measure, String error) {
        super(error);
        this.nodeState = nodeState;
        this.measure = measure;
    }

    @Override
    public final Releasable measure_3p2s80s(MeasureScope measureScope, List measurables, long constraints) {
        NodeState nodeState = this.nodeState;
        NodeMeasureScope scope = nodeState.measureState;
        scope.layoutDirection = measureScope.getLayoutDirection();
        scope.density = measureScope.getDensity();
        scope.fontScale = measureScope.getFontScale();
        boolean lookingAhead = measureScope.isLookingAhead();
        Function2 measure = this.measure;
        if (!lookingAhead && nodeState.parent.lookaheadRoot != null) {
            nodeState.lookaheadPasses = 0;
            Releasable result = (Releasable) measure.invoke(nodeState.lookaheadScope, new Constraints(constraints));
            int passes = nodeState.lookaheadPasses;
            // The last argument, 0 here and 1 below, tells MeasuredPlaceable which of the two
            // paths produced the result.
            return new MeasuredPlaceable(result, nodeState, passes, result, 0);
        }
        nodeState.measurePasses = 0;
        Releasable result = (Releasable) measure.invoke(scope, new Constraints(constraints));
        int passes = nodeState.measurePasses;
        return new MeasuredPlaceable(result, nodeState, passes, result, 1);
    }
}
