/*
 * Describes a flow-layout overflow fixed to the Clip type, with zero minimum lines and zero
 * minimum cross-axis size for showing a collapse item. Any two instances are equal, hash the same
 * and print the same text. The measuring step sizes an optional indicator item and collapse item
 * against the constraints' maximum main-axis width.
 */
package app.core;
import androidx.compose.foundation.layout.FlowLayoutOverflow.OverflowType;

public final class FlowLayoutOverflowState {

    public final void measureOverflow(MeasurableItem indicator, MeasurableItem collapse, long constraints) {
        long orientedConstraints = ConstraintUtils.orientationIndependent(constraints, LayoutAxis.Horizontal);

        if (indicator != null) {
            // The main-axis size is taken at the constraint's maximum width. The cross-axis size
            // is then asked for at that main size, and the two are packed into one long.
            int minHeightFlowLayout = indicator.mainAxisSize(SizeUtils.maxWidth(orientedConstraints));
            long indicatorPackedSize = PackedSize.pack(minHeightFlowLayout, indicator.crossAxisSize(minHeightFlowLayout));
            new PackedSize(indicatorPackedSize);
        }

        if (collapse != null) {
            int minHeightFlowLayout = collapse.mainAxisSize(SizeUtils.maxWidth(orientedConstraints));
            long collapsePackedSize = PackedSize.pack(minHeightFlowLayout, collapse.crossAxisSize(minHeightFlowLayout));
            new PackedSize(collapsePackedSize);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FlowLayoutOverflowState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + ChannelUtil.mixInt(0, (OverflowType.Clip.hashCode() * 31), 31);
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + OverflowType.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
