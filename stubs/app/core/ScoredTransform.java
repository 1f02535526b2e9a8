// Stands in for Compose foundation's DefaultPagerState (package-private there, so app code can't make one): the
// PagerState that the pager saver restores from [page, offset fraction] and a page-count function.
package app.core;

import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function0;

public final class ScoredTransform extends PagerState {
    /** The companion the restore lambda reads before building the state; it carries nothing here. */
    public static final Object DEFAULT = new Object();

    private final Function0 pageCount;

    public ScoredTransform(float currentPageOffsetFraction, int currentPage, Function0 pageCount) {
        super(currentPage, currentPageOffsetFraction);
        this.pageCount = pageCount;
    }

    @Override
    public int getPageCount() {
        return ((Integer) this.pageCount.invoke()).intValue();
    }
}
