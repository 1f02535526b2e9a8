/*
 * Holds one measured line of items and its scroll state, and answers every ContentProvider call by
 * forwarding to delegate. copyWithOffset applies a small scroll delta without a new measure pass.
 * It moves every item by delta in place and returns a copy with updated scroll fields, or null
 * when the change would need remeasuring. packedSize packs the delegate's width and height into
 * one long. The short constructor builds a horizontal line with no items, no first or next item
 * and zero scroll.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.Density;

public final class MeasuredLine implements ContentProvider {
    public final int itemSize;
    public final int spacing;
    public final int itemCount;
    public final LayoutOrientation orientation;
    public final int lane;
    public final int startOffset;
    public final int endOffset;
    public final PageSlot firstItem;
    public final PageSlot nextItem;
    public final float consumedScroll;
    public final int firstItemScrollOffset;
    public final boolean canScrollBackward;
    public final ComposeColors colors;
    public final ContentProvider delegate;
    public final boolean remeasureNeeded;
    public final List beforeItems;
    public final List afterItems;
    public final CoroutineScope scope;
    public final Density density;
    public final long constraints;
    public final List visibleItems;

    public MeasuredLine(List visibleItems, int itemSize, int spacing, int itemCount, LayoutOrientation orientation, int startOffset, int endOffset, int lane, PageSlot firstItem, PageSlot nextItem, float consumedScroll, int firstItemScrollOffset, boolean canScrollBackward, ComposeColors colors, ContentProvider delegate, boolean remeasureNeeded, List beforeItems, List afterItems, CoroutineScope scope, Density density, long constraints) {
        this.visibleItems = visibleItems;
        this.itemSize = itemSize;
        this.spacing = spacing;
        this.itemCount = itemCount;
        this.orientation = orientation;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.lane = lane;
        this.firstItem = firstItem;
        this.nextItem = nextItem;
        this.consumedScroll = consumedScroll;
        this.firstItemScrollOffset = firstItemScrollOffset;
        this.canScrollBackward = canScrollBackward;
        this.colors = colors;
        this.delegate = delegate;
        this.remeasureNeeded = remeasureNeeded;
        this.beforeItems = beforeItems;
        this.afterItems = afterItems;
        this.scope = scope;
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final Function1 getRulers() {
        return this.delegate.getRulers();
    }

    @Override
    public final BlockFunction getPlacementBlock() {
        return this.delegate.getPlacementBlock();
    }

    @Override
    public final Function1 getChildRulers() {
        return this.delegate.getChildRulers();
    }

    // Returns null when the shift cannot be applied without a new measure pass.
    public final MeasuredLine copyWithOffset(int delta) {
        // One slot is an item plus its spacing, e.g. itemSize 100 and spacing 8 give 108.
        int slotSize = this.itemSize + this.spacing;
        int newScrollOffset = this.firstItemScrollOffset - delta;
        // The shift stays in place only if no remeasure is pending, items are visible, a first
        // item exists and the new offset stays inside [0, slotSize). With offset 20 and slot 108,
        // delta 10 gives 10 and is accepted, but delta 30 gives -10 and is rejected.
        if (!this.remeasureNeeded && !this.visibleItems.isEmpty() && this.firstItem != null && newScrollOffset >= 0 && newScrollOffset < slotSize) {
            // Converts delta to a fraction of one slot, e.g. delta 54 over slot 108 is 0.5. A zero
            // slot gives 0 rather than dividing by zero.
            float fraction = slotSize != 0 ? (float) delta / slotSize : 0.0f;
            float newConsumedScroll = this.consumedScroll - fraction;
            // A next item is required and the consumed scroll must stay strictly between -0.5 and
            // 0.5. Starting from 0.2, delta 54 gives -0.3 and passes.
            if (this.nextItem != null && !(newConsumedScroll >= 0.5f) && !(newConsumedScroll <= -0.5f)) {
                List list = this.visibleItems;
                PageSlot first = (PageSlot) CollectionsKt.first(list);
                PageSlot last = (PageSlot) CollectionsKt.last(list);
                int end = this.endOffset;
                int start = this.startOffset;
                // Checks that the first and last items keep enough room against the start and end
                // offsets. For a positive delta, the smaller of start minus first.position and end
                // minus last.position must exceed delta. For a negative delta, the smaller of
                // position plus slotSize minus offset at either edge must exceed -delta. With
                // start 0, first at -30, end 1000 and last at 900, the minimum is 30, so delta 10
                // passes.
                if (delta < 0 ? Math.min(first.position + slotSize - start, last.position + slotSize - end) > -delta : Math.min(start - first.position, end - last.position) > delta) {
                    int size = list.size();
                    // shift changes the PageSlot objects in place, and the returned copy reuses
                    // the same lists. This instance therefore sees the moved positions too.
                    for (int index = 0; index < size; index++) {
                        ((PageSlot) list.get(index)).shift(delta);
                    }
                    List before = this.beforeItems;
                    int beforeSize = before.size();
                    for (int index = 0; index < beforeSize; index++) {
                        ((PageSlot) before.get(index)).shift(delta);
                    }
                    List after = this.afterItems;
                    int afterSize = after.size();
                    for (int index = 0; index < afterSize; index++) {
                        ((PageSlot) after.get(index)).shift(delta);
                    }
                    // Once a positive delta has been applied, canScrollBackward is true in the
                    // copy, and a true value is never reset here.
                    boolean backward = this.canScrollBackward || delta > 0;
                    return new MeasuredLine(this.visibleItems, this.itemSize, this.spacing, this.itemCount, this.orientation, this.startOffset, this.endOffset, this.lane, this.firstItem, this.nextItem, newConsumedScroll, newScrollOffset, backward, this.colors, this.delegate, this.remeasureNeeded, this.beforeItems, this.afterItems, this.scope, this.density, this.constraints);
                }
            }
        }
        return null;
    }

    public final long packedSize() {
        ContentProvider contentProvider = this.delegate;
        // Width goes in the high 32 bits and height in the low 32, with the mask stopping a
        // negative height from spreading its sign. For example, 300 by 200 gives (300 << 32) |
        // 200.
        return (long) contentProvider.getWidth() << 32 | contentProvider.getHeight() & 0xffffffffL;
    }

    public MeasuredLine(int itemSize, int spacing, int itemCount, int startOffset, int endOffset, int lane, ComposeColors colors, ContentProvider delegate, CoroutineScope scope, Density density, long constraints) {
        // With an empty item list, copyWithOffset on such an instance returns null for every
        // delta.
        this(EmptyList.INSTANCE, itemSize, spacing, itemCount, LayoutOrientation.Horizontal, startOffset, endOffset, lane, null, null, 0.0f, 0, false, colors, delegate, false, EmptyList.INSTANCE, EmptyList.INSTANCE, scope, density, constraints);
    }
}
