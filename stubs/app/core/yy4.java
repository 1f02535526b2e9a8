// Stands in for the shrunk name of Room's androidx.room.EntityInsertAdapter (H = createQuery, s = bind; the int
// constructor argument is the shrunk merged-class id): the real adapter, so the insert calls run Room's own code.
package app.core;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public abstract class yy4 extends EntityInsertAdapter<Object> {
    public yy4(int classId) {
    }

    /** Paging's cachedIn(flow, scope). */
    public static kotlinx.coroutines.flow.Flow u(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope) {
        return androidx.paging.CachedPagingDataKt.cachedIn(flow, scope);
    }

    /** EpgSettingsScreen's field labels, placeholders and settings-tab chip label (composable singletons in no file): absent. */
    public static kotlin.jvm.functions.Function2 f1, g1, h1, i1, j1, l1, m1;
    public static kotlin.jvm.functions.Function3 b0, c0, d0, e0, f0, g0;

    public abstract String H();

    public abstract void s(SQLiteStatement statement, Object entity);

    @Override
    protected String createQuery() {
        return H();
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        s(statement, entity);
    }

    /** LazyColumn as EpgPanelLambda and EpgContentLambda (the EPG sources list) call it under this shrunk name. */
    public static void i(androidx.compose.ui.Modifier modifier, Object state, Object padding, Object arrangement, Object alignment, Object fling,
            boolean userScroll, Object overscroll, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SettingsComponents.lazyColumn(modifier, (androidx.compose.foundation.lazy.LazyListState) state,
                (androidx.compose.foundation.layout.PaddingValues) padding, (androidx.compose.foundation.layout.Arrangement.Vertical) arrangement,
                (androidx.compose.ui.Alignment.Horizontal) alignment, (androidx.compose.foundation.gestures.FlingBehavior) fling, false, overscroll,
                content, composer, changed, defaults);
    }

    /** LazyRow as HomeContentLambda calls it under this shrunk name. */
    public static void k(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.foundation.gestures.FlingBehavior fling, boolean userScroll,
            androidx.compose.foundation.OverscrollEffect overscroll, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        LazyLists.lazyRow(modifier, state, padding, arrangement, alignment, fling, userScroll, overscroll, content, composer, changed, defaults);
    }
}
