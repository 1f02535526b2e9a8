/*
 * A Compose content lambda for the movies home: the constructor keeps a handful of the values it
 * is given in public final fields, and each invocation passes the whole object to TabsUi.homeRows,
 * which composes the content from those fields. The object holds no mutable state of its own, so
 * the same instance can be invoked again on recomposition.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The movies tab's home (outside search): its rows, sections, categories and the chosen category's items, or off the home route the chosen section (TabsUi.homeRows). */
public final class HomeContent implements Function2<Composer, Integer, Unit> {
    public final Object viewModel;
    public final Object recentItems;
    public final Object favoriteItems;
    public final Object categoriesState;
    public final Object selectedCategory;
    public final Object latestMovies;
    public final Object continueWatchingItems;
    public final Object itemContent;
    public final Object currentRoute;
    public final Object onMovieClick;
    /**
     * The only primitive field; every other kept value is stored untyped as Object.
     */
    public final int columnsCount;

    /**
     * Only the arguments assigned below are kept; the others are not stored, so a new value
     * homeRows needs requires both a field and an assignment here.
     */
    public HomeContent(Object episodeRange, Object viewModel, Object channelListState, Object recentItems, Object actorMovies,
            Object favoriteItems, Object genreSet, Object onMovieClick, Object onClose, Object appContext, Object directorResults,
            Object filterState, boolean isTablet, Object continueWatching, Object activeFilters, Object recommendedItems,
            Object selectedTab, Object castBasedResults, Object filterQuery, Object filterRatingMin, Object trendingItems,
            Object categoriesState, Object homeListState, Object currentSortOrder, Object featuredItem, Object heroIndex,
            Object selectedCategory, Object focusedRow, Object genreFilter, Object languageFilter, Object yearFilter,
            Object ratingFilter, Object typeFilter, Object sortFilter, Object qualityFilter, Object currentRoute, int columnsCount,
            Object gridListState, Object latestMovies, Object latestSeries, Object onItemFocus, Object focusHandle,
            Object rowsListState, Object tabsListState, Object continueWatchingItems, Object previewItem, Object previewVisible,
            Object bannerIndex, Object playerState, Object sortState, Object homeLoading, Object itemContent, Object homeError,
            Object emptyState) {
        this.viewModel = viewModel;
        this.recentItems = recentItems;
        this.favoriteItems = favoriteItems;
        this.categoriesState = categoriesState;
        this.selectedCategory = selectedCategory;
        this.latestMovies = latestMovies;
        this.continueWatchingItems = continueWatchingItems;
        this.itemContent = itemContent;
        this.currentRoute = currentRoute;
        this.onMovieClick = onMovieClick;
        this.columnsCount = columnsCount;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The incoming changed flags are not forwarded; homeRows always receives 0 along with this
        // object as its data.
        TabsUi.homeRows(this, composer, 0);
        // The Function2 signature declares Unit as the result, so the singleton is returned.
        return Unit.INSTANCE;
    }
}
