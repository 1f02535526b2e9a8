// Stands in for foundation-layout's OrientationIndependentConstraints(constraints, orientation) (an internal value
// class whose constructor, constructor-impl, Java can't name), as the FlowLayoutOverflowState copy calls it: the
// packed Constraints with the main axis (the width of a horizontal layout) first.
package app.core;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ConstraintUtils {
    public static long orientationIndependent(long constraints, LayoutAxis axis) {
        return axis == LayoutAxis.Horizontal ? constraints : ConstraintsKt.Constraints(SizeUtils.minHeight(constraints),
                SizeUtils.maxHeight(constraints), SizeUtils.minWidth(constraints), SizeUtils.maxWidth(constraints));
    }
}
