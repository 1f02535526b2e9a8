/*
 * A measured lazy-layout item that holds its placeables, their sizes and a packed position, and
 * places each placeable through a placement scope. The constructor takes the tallest placeable's
 * height as the main-axis size. position or positionWithLanes must run before place; they store
 * the packed offset and the main-axis bounds. For each placeable, place adds any animated shift
 * from the matching PlayerStateHolder and checks whether the move lies wholly past one bound. It
 * then places the placeable with or without that holder's graphics layer.
 */
package app.core;

import java.util.List;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyMeasuredItem implements LazyItem {
    public final StateProvider animator;
    public boolean cancelled;
    public final int crossAxisSize;
    public final int currentSize;
    public final int index;
    public final int initialSize;
    public int lowerBound;
    public final int mainAxisSpan;
    public final int mainAxisSpacing;
    public final int maxSize;
    public int pendingPosition;
    public int upperBound;
    public final Object parentData;
    public final List placeables;
    public final int lane;
    public final int spacing;
    public final int endPadding;
    public final int lastLine = 0;
    public final LayoutDirection direction;
    public final long startOffset;
    public final Object payload;
    public final long packedSize;
    public long placementOffset = 0;
    public int lowerLane = -1;
    public int upperLane = -1;
    public final long itemSpan;

    public LazyMeasuredItem(int index, Object parentData, int crossAxisSize, int mainAxisSize, LayoutDirection direction, int spacing, int endPadding, List placeables, long startOffset, Object obj, StateProvider animator, long itemSpan, int lane, int mainAxisSpan) {
        this.index = index;
        this.parentData = parentData;
        this.crossAxisSize = crossAxisSize;
        this.direction = direction;
        this.spacing = spacing;
        this.endPadding = endPadding;
        this.placeables = placeables;
        this.startOffset = startOffset;
        this.payload = obj;
        this.animator = animator;
        this.itemSpan = itemSpan;
        this.lane = lane;
        this.mainAxisSpan = mainAxisSpan;
        // Integer.MIN_VALUE means the item has not been positioned yet; place checks for it.
        this.pendingPosition = Integer.MIN_VALUE;
        // The main-axis size is the tallest placeable's height, and an empty list gives 0.
        // Example: heights 40 and 56 give 56.
        int size = placeables.size();
        int maxSize = 0;
        for (int i = 0; i < size; i++) {
            maxSize = Math.max(maxSize, ((Placeable) placeables.get(i)).getHeight());
        }
        this.maxSize = maxSize;
        this.mainAxisSpacing = mainAxisSize;
        this.initialSize = this.maxSize;
        this.currentSize = this.crossAxisSize;
        // cross-axis size in the high 32 bits, main-axis size in the low 32 bits
        this.packedSize = ((long) this.currentSize << 32) | (this.initialSize & 4294967295L);
    }

    @Override
    public final int getLastLine() {
        return this.lastLine;
    }

    @Override
    public final int getMainAxisSpan() {
        return this.mainAxisSpan;
    }

    @Override
    public final int getInitialSize() {
        return this.initialSize;
    }

    @Override
    public final long getItemSpan() {
        return this.itemSpan;
    }

    @Override
    public final List getPlaceables() {
        return this.placeables;
    }

    @Override
    public final int getMainAxisSpacing() {
        return this.mainAxisSpacing;
    }

    /**
     * The index argument is ignored: every placeable shares the one offset set by
     * positionWithLanes.
     */
    @Override
    public final long getPlacementOffset(int i) {
        return this.placementOffset;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    /**
     * The key is the parentData passed as the second constructor argument.
     */
    @Override
    public final Object getKey() {
        return this.parentData;
    }

    @Override
    public final int getLane() {
        return this.lane;
    }

    @Override
    public final int getCurrentSize() {
        return this.currentSize;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void position(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutSize) {
        // position passes -1 for both lanes, the same values the lane fields start with.
        positionWithLanes(mainAxisOffset, crossAxisOffset, layoutWidth, layoutSize, -1, -1);
    }

    /**
     * Example: an initialSize of 56 and a mainAxisSpacing of 8 give 64.
     */
    public final int getSizeWithSpacing() {
        return this.initialSize + this.mainAxisSpacing;
    }

    public final void place(Placeable.PlacementScope placementScope, boolean skipAnimation) {
        if (this.pendingPosition == Integer.MIN_VALUE) {
            Diagnostics.fail("position() should be called first");
        }
        List list = this.placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Placeable placeable = (Placeable) list.get(i);
            // minOffset subtracts the placeable's height, so an offset at or below it means the
            // whole placeable lies at or before lowerBound.
            int minOffset = this.lowerBound - placeable.getHeight();
            int maxOffset = this.upperBound;
            long offset = this.placementOffset;
            StateProvider stateProvider = this.animator;
            PlayerStateHolder playerStateHolder = stateProvider.stateFor(i, this.parentData);
            GraphicsLayer layer = null;
            if (playerStateHolder != null) {
                if (skipAnimation) {
                    // With animation skipped, the holder's lastTimestamp is reset to the current
                    // offset. The next animated pass then starts its shift from this offset and
                    // not from the marker value.
                    playerStateHolder.lastTimestamp = offset;
                } else {
                    // 9223372034707292159L marks an offset that was never recorded
                    long target = TimeMillis.add(!TimeMillis.equals(playerStateHolder.lastTimestamp, 9223372034707292159L) ? playerStateHolder.lastTimestamp : offset, ((TimeMillis) playerStateHolder.positionFlow.getValue()).value);
                    // Only the low 32 bits, the main-axis offset, are compared with the bounds.
                    // The job is launched only when both the current and the target offsets lie
                    // past the same bound and the holder reports isBuffering.
                    int currentLine = (int) (offset & 4294967295L);
                    if (((currentLine <= minOffset && ((int) (target & 4294967295L)) <= minOffset) || (currentLine >= maxOffset && ((int) (target & 4294967295L)) >= maxOffset)) && ((Boolean) playerStateHolder.isBuffering.getValue()).booleanValue()) {
                        CoroutineLauncher.launch(playerStateHolder.scope, null, null, new PlayerSeekJob(playerStateHolder, null, 1), 3);
                    }
                    offset = target;
                }
                layer = playerStateHolder.playerHandle;
            }
            // startOffset is added to whichever offset was chosen, animated or raw. Only on
            // animated passes is the result also saved as the holder's lastPosition.
            long placed = TimeMillis.add(offset, this.startOffset);
            if (!skipAnimation && playerStateHolder != null) {
                playerStateHolder.lastPosition = placed;
            }
            if (layer != null) {
                LazyPlacement.placeWithLayer(placementScope, placeable, placed, layer);
                // (placeWithLayer adds the placeable's apparent-to-real offset)
            } else {
                LazyPlacement.place(placementScope, placeable, placed);
            }
        }
    }

    public final void positionWithLanes(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutSize, int lowerLane, int upperLane) {
        this.pendingPosition = layoutSize;
        // In RTL the cross-axis offset is mirrored: with layoutWidth 300, crossAxisOffset 20 and
        // crossAxisSize 100, it becomes 180. The cross offset goes in the high 32 bits and the
        // main offset in the low 32 bits, which is the layout place reads.
        this.placementOffset = ((long) (this.direction == LayoutDirection.Rtl ? layoutWidth - crossAxisOffset - this.crossAxisSize : crossAxisOffset) << 32) | (mainAxisOffset & 4294967295L);
        this.lowerLane = lowerLane;
        this.upperLane = upperLane;
        // The bounds extend the layout by spacing before 0 and by endPadding after layoutSize.
        // Example: spacing 8, layoutSize 500 and endPadding 16 give -8 and 516.
        this.lowerBound = -this.spacing;
        this.upperBound = layoutSize + this.endPadding;
    }
}
