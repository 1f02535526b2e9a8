package app.core;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppUtils2.horizontalPager with the same arguments when its restart scope is invalidated. */
public final class PagerRestarter implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final PagerState state;
    private final PaddingValues contentPadding;
    private final FlingBehavior flingBehavior;
    private final boolean userScrollEnabled;
    private final OverscrollEffect overscroll;
    private final int beyondViewportPageCount;
    private final float pageSpacing;
    private final PageSize pageSize;
    private final NestedScrollConnection nestedScrollConnection;
    private final SnapPosition snapPosition;
    private final Alignments alignment;
    private final ClientConfig pageContent;
    private final int changed;
    private final int changed1;

    public PagerRestarter(Modifier modifier, PagerState state, PaddingValues contentPadding, FlingBehavior flingBehavior, boolean userScrollEnabled,
            OverscrollEffect overscroll, int beyondViewportPageCount, float pageSpacing, PageSize pageSize, NestedScrollConnection nestedScrollConnection,
            SnapPosition snapPosition, Alignments alignment, ClientConfig pageContent, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.pageSpacing = pageSpacing;
        this.pageSize = pageSize;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.alignment = alignment;
        this.pageContent = pageContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils2.horizontalPager(modifier, state, contentPadding, flingBehavior, userScrollEnabled, overscroll, beyondViewportPageCount, pageSpacing,
                pageSize, nestedScrollConnection, snapPosition, alignment, pageContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
