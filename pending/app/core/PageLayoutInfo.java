/*
 * Adapts a count source to the pager source interface. It reports how many spans fit along the
 * packed axis of the layout. It also reports a window of item indexes that reaches
 * prefetchDistance beyond what is laid out, clamped to 0 at the low end and to count - 1 at the
 * high end.
 */
package app.core;

import kotlin.collections.CollectionsKt;

public final class PageLayoutInfo implements PagerSource {
    public final CountSource pager;
    public final int prefetchDistance;

    public PageLayoutInfo(CountSource provider, int i) {
        this.pager = provider;
        this.prefetchDistance = i;
    }

    @Override // app.core.PagerSource
    public boolean hasItems() {
        return !this.pager.getLayout().slots.isEmpty();
    }

    @Override // app.core.PagerSource
    public int spanCount() {
        CountSource countSource = this.pager;
        // With no slots the result is 0 spans, and the layout is not measured.
        if (countSource.getLayout().slots.size() == 0) {
            return 0;
        }
        int totalHeight = AppUtils.getPackedAxisValue(countSource.getLayout());
        int i = countSource.getLayout().itemSpan;
        int i2 = i + countSource.getLayout().gap;
        if (i2 == 0) {
            return 1;
        }
        // Example: a packed axis of 1000 with itemSpan 180 and gap 20 gives 1000 / 200 = 5 spans.
        // A zero span-plus-gap, or a quotient below 1, yields 1 so that a non-empty layout reports
        // at least one span.
        int i3 = totalHeight / i2;
        if (i3 < 1) {
            return 1;
        }
        return i3;
    }

    @Override // app.core.PagerSource
    public int firstVisibleIndex() {
        // Example: total 3 with prefetchDistance 5 gives max(0, -2) = 0.
        return Math.max(0, this.pager.total - this.prefetchDistance);
    }

    @Override // app.core.PagerSource
    public int lastVisibleIndex() {
        CountSource countSource = this.pager;
        int cellCount = countSource.getCount() - 1;
        // Reads the last slot, so the layout must hold at least one. The result never exceeds
        // count - 1.
        int i = ((PageSlot) CollectionsKt.last(countSource.getLayout().slots)).index;
        return Math.min(cellCount, i + this.prefetchDistance);
    }

    @Override // app.core.PagerSource
    public int itemCount() {
        return this.pager.getCount();
    }
}
