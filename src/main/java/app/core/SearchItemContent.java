/*
 * Item content for the movies tab's lazy grid and rows. Compose calls invoke once per item, and it
 * draws that item with TabsUi.card and the stored click handler.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The movies tab's item card (shared by the filtered grid and the home rows): a click opens the item. */
public final class SearchItemContent implements Function3<Object, Composer, Integer, Unit> {
    public final MovieClickHandler onMovieClick;

    /**
     * Of the many captured values only onMovieClick is kept, so the card depends on nothing else
     * the screen holds.
     */
    public SearchItemContent(Object genreSet, Object currentSortOrder, MovieClickHandler onMovieClick, Object viewModel,
            Object onClose, Object appContext, Object castBasedResults, Object directorResults, Object filterQuery,
            Object filterRatingMin, Object filterState, boolean isTablet, Object selectedTab, Object actorMovies,
            Object genreFilter, Object yearFilter, Object ratingFilter, Object languageFilter, Object typeFilter,
            Object sortFilter, Object qualityFilter, int kind) {
        this.onMovieClick = onMovieClick;
    }

    @Override
    public Unit invoke(Object item, Composer composer, Integer changed) {
        // The changed argument is not forwarded, and the card always gets 0 as its flags.
        TabsUi.card(item, onMovieClick, composer, 0);
        return Unit.INSTANCE;
    }
}
