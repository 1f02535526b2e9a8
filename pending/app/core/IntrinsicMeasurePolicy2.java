/*
 * Derives all four intrinsic sizes from the single abstract measure_3p2s80s. Each default method
 * wraps the given measurable in an IntrinsicProbe tagged with the queried dimension and a Min or
 * Max bound. It then builds long constraints through ConstraintsFactory.create, with the fixed
 * size of the other axis as one argument. Finally it wraps the scope in a ProbeMeasureScope
 * carrying the scope's layout direction and reads the width or height of the returned
 * MeasureOutcome.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * A modifier whose intrinsic sizes are computed by running measure_3p2s80s on a probe measurable.
 */
public interface IntrinsicMeasurePolicy2 extends ModifierPart {

    default int minIntrinsicWidth(IntrinsicSizeScope scope, IntrinsicSizeSource measurable, int height) {
        IntrinsicDimension dimension = IntrinsicDimension.Width;
        IntrinsicBound bound = IntrinsicBound.Min;
        IntrinsicProbe probe = new IntrinsicProbe(measurable, bound, dimension, 2);
        // For width queries the given height goes in the fourth argument and the last argument is
        // 7; the other three are 0.
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        return measure_3p2s80s(new ProbeMeasureScope(scope, layoutDirection), probe, constraints).width();
    }

    default int minIntrinsicHeight(IntrinsicSizeScope scope, IntrinsicSizeSource measurable, int width) {
        IntrinsicDimension dimension = IntrinsicDimension.Height;
        IntrinsicBound bound = IntrinsicBound.Min;
        IntrinsicProbe probe = new IntrinsicProbe(measurable, bound, dimension, 2);
        // For height queries the known width goes in the second argument instead, and the last
        // argument is 13 rather than 7.
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        return measure_3p2s80s(new ProbeMeasureScope(scope, layoutDirection), probe, constraints).height();
    }

    default int maxIntrinsicWidth(IntrinsicSizeScope scope, IntrinsicSizeSource measurable, int height) {
        IntrinsicDimension dimension = IntrinsicDimension.Width;
        IntrinsicBound bound = IntrinsicBound.Max;
        // Min and max width queries build identical constraints, so the probe's bound is the only
        // thing that tells them apart.
        IntrinsicProbe probe = new IntrinsicProbe(measurable, bound, dimension, 2);
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        return measure_3p2s80s(new ProbeMeasureScope(scope, layoutDirection), probe, constraints).width();
    }

    default int maxIntrinsicHeight(IntrinsicSizeScope scope, IntrinsicSizeSource measurable, int width) {
        IntrinsicDimension dimension = IntrinsicDimension.Height;
        IntrinsicBound bound = IntrinsicBound.Max;
        IntrinsicProbe probe = new IntrinsicProbe(measurable, bound, dimension, 2);
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        return measure_3p2s80s(new ProbeMeasureScope(scope, layoutDirection), probe, constraints).height();
    }

    /**
     * The one method implementers supply; every intrinsic default above funnels into it with a
     * probe in place of the real child.
     */
    MeasureOutcome measure_3p2s80s(MeasuringScope scope, MeasurableChild measurable, long constraints);
}
