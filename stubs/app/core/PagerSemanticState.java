// Stands in for Compose foundation's internal pager semantic state (LazyLayoutSemanticState(PagerState, vertical)):
// the viewport, padding and an estimated scroll offset from the current page, and scrolling to a page. Written in
// Java since the interface is internal to Kotlin callers.
package app.core;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.foundation.pager.PagerLayoutInfo;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.semantics.CollectionInfo;
import kotlin.coroutines.Continuation;

public final class PagerSemanticState implements LazyLayoutSemanticState {
    private final PagerState state;
    private final boolean isVertical;

    public PagerSemanticState(PagerState state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
    }

    private PagerLayoutInfo info() {
        return state.getLayoutInfo();
    }

    @Override
    public int getViewport() {
        // The main axis extent: the pager's own axis, whichever it is.
        return info().getViewportEndOffset() - info().getViewportStartOffset();
    }

    @Override
    public int getContentPadding() {
        return info().getBeforeContentPadding() + info().getAfterContentPadding();
    }

    @Override
    public float getScrollOffset() {
        return (state.getCurrentPage() + state.getCurrentPageOffsetFraction()) * (info().getPageSize() + info().getPageSpacing());
    }

    @Override
    public float getMaxScrollOffset() {
        return Math.max(state.getPageCount() - 1, 0) * (float) (info().getPageSize() + info().getPageSpacing());
    }

    @Override
    public CollectionInfo collectionInfo() {
        return isVertical ? new CollectionInfo(state.getPageCount(), 1) : new CollectionInfo(1, state.getPageCount());
    }

    @Override
    public Object scrollToItem(int index, Continuation continuation) {
        return state.scrollToPage(index, 0.0F, continuation);
    }
}
