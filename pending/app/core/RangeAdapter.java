/*
 * Maps a grid scroll state (variant 0) or a pager state (any other variant) onto one set of index,
 * offset, distance and snap queries. Every method reads the variant and casts state to the
 * matching type, so pairing a variant with the wrong state type fails with ClassCastException.
 * calculateDistanceTo builds on the first-visible, last-visible and scroll-offset getters: a
 * visible grid target gives its exact offset, an off-screen one gives an estimate, and pager
 * distances are clamped to the scroll bounds. scrollBy forwards to the wrapped scope in both
 * branches.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;

public final class RangeAdapter implements ScopeRef {
    public final int variant;
    public final ScrollableHost state;
    public final ScopeRef scrollScope;

    public RangeAdapter(ScopeRef scrollScope, ScrollableHost state, int variant) {
        this.variant = variant;
        this.state = state;
        this.scrollScope = scrollScope;
    }

    @Override
    public final float scrollBy(float delta) {
        switch (variant) {
            case 0:
                return scrollScope.scrollBy(delta);
            default:
                return scrollScope.scrollBy(delta);
        }
    }

    /**
     * Returns the pixel distance from the current position to targetIndex, which can be negative
     * when the target lies before the current position. The grid branch returns 0 when no items
     * are visible.
     */
    public final int calculateDistanceTo(int targetIndex) {
        int variant = this.variant;
        ScrollableHost state = this.state;
        switch (variant) {
            case 0:
                {
                    GridLayoutInfo layoutInfo = ((LazyGridScrollState) state).getLayoutInfo();
                    boolean empty = layoutInfo.visibleItemsInfo.isEmpty();
                    int distance = 0;
                    if (!empty) {
                        int firstIndex = getFirstVisibleItemIndex();
                        // The exact path runs only when the target lies between the first and last
                        // visible indices inclusive. If an index in that range is missing from
                        // visibleItemsInfo, the search finds nothing and the result stays 0.
                        if (targetIndex <= getLastVisibleItemIndex() && firstIndex <= targetIndex) {
                            List items = layoutInfo.visibleItemsInfo;
                            int size = items.size();
                            int position = 0;
                            Object found;
                            while (true) {
                                if (position >= size) {
                                    found = null;
                                    break;
                                }
                                found = items.get(position);
                                if (((GridItemInfo) found).index == targetIndex) {
                                    break;
                                }
                                position++;
                            }
                            GridItemInfo item = (GridItemInfo) found;
                            if (item != null) {
                                distance = item.mainAxisOffset;
                            }
                            return distance;
                        }
                        // target is off screen: estimate from the average line size
                        int lineSize = GridLayoutInfoKt.averageLineSize(layoutInfo);
                        // Example: first visible index 4, target 10, line size 120, first item
                        // scrolled by 30 px gives (10 - 4) * 120 - 30 = 690.
                        distance = (targetIndex - getFirstVisibleItemIndex()) * lineSize - getFirstVisibleItemScrollOffset();
                    }
                    return distance;
                }
            default:
                {
                    PagerScrollState pager = (PagerScrollState) state;
                    int pageDelta = targetIndex - ((IntStateHolder) pager.scrollPosition.currentPage).getIntValue();
                    // Example: page size with spacing 500, current page 2, offset fraction 0.25
                    // and target 4 give 2 * 500 - 0.25 * 500 = 875 after rounding.
                    int pixelDelta = MathKt.roundToInt(pager.getPageSizeWithSpacing() * pageDelta - pager.getCurrentPageOffsetFraction() * pager.getPageSizeWithSpacing() + 0.0F);
                    // The target's absolute offset is clamped to minScrollOffset..maxScrollOffset
                    // and the current absolute offset is then subtracted. A target beyond either
                    // end therefore yields only the distance that can actually be scrolled.
                    return (int) (RangesKt.coerceIn(PagerOffsets.absoluteScrollOffset(pager) + pixelDelta, pager.minScrollOffset, pager.maxScrollOffset) - PagerOffsets.absoluteScrollOffset(pager));
                }
        }
    }

    public final int getFirstVisibleItemIndex() {
        int variant = this.variant;
        ScrollableHost state = this.state;
        switch (variant) {
            case 0:
                return ((LazyGridScrollState) state).scrollPosition.index.getIntValue();
            default:
                return ((PagerScrollState) state).firstVisiblePage;
        }
    }

    public final int getFirstVisibleItemScrollOffset() {
        int variant = this.variant;
        ScrollableHost state = this.state;
        switch (variant) {
            case 0:
                return ((LazyGridScrollState) state).scrollPosition.scrollOffset.getIntValue();
            default:
                return ((PagerScrollState) state).firstVisiblePageOffset;
        }
    }

    public final int getLastVisibleItemIndex() {
        int variant = this.variant;
        ScrollableHost state = this.state;
        switch (variant) {
            case 0:
                {
                    GridItemInfo last = (GridItemInfo) CollectionsKt.lastOrNull(((LazyGridScrollState) state).getLayoutInfo().visibleItemsInfo);
                    // Falls back to 0 when no grid items are visible.
                    return last != null ? last.index : 0;
                }
            default:
                // CollectionsKt.last throws NoSuchElementException if the pager reports no visible
                // pages, unlike the grid branch.
                return ((PageInfo) CollectionsKt.last(((PagerScrollState) state).getLayoutInfo().visiblePagesInfo)).index;
        }
    }

    public final void snapToItem(int index) {
        int variant = this.variant;
        ScrollableHost state = this.state;
        switch (variant) {
            case 0:
                ((LazyGridScrollState) state).snapToItemIndex(index, 0, true);
                return;
            default:
                {
                    PagerScrollState pager = (PagerScrollState) state;
                    float pageSize = pager.getPageSizeWithSpacing();
                    // The offset fraction is always 0; the size check only keeps it from becoming
                    // NaN (0 / 0) when the page size is 0.
                    pager.snapToPage(index, pageSize != 0.0F ? 0.0F / pageSize : 0.0F, true);
                    return;
                }
        }
    }
}
