/*
 * Turns a list of section rows into the items of a Compose lazy list when invoked with a
 * LazyListScope. It first hands a HomeHeaderContent to xi4.c with a null key, then walks the rows
 * in list order. A string switch matches the fixed keys (continue, favorites, newest, live and
 * discover rows); any other key is tried as a live, movie or series catalog category. Every row
 * content object gets the same focus, selection, menu, backdrop and detail states, so all rows
 * share one focus and menu model. The merge flags decide whether series cards join movie rows or
 * get rows of their own, and hideSeries drops series content everywhere.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Implements Kotlin's Function1 so an instance can be passed where a one-argument lambda is
 * expected. All work happens in invoke, which reads the fields and builds new content objects on
 * each call, so the same instance can be invoked again to rebuild the list.
 */
public final class HomeRowsBuilder implements Function1 {
    /**
     * The HomeSection rows in display order. invoke visits them in this order, and a row whose
     * data is empty or disabled produces nothing rather than a blank slot.
     */
    public final List rows;
    /**
     * Passed unchanged to HomeHeaderContent along with the three hero states below. invoke never
     * reads these itself.
     */
    public final List headerItems;
    /**
     * heroItemState, heroIndexState and heroFocusState only reach the header content. No row
     * content receives them.
     */
    public final MutableState heroItemState;
    public final MutableState heroIndexState;
    public final MutableState heroFocusState;
    /**
     * The coroutine scope handed to the header and to every click action and card row. invoke
     * launches nothing on it itself.
     */
    public final CoroutineScope scope;
    public final HomeHeaderModel headerModel;
    public final Function2 onMovieClick;
    public final Function2 onSeriesClick;
    public final Context context;
    public final MutableState headerTrailerState;
    /**
     * focusedCardState, focusedRowState and selectionState go to the header and to every row
     * content and click action built here, so each of them observes the same focus and selection.
     */
    public final State focusedCardState;
    public final State focusedRowState;
    public final State selectionState;
    public final MovieActions movieActions;
    public final MutableState headerMovieState;
    public final SeriesActions seriesActions;
    public final MutableState headerSeriesState;
    public final MutableState movieDetailState;
    public final MutableState seriesDetailState;
    public final List continueMovieSections;
    /**
     * Source for the flat continue-movies row. That row appears only when continueMovies.b() is
     * positive, and only when the per-category list is null and merging is off.
     */
    public final hj4 continueMovies;
    /**
     * When true, no series card, series row or series catalog row is built. This holds both in the
     * merged movie rows and in the series keys, and the series catalog id is forced to null.
     */
    public final boolean hideSeries;
    public final hj4 continueSeries;
    public final List favoriteMovieSections;
    /**
     * Each State in the ByCategory group holds either null or a list of Pair(Category, entries). A
     * non-null list gives one row per category, while null falls back to the flat row or to the
     * section list for that key.
     */
    public final State continueMoviesByCategory;
    public final Function1 isMovieFavorite;
    /**
     * Passed to every menu action and card row content. invoke does not branch on it.
     */
    public final boolean tvMode;
    /**
     * menuState, menuItemState, menuTargetState and menuVisibleState go into every menu action and
     * card row, for movies and series alike.
     */
    public final MutableState menuState;
    public final MutableState menuItemState;
    public final MutableState menuTargetState;
    public final MutableState menuVisibleState;
    /**
     * backdropState is shared by movies and series. movieBackdropState and seriesBackdropState go
     * only to focus actions and rows of their own kind.
     */
    public final MutableState backdropState;
    public final MutableState movieBackdropState;
    /**
     * Read on each invoke. When true and series are not hidden, per-category continue_movies rows
     * also take in the series progress of the same category, and continue_series builds no rows of
     * its own.
     */
    public final MutableState mergeContinueRows;
    public final State continueSeriesByCategory;
    public final Function1 isSeriesFavorite;
    public final MutableState seriesBackdropState;
    public final State favoriteMoviesByCategory;
    /**
     * Works for favorites the way mergeContinueRows works for continue rows: merged
     * favorites_movies rows take in series favorites of the same category, and favorites_series
     * then builds nothing.
     */
    public final MutableState mergeFavoriteRows;
    public final State favoriteSeriesByCategory;
    /**
     * favoriteMovies and favoriteSeries feed the flat favorites rows. They are used only when the
     * matching ByCategory state is null and merging is off.
     */
    public final MutableState favoriteMovies;
    public final MutableState favoriteSeries;
    /**
     * newestMovies and newestSeries are the flat fallbacks. A row is built from them only when the
     * matching ByCategory state holds null and their list is not empty.
     */
    public final State newestMoviesByCategory;
    public final State newestMovies;
    public final State newestSeriesByCategory;
    public final State newestSeries;
    /**
     * Gates both live_favorites and live_recent. The catlive: catalog rows do not check it.
     */
    public final MutableState liveEnabled;
    public final MutableState liveFavorites;
    public final Function2 onChannelClick;
    public final State liveChannelState;
    public final MutableState liveRecent;
    /**
     * Gates the genres, franchises and services rows. Each of those rows passes its own list state
     * to DiscoverRowContent.
     */
    public final State discoverEnabled;
    public final Function1 onDiscoverClick;
    public final MutableState services;
    public final MutableState genres;
    public final MutableState franchises;
    /**
     * liveCategories and liveRowHandler are passed, together with the id taken from a catlive:
     * key, to LiveCategoryContent.
     */
    public final Map liveCategories;
    public final LiveRowHandler liveRowHandler;
    /**
     * Each catalog State maps a category id to its item list. invoke reads one entry per catalog
     * row, and movieCatalogs or seriesCatalogs goes along to the content unread.
     */
    public final State movieCatalogRows;
    public final Map movieCatalogs;
    public final State seriesCatalogRows;
    public final Map seriesCatalogs;

    /**
     * Stores every argument in the field of the same name and does no validation or copying. The
     * lists and maps are kept by reference, so a change made to them later shows on the next
     * invoke.
     */
    public HomeRowsBuilder(Context context, List rows, List headerItems, List continueMovieSections,
            List favoriteMovieSections, Map liveCategories, Map movieCatalogs, Map seriesCatalogs, CoroutineScope scope,
            Function1 isMovieFavorite, Function1 isSeriesFavorite, Function1 onDiscoverClick, Function2 onMovieClick, Function2 onSeriesClick,
            Function2 onChannelClick, hj4 continueMovies, hj4 continueSeries, HomeHeaderModel headerModel,
            LiveRowHandler liveRowHandler, MovieActions movieActions, MutableState heroItemState, MutableState heroIndexState,
            MutableState heroFocusState, MutableState headerTrailerState, MutableState headerMovieState, MutableState headerSeriesState,
            MutableState movieDetailState, MutableState seriesDetailState, MutableState menuState, MutableState menuItemState, MutableState menuTargetState,
            MutableState menuVisibleState, MutableState backdropState, MutableState movieBackdropState, MutableState mergeContinueRows,
            MutableState seriesBackdropState, MutableState mergeFavoriteRows, MutableState favoriteMovies, MutableState favoriteSeries,
            MutableState liveEnabled, MutableState liveFavorites, MutableState liveRecent, MutableState services, MutableState genres, MutableState franchises,
            SeriesActions seriesActions, State focusedCardState, State focusedRowState, State selectionState,
            State continueMoviesByCategory, State continueSeriesByCategory, State favoriteMoviesByCategory,
            State favoriteSeriesByCategory, State newestMoviesByCategory, State newestMovies,
            State newestSeriesByCategory, State newestSeries, State liveChannelState, State discoverEnabled,
            State movieCatalogRows, State seriesCatalogRows, boolean hideSeries, boolean tvMode) {
        this.rows = rows;
        this.headerItems = headerItems;
        this.heroItemState = heroItemState;
        this.heroIndexState = heroIndexState;
        this.heroFocusState = heroFocusState;
        this.scope = scope;
        this.headerModel = headerModel;
        this.onMovieClick = onMovieClick;
        this.onSeriesClick = onSeriesClick;
        this.context = context;
        this.headerTrailerState = headerTrailerState;
        this.focusedCardState = focusedCardState;
        this.focusedRowState = focusedRowState;
        this.selectionState = selectionState;
        this.movieActions = movieActions;
        this.headerMovieState = headerMovieState;
        this.seriesActions = seriesActions;
        this.headerSeriesState = headerSeriesState;
        this.movieDetailState = movieDetailState;
        this.seriesDetailState = seriesDetailState;
        this.continueMovieSections = continueMovieSections;
        this.continueMovies = continueMovies;
        this.hideSeries = hideSeries;
        this.continueSeries = continueSeries;
        this.favoriteMovieSections = favoriteMovieSections;
        this.continueMoviesByCategory = continueMoviesByCategory;
        this.isMovieFavorite = isMovieFavorite;
        this.tvMode = tvMode;
        this.menuState = menuState;
        this.menuItemState = menuItemState;
        this.menuTargetState = menuTargetState;
        this.menuVisibleState = menuVisibleState;
        this.backdropState = backdropState;
        this.movieBackdropState = movieBackdropState;
        this.mergeContinueRows = mergeContinueRows;
        this.continueSeriesByCategory = continueSeriesByCategory;
        this.isSeriesFavorite = isSeriesFavorite;
        this.seriesBackdropState = seriesBackdropState;
        this.favoriteMoviesByCategory = favoriteMoviesByCategory;
        this.mergeFavoriteRows = mergeFavoriteRows;
        this.favoriteSeriesByCategory = favoriteSeriesByCategory;
        this.favoriteMovies = favoriteMovies;
        this.favoriteSeries = favoriteSeries;
        this.newestMoviesByCategory = newestMoviesByCategory;
        this.newestMovies = newestMovies;
        this.newestSeriesByCategory = newestSeriesByCategory;
        this.newestSeries = newestSeries;
        this.liveEnabled = liveEnabled;
        this.liveFavorites = liveFavorites;
        this.onChannelClick = onChannelClick;
        this.liveChannelState = liveChannelState;
        this.liveRecent = liveRecent;
        this.discoverEnabled = discoverEnabled;
        this.onDiscoverClick = onDiscoverClick;
        this.services = services;
        this.genres = genres;
        this.franchises = franchises;
        this.liveCategories = liveCategories;
        this.liveRowHandler = liveRowHandler;
        this.movieCatalogRows = movieCatalogRows;
        this.movieCatalogs = movieCatalogs;
        this.seriesCatalogRows = seriesCatalogRows;
        this.seriesCatalogs = seriesCatalogs;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The cast throws ClassCastException if the receiver is anything other than a
        // LazyListScope.
        LazyListScope listScope = (LazyListScope) receiver;
        List headerItems = this.headerItems;
        MutableState heroItemState = this.heroItemState;
        MutableState heroIndexState = this.heroIndexState;
        MutableState heroFocusState = this.heroFocusState;
        CoroutineScope scope = this.scope;
        HomeHeaderModel headerModel = this.headerModel;
        Function2 onMovieClick = this.onMovieClick;
        Function2 onSeriesClick = this.onSeriesClick;
        Context context = this.context;
        MutableState headerTrailerState = this.headerTrailerState;
        State focusedCardState = this.focusedCardState;
        State focusedRowState = this.focusedRowState;
        State selectionState = this.selectionState;
        MovieActions movieActions = this.movieActions;
        MutableState headerMovieState = this.headerMovieState;
        SeriesActions seriesActions = this.seriesActions;
        MutableState headerSeriesState = this.headerSeriesState;
        MutableState movieDetailState = this.movieDetailState;
        MutableState seriesDetailState = this.seriesDetailState;
        // Bundles the header inputs with the shared focus, action and detail states. A single
        // header instance is created per invoke.
        HomeHeaderContent headerContent = new HomeHeaderContent(headerItems, heroItemState, heroIndexState,
                heroFocusState, scope, headerModel, onMovieClick, onSeriesClick, context, headerTrailerState,
                focusedCardState, focusedRowState, selectionState, movieActions, headerMovieState, seriesActions,
                headerSeriesState, movieDetailState, seriesDetailState);
        // The header is handed over before any row, so it always comes first, whatever rows holds.
        xi4.c(listScope, null, new e91(headerContent, true, 1278944103), 3);
        // The cast to List<HomeSection> is unchecked. An element of another type fails with
        // ClassCastException when it is read here.
        for (HomeSection row : (List<HomeSection>) this.rows) {
            String key = row.getKey();
            // A Java switch on a String works this way: it branches on hashCode and then confirms
            // with equals, because two different keys can share a hash. A failed equals falls
            // through to the catalog handling below the switch.
            int hashCode = key.hashCode();
            boolean hideSeries = this.hideSeries;
            Function1 isMovieFavorite = this.isMovieFavorite;
            boolean tvMode = this.tvMode;
            MutableState menuState = this.menuState;
            MutableState menuItemState = this.menuItemState;
            MutableState menuTargetState = this.menuTargetState;
            MutableState menuVisibleState = this.menuVisibleState;
            MutableState backdropState = this.backdropState;
            MutableState movieBackdropState = this.movieBackdropState;
            MutableState mergeContinueRows = this.mergeContinueRows;
            State continueSeriesByCategory = this.continueSeriesByCategory;
            Function1 isSeriesFavorite = this.isSeriesFavorite;
            MutableState seriesBackdropState = this.seriesBackdropState;
            MutableState mergeFavoriteRows = this.mergeFavoriteRows;
            State favoriteSeriesByCategory = this.favoriteSeriesByCategory;
            MutableState liveEnabled = this.liveEnabled;
            Function2 onChannelClick = this.onChannelClick;
            State liveChannelState = this.liveChannelState;
            State discoverEnabled = this.discoverEnabled;
            Function1 onDiscoverClick = this.onDiscoverClick;
            // Declared inside the loop, so it starts again from bm2.a for each row. This matters
            // because the catalog branches overwrite it with the looked-up item list.
            List fallbackItems = bm2.a;
            switch (hashCode) {
                case -1539055932:
                    // Every case has this same shape: on a mismatch, break leaves the switch and
                    // the key is treated as a catalog key. On a match, the case ends with
                    // continue, so a fixed key never reaches the catalog code.
                    if (!key.equals("live_favorites")) {
                        break;
                    }
                    // The row is dropped when live is disabled or the favorites list is empty. In
                    // both situations continue still skips the catalog lookup.
                    if ((Boolean) liveEnabled.getValue()) {
                        MutableState liveFavorites = this.liveFavorites;
                        if (!((List) liveFavorites.getValue()).isEmpty()) {
                            String rowKey = row.getKey();
                            LiveRowContent content = new LiveRowContent(0, onChannelClick, liveFavorites,
                                    liveChannelState);
                            // Fixed rows use the row key as it is, since each fixed key yields at
                            // most one item. Only the per-category rows below add a suffix.
                            xi4.c(listScope, rowKey, new e91(content, true, -22129495), 2);
                        }
                    }
                    continue;
                case -1249499312:
                    if (!key.equals("genres")) {
                        break;
                    }
                    // The genres, franchises and services rows differ only in the list state and
                    // the trailing int passed to DiscoverRowContent.
                    if ((Boolean) discoverEnabled.getValue()) {
                        String rowKey = row.getKey();
                        MutableState genres = this.genres;
                        DiscoverRowContent content = new DiscoverRowContent(onDiscoverClick, genres, 1);
                        xi4.c(listScope, rowKey, new e91(content, true, 555691692), 2);
                    }
                    continue;
                case -1078791922:
                    if (!key.equals("live_recent")) {
                        break;
                    }
                    if ((Boolean) liveEnabled.getValue()) {
                        MutableState liveRecent = this.liveRecent;
                        if (!((List) liveRecent.getValue()).isEmpty()) {
                            String rowKey = row.getKey();
                            LiveRowContent content = new LiveRowContent(1, onChannelClick, liveRecent,
                                    liveChannelState);
                            // Built like live_favorites, but with the first argument 1 and
                            // liveRecent as the list.
                            xi4.c(listScope, rowKey, new e91(content, true, -1261178198), 2);
                        }
                    }
                    continue;
                case -770884133:
                    {
                        if (!key.equals("continue_movies")) {
                            break;
                        }
                        // A non-null value selects one row per category. Null selects either the
                        // merged section list or the flat hj4 row, depending on mergeContinueRows.
                        Iterable categories = (List) continueMoviesByCategory.getValue();
                        if (categories != null) {
                            for (Pair entry : (Iterable<Pair>) categories) {
                                Category category = (Category) entry.getFirst();
                                Iterable movieEntries = (List) entry.getSecond();
                                // Collects Pair(updatedAt, card) rather than bare cards, so that
                                // the movie and series cards can be ordered together after the
                                // merge.
                                ArrayList movieCards = new ArrayList<>();
                                for (MovieProgress movieProgress : (Iterable<MovieProgress>) movieEntries) {
                                    Movie movie = movieProgress.movie;
                                    Pair card;
                                    // An entry without a movie produces no card and is filtered
                                    // out below, so a category whose entries all lack a movie may
                                    // produce no row.
                                    if (movie == null) {
                                        card = null;
                                    } else {
                                        WatchProgress progress = movieProgress.progress;
                                        float fraction;
                                        // Progress is position / duration, clamped to 0..1. For
                                        // example, 1800 of 3600 gives 0.5, and a position of 5000
                                        // against 3600 gives 1.39, which is clamped to 1.0. A
                                        // duration of 0 or less skips the division and gives 0.
                                        if (progress.getDuration() > 0L) {
                                            fraction = RangesKt.coerceIn((float) progress.getPosition() / progress.getDuration(),
                                                    0.0F, 1.0F);
                                        } else {
                                            fraction = 0.0F;
                                        }
                                        Long updatedAt = progress.getUpdatedAt();
                                        String title = movie.getTitle();
                                        String imageUrl = movie.getImageUrl();
                                        String subtitle = movie.getSubtitle();
                                        // Movie keys are built from the source id, the stream id,
                                        // "m" and "_". Series keys use the series id and "s", so a
                                        // movie and a series with the same ids still get different
                                        // card keys.
                                        String cardKey = CardKeys.build(movie.getSourceId(), movie.getStreamId(), "m",
                                                "_");
                                        boolean favorite = (Boolean) isMovieFavorite.invoke(movie);
                                        Float boxedFraction = fraction;
                                        MovieClickAction click = new MovieClickAction(movie, onMovieClick, scope,
                                                focusedCardState, focusedRowState, selectionState, movieActions,
                                                movieDetailState, 1);
                                        // Each card gets three action objects built around the
                                        // same movie: a click action carrying the detail and
                                        // selection states, a menu action carrying the four menu
                                        // states, and a focus action carrying both backdrop
                                        // states.
                                        MovieMenuAction menu = new MovieMenuAction(movie, tvMode, menuState,
                                                movieActions, menuItemState, menuTargetState, menuVisibleState, 1);
                                        MovieFocusAction focus = new MovieFocusAction(movie, backdropState,
                                                movieBackdropState, 1);
                                        CardItem item = new CardItem(title, imageUrl, subtitle, favorite,
                                                boxedFraction, cardKey, click, menu, focus);
                                        // updatedAt is boxed as Long and may be null. Its first
                                        // place in the pair is what the comparator below sorts on.
                                        card = new Pair(updatedAt, item);
                                    }
                                    if (card != null) {
                                        movieCards.add(card);
                                    }
                                }
                                Iterable seriesCards;
                                // Series join this movie row only when merging is on and series
                                // are visible. In every other case seriesCards is the fallback
                                // list and the row holds movies alone.
                                if ((Boolean) mergeContinueRows.getValue() && !hideSeries) {
                                    Iterable seriesCategories = (List) continueSeriesByCategory.getValue();
                                    if (seriesCategories == null) {
                                        seriesCategories = fallbackItems;
                                    }
                                    // Look up the series entries of the same category
                                    Iterator iterator = seriesCategories.iterator();
                                    Object candidate;
                                    // A linear search that stops at the first series category
                                    // whose id equals this category's id. If none matches,
                                    // candidate ends up null, and later duplicates are never seen.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (((Category) ((Pair) candidate).getFirst()).getId() != category.getId());
                                    Pair match = (Pair) candidate;
                                    Iterable seriesEntries;
                                    if (match != null) {
                                        seriesEntries = (List) match.getSecond();
                                    } else {
                                        seriesEntries = null;
                                    }
                                    // A category with no series counterpart, or one whose entry
                                    // list is null, falls back to bm2.a instead of failing.
                                    if (seriesEntries == null) {
                                        seriesEntries = fallbackItems;
                                    }
                                    ArrayList seriesCardList = new ArrayList<>();
                                    for (SeriesProgress seriesProgress : (Iterable<SeriesProgress>) seriesEntries) {
                                        Series series = seriesProgress.series;
                                        Pair card;
                                        if (series == null) {
                                            card = null;
                                        } else {
                                            WatchProgress progress = seriesProgress.progress;
                                            float fraction;
                                            // The same clamped position / duration computation as
                                            // for movies, so a series with a duration of 0 shows 0
                                            // progress.
                                            if (progress.getDuration() > 0L) {
                                                fraction = RangesKt.coerceIn(
                                                        (float) progress.getPosition() / progress.getDuration(), 0.0F,
                                                        1.0F);
                                            } else {
                                                fraction = 0.0F;
                                            }
                                            Long updatedAt = progress.getUpdatedAt();
                                            String title = series.getTitle();
                                            String imageUrl = series.getImageUrl();
                                            String subtitle = series.getSubtitle();
                                            String cardKey = CardKeys.build(series.getSourceId(),
                                                    series.getSeriesId(), "s", "_");
                                            boolean favorite = (Boolean) isSeriesFavorite.invoke(series);
                                            Float boxedFraction = fraction;
                                            SeriesClickAction click = new SeriesClickAction(series, onSeriesClick,
                                                    scope, focusedCardState, focusedRowState, selectionState,
                                                    seriesActions, seriesDetailState, 5);
                                            SeriesMenuAction menu = new SeriesMenuAction(series, tvMode, menuState,
                                                    seriesActions, menuItemState, menuTargetState, menuVisibleState,
                                                    4);
                                            SeriesFocusAction focus = new SeriesFocusAction(series, backdropState,
                                                    seriesBackdropState, 4);
                                            CardItem item = new CardItem(title, imageUrl, subtitle, favorite,
                                                    boxedFraction, cardKey, click, menu, focus);
                                            // Series cards are paired with their updatedAt as
                                            // well, so they sort on the same key as the movie
                                            // cards they are merged with.
                                            card = new Pair(updatedAt, item);
                                        }
                                        if (card != null) {
                                            seriesCardList.add(card);
                                        }
                                    }
                                    seriesCards = seriesCardList;
                                } else {
                                    seriesCards = fallbackItems;
                                }
                                // Movies and series are concatenated and then ordered by
                                // CardComparator(15) on the pairs. This means a merged row is not
                                // grouped by type, and its order comes from the comparator, not
                                // from the input order.
                                Iterable sortedCards = CollectionsKt.sortedWith(CollectionsKt.plus(movieCards, seriesCards), new CardComparator(15));
                                // Sizes the result list from the sorted collection, or uses 10
                                // when its size cannot be read. After sorting, only the CardItem
                                // halves are kept.
                                int capacity = CollectionsKt.collectionSizeOrDefault(sortedCards, 10);
                                ArrayList cards = new ArrayList<>(capacity);
                                for (Pair sortedCard : (Iterable<Pair>) sortedCards) {
                                    cards.add((CardItem) sortedCard.getSecond());
                                }
                                // An empty category is skipped. The key appends "_a" and the
                                // category id, so in a row "continue_movies" category 12 gets
                                // "continue_movies_a12" and every category of the section gets its
                                // own key.
                                if (!cards.isEmpty()) {
                                    String rowKey = row.getKey() + "_a" + category.getId();
                                    // mergeContinueRows goes along with the cards, so the row
                                    // content receives the same flag that decided whether it holds
                                    // series.
                                    MergedCategoryRowContent content = new MergedCategoryRowContent(focusedRowState,
                                            focusedCardState, category, cards, mergeContinueRows, 1);
                                    xi4.c(listScope, rowKey, new e91(content, true, 1377667249), 2);
                                }
                            }
                        } else if ((Boolean) mergeContinueRows.getValue()) {
                            // The per-category data is null here while merging is on, so the
                            // prebuilt continueMovieSections list is shown as one item under the
                            // plain row key, and nothing is shown if that list is empty.
                            List sections = continueMovieSections;
                            if (!sections.isEmpty()) {
                                String rowKey = row.getKey();
                                SectionListContent content = new SectionListContent(focusedRowState, focusedCardState,
                                        sections, 1);
                                xi4.c(listScope, rowKey, new e91(content, true, 16357353), 2);
                            }
                        } else {
                            // Neither per-category data nor merging is present, so the flat row
                            // shows when continueMovies.b() is positive. The first argument, 4,
                            // selects the CardRowContent variant used for this row.
                            hj4 continueMovies = this.continueMovies;
                            if (continueMovies.b() > 0) {
                                String rowKey = row.getKey();
                                CardRowContent content = new CardRowContent(4, scope, isMovieFavorite, onMovieClick,
                                        continueMovies, menuState, movieDetailState, menuItemState, menuTargetState,
                                        menuVisibleState, backdropState, movieBackdropState, focusedRowState,
                                        focusedCardState, selectionState, movieActions, tvMode);
                                xi4.c(listScope, rowKey, new e91(content, true, 1962574821), 2);
                            }
                        }
                        continue;
                    }
                case -608463601:
                    {
                        if (!key.equals("continue_series")) {
                            break;
                        }
                        // Mirrors continue_movies, except that merging turns this key off instead
                        // of changing its content, because the merged series cards already appear
                        // in the movie rows.
                        Iterable categories = (List) continueSeriesByCategory.getValue();
                        if (categories != null) {
                            // With per-category data present but merging on or series hidden, the
                            // loop is skipped and continue ends the row with no item.
                            if (!(Boolean) mergeContinueRows.getValue() && !hideSeries) {
                                for (Pair entry : (Iterable<Pair>) categories) {
                                    Category category = (Category) entry.getFirst();
                                    Iterable seriesEntries = (List) entry.getSecond();
                                    ArrayList cards = new ArrayList<>();
                                    for (SeriesProgress seriesProgress : (Iterable<SeriesProgress>) seriesEntries) {
                                        Series series = seriesProgress.series;
                                        // Unlike the merged path, this path needs no updatedAt.
                                        // Cards are kept as bare CardItem values in the order of
                                        // the entries.
                                        CardItem card;
                                        if (series == null) {
                                            card = null;
                                        } else {
                                            WatchProgress progress = seriesProgress.progress;
                                            float fraction;
                                            if (progress.getDuration() > 0L) {
                                                fraction = RangesKt.coerceIn(
                                                        (float) progress.getPosition() / progress.getDuration(), 0.0F,
                                                        1.0F);
                                            } else {
                                                fraction = 0.0F;
                                            }
                                            String title = series.getTitle();
                                            String imageUrl = series.getImageUrl();
                                            String subtitle = series.getSubtitle();
                                            String cardKey = CardKeys.build(series.getSourceId(),
                                                    series.getSeriesId(), "s", "_");
                                            boolean favorite = (Boolean) isSeriesFavorite.invoke(series);
                                            Float boxedFraction = fraction;
                                            SeriesClickAction click = new SeriesClickAction(series, onSeriesClick,
                                                    scope, focusedCardState, focusedRowState, selectionState,
                                                    seriesActions, seriesDetailState, 4);
                                            SeriesMenuAction menu = new SeriesMenuAction(series, tvMode, menuState,
                                                    seriesActions, menuItemState, menuTargetState, menuVisibleState,
                                                    5);
                                            SeriesFocusAction focus = new SeriesFocusAction(series, backdropState,
                                                    seriesBackdropState, 5);
                                            card = new CardItem(title, imageUrl, subtitle, favorite, boxedFraction,
                                                    cardKey, click, menu, focus);
                                        }
                                        if (card != null) {
                                            cards.add(card);
                                        }
                                    }
                                    // Keys follow the same "_a" plus category id scheme as the
                                    // movie rows. Because the section key differs, a
                                    // continue_series category never gets the same key as a
                                    // continue_movies category.
                                    if (!cards.isEmpty()) {
                                        String rowKey = row.getKey() + "_a" + category.getId();
                                        HomeCategoryRowContent content = new HomeCategoryRowContent(focusedRowState,
                                                focusedCardState, category, cards, 1);
                                        xi4.c(listScope, rowKey, new e91(content, true, 766635821), 2);
                                    }
                                }
                            }
                            continue;
                        }
                        // The flat series row needs merging off, series visible and
                        // continueSeries.b() positive. It uses variant 5 with the series click
                        // action, series states and seriesActions.
                        if (!(Boolean) mergeContinueRows.getValue() && !hideSeries) {
                            hj4 continueSeries = this.continueSeries;
                            if (continueSeries.b() > 0) {
                                String rowKey = row.getKey();
                                CardRowContent content = new CardRowContent(5, scope, isSeriesFavorite, onSeriesClick,
                                        continueSeries, menuState, seriesDetailState, menuItemState, menuTargetState,
                                        menuVisibleState, backdropState, seriesBackdropState, focusedRowState,
                                        focusedCardState, selectionState, seriesActions, tvMode);
                                xi4.c(listScope, rowKey, new e91(content, true, 1002998043), 2);
                            }
                        }
                        continue;
                    }
                case 567722102:
                    if (!key.equals("franchises")) {
                        break;
                    }
                    if ((Boolean) discoverEnabled.getValue()) {
                        String rowKey = row.getKey();
                        MutableState franchises = this.franchises;
                        DiscoverRowContent content = new DiscoverRowContent(onDiscoverClick, franchises, 2);
                        xi4.c(listScope, rowKey, new e91(content, true, 546068154), 2);
                    }
                    continue;
                case 724933052:
                    {
                        if (!key.equals("newest_movies")) {
                            break;
                        }
                        // Newest rows have no merge mode. A non-null value gives one
                        // NewestRowContent per non-empty category, and null gives one flat row
                        // from newestMovies.
                        Iterable categories = (List) newestMoviesByCategory.getValue();
                        if (categories != null) {
                            int index = 0;
                            for (Object element : categories) {
                                int nextIndex = index + 1;
                                // The index is negative only after int overflow past
                                // Integer.MAX_VALUE categories. throwIndexOverflow throws, so the
                                // throw null after it is never reached.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Pair entry = (Pair) element;
                                Category category = (Category) entry.getFirst();
                                List items = (List) entry.getSecond();
                                if (!items.isEmpty()) {
                                    String rowKey = row.getKey() + "_a" + category.getId();
                                    // The category's position in the full list is passed, counting
                                    // the categories skipped for being empty. If category 0 is
                                    // empty, the next row still receives index 1.
                                    NewestRowContent content = new NewestRowContent(index, category, items,
                                            isMovieFavorite, focusedCardState, onMovieClick, focusedRowState,
                                            selectionState, scope, movieActions, menuState, tvMode, movieDetailState,
                                            menuItemState, menuTargetState, menuVisibleState, backdropState,
                                            movieBackdropState, 0);
                                    xi4.c(listScope, rowKey, new e91(content, true, -485382833), 2);
                                }
                                index = nextIndex;
                            }
                        } else {
                            State newestMovies = this.newestMovies;
                            if (!((List) newestMovies.getValue()).isEmpty()) {
                                String rowKey = row.getKey();
                                // This CardRowContent constructor takes the State itself rather
                                // than an hj4, and the trailing 2 selects its variant. The series
                                // flat row uses 3.
                                CardRowContent content = new CardRowContent(newestMovies, isMovieFavorite,
                                        focusedCardState, onMovieClick, focusedRowState, selectionState, scope,
                                        movieActions, menuState, tvMode, movieDetailState, menuItemState,
                                        menuTargetState, menuVisibleState, backdropState, movieBackdropState, 2);
                                xi4.c(listScope, rowKey, new e91(content, true, 1580819230), 2);
                            }
                        }
                        continue;
                    }
                case 778517035:
                    {
                        if (!key.equals("favorites_movies")) {
                            break;
                        }
                        // Favorites hold plain Movie and Series values with no progress, so there
                        // is no null filtering and no sort key here.
                        Iterable categories = (List) favoriteMoviesByCategory.getValue();
                        if (categories != null) {
                            for (Pair entry : (Iterable<Pair>) categories) {
                                Category category = (Category) entry.getFirst();
                                Iterable movies = (List) entry.getSecond();
                                int capacity = CollectionsKt.collectionSizeOrDefault(movies, 10);
                                ArrayList movieCards = new ArrayList<>(capacity);
                                for (Movie movie : (Iterable<Movie>) movies) {
                                    String title = movie.getTitle();
                                    String imageUrl = movie.getImageUrl();
                                    String subtitle = movie.getSubtitle();
                                    String cardKey = CardKeys.build(movie.getSourceId(), movie.getStreamId(), "m",
                                            "_");
                                    boolean favorite = (Boolean) isMovieFavorite.invoke(movie);
                                    MovieClickAction click = new MovieClickAction(movie, onMovieClick, scope,
                                            focusedCardState, focusedRowState, selectionState, movieActions,
                                            movieDetailState, 4);
                                    MovieMenuAction menu = new MovieMenuAction(movie, tvMode, menuState,
                                            movieActions, menuItemState, menuTargetState, menuVisibleState, 4);
                                    MovieFocusAction focus = new MovieFocusAction(movie, backdropState,
                                            movieBackdropState, 5);
                                    // This CardItem constructor takes no progress fraction and
                                    // ends with 16. Those are the only differences from the
                                    // progress cards above.
                                    movieCards.add(new CardItem(title, imageUrl, subtitle, favorite, cardKey, click,
                                            menu, focus, 16));
                                }
                                Iterable seriesCards;
                                // The same merge rule as continue_movies, but driven by
                                // mergeFavoriteRows and looking up the category in
                                // favoriteSeriesByCategory.
                                if ((Boolean) mergeFavoriteRows.getValue() && !hideSeries) {
                                    Iterable seriesCategories = (List) favoriteSeriesByCategory.getValue();
                                    if (seriesCategories == null) {
                                        seriesCategories = fallbackItems;
                                    }
                                    // Look up the series entries of the same category
                                    Iterator iterator = seriesCategories.iterator();
                                    Object candidate;
                                    // Stops at the first category with the same id. If there is
                                    // none, candidate is null and the fallback list is used below.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (((Category) ((Pair) candidate).getFirst()).getId() != category.getId());
                                    Pair match = (Pair) candidate;
                                    Iterable seriesEntries;
                                    if (match != null) {
                                        seriesEntries = (List) match.getSecond();
                                    } else {
                                        seriesEntries = null;
                                    }
                                    if (seriesEntries == null) {
                                        seriesEntries = fallbackItems;
                                    }
                                    // Presizes from the entry count, or 10 when the size cannot be
                                    // read. seriesCards points at this list before the loop, so a
                                    // category with no series still gets a list, which is simply
                                    // empty.
                                    int seriesCapacity = CollectionsKt.collectionSizeOrDefault(seriesEntries, 10);
                                    ArrayList seriesCardList = new ArrayList<>(seriesCapacity);
                                    seriesCards = seriesCardList;
                                    for (Series series : (Iterable<Series>) seriesEntries) {
                                        String title = series.getTitle();
                                        String imageUrl = series.getImageUrl();
                                        String subtitle = series.getSubtitle();
                                        String cardKey = CardKeys.build(series.getSourceId(), series.getSeriesId(),
                                                "s", "_");
                                        boolean favorite = (Boolean) isSeriesFavorite.invoke(series);
                                        SeriesClickAction click = new SeriesClickAction(series, onSeriesClick, scope,
                                                focusedCardState, focusedRowState, selectionState, seriesActions,
                                                seriesDetailState, 2);
                                        SeriesMenuAction menu = new SeriesMenuAction(series, tvMode, menuState,
                                                seriesActions, menuItemState, menuTargetState, menuVisibleState, 2);
                                        SeriesFocusAction focus = new SeriesFocusAction(series, backdropState,
                                                seriesBackdropState, 2);
                                        seriesCardList.add(new CardItem(title, imageUrl, subtitle, favorite, cardKey,
                                                click, menu, focus, 16));
                                        seriesCards = seriesCardList;
                                    }
                                } else {
                                    seriesCards = fallbackItems;
                                }
                                // The favorite cards are concatenated without sorting. A merged
                                // favorites row therefore shows every movie in its input order,
                                // followed by the series.
                                List cards = CollectionsKt.plus(movieCards, seriesCards);
                                if (!cards.isEmpty()) {
                                    String rowKey = row.getKey() + "_a" + category.getId();
                                    MergedCategoryRowContent content = new MergedCategoryRowContent(focusedRowState,
                                            focusedCardState, category, cards, mergeFavoriteRows, 0);
                                    xi4.c(listScope, rowKey, new e91(content, true, -2054238871), 2);
                                }
                            }
                        } else if ((Boolean) mergeFavoriteRows.getValue()) {
                            // Per-category favorites data is null and merging is on, so the
                            // prebuilt favoriteMovieSections list is used, keyed by the plain row
                            // key, and only when it is not empty.
                            List sections = favoriteMovieSections;
                            if (!sections.isEmpty()) {
                                String rowKey = row.getKey();
                                SectionListContent content = new SectionListContent(focusedRowState, focusedCardState,
                                        sections, 0);
                                xi4.c(listScope, rowKey, new e91(content, true, -308023647), 2);
                            }
                        } else {
                            // This flat row takes the MutableState itself, so the content receives
                            // the live state object rather than a snapshot of the list.
                            MutableState favoriteMovies = this.favoriteMovies;
                            if (!((List) favoriteMovies.getValue()).isEmpty()) {
                                String rowKey = row.getKey();
                                CardRowContent content = new CardRowContent(0, scope, isMovieFavorite, onMovieClick,
                                        favoriteMovies, menuState, movieDetailState, menuItemState, menuTargetState,
                                        menuVisibleState, backdropState, movieBackdropState, focusedRowState,
                                        focusedCardState, selectionState, movieActions, tvMode);
                                xi4.c(listScope, rowKey, new e91(content, true, 1696189341), 2);
                            }
                        }
                        continue;
                    }
                case 887353584:
                    {
                        if (!key.equals("newest_series")) {
                            break;
                        }
                        // hideSeries suppresses both paths. When the value is non-null the
                        // per-category loop is skipped, and when it is null the flat row is
                        // skipped.
                        Iterable categories = (List) newestSeriesByCategory.getValue();
                        if (categories != null) {
                            if (!hideSeries) {
                                int index = 0;
                                for (Object element : categories) {
                                    int nextIndex = index + 1;
                                    // Overflow guard as in newest_movies. Here too the index
                                    // counts categories skipped for being empty.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    Pair entry = (Pair) element;
                                    Category category = (Category) entry.getFirst();
                                    List items = (List) entry.getSecond();
                                    if (!items.isEmpty()) {
                                        String rowKey = row.getKey() + "_a" + category.getId();
                                        // Gets the series counterparts of the newest_movies
                                        // arguments and ends with 1 in place of 0.
                                        NewestRowContent content = new NewestRowContent(index, category, items,
                                                isSeriesFavorite, focusedCardState, onSeriesClick, focusedRowState,
                                                selectionState, scope, seriesActions, menuState, tvMode,
                                                seriesDetailState, menuItemState, menuTargetState, menuVisibleState,
                                                backdropState, seriesBackdropState, 1);
                                        xi4.c(listScope, rowKey, new e91(content, true, 849966613), 2);
                                    }
                                    index = nextIndex;
                                }
                            }
                        } else if (!hideSeries) {
                            State newestSeries = this.newestSeries;
                            if (!((List) newestSeries.getValue()).isEmpty()) {
                                String rowKey = row.getKey();
                                CardRowContent content = new CardRowContent(newestSeries, isSeriesFavorite,
                                        focusedCardState, onSeriesClick, focusedRowState, selectionState, scope,
                                        seriesActions, menuState, tvMode, seriesDetailState, menuItemState,
                                        menuTargetState, menuVisibleState, backdropState, seriesBackdropState, 3);
                                xi4.c(listScope, rowKey, new e91(content, true, 341770527), 2);
                            }
                        }
                        continue;
                    }
                case 940937567:
                    {
                        if (!key.equals("favorites_series")) {
                            break;
                        }
                        // As with continue_series, this key builds rows only while merging is off
                        // and series are visible, so merged favorites appear only in the
                        // favorites_movies rows.
                        Iterable categories = (List) favoriteSeriesByCategory.getValue();
                        if (categories != null) {
                            if (!(Boolean) mergeFavoriteRows.getValue() && !hideSeries) {
                                for (Pair entry : (Iterable<Pair>) categories) {
                                    Category category = (Category) entry.getFirst();
                                    Iterable seriesEntries = (List) entry.getSecond();
                                    int capacity = CollectionsKt.collectionSizeOrDefault(seriesEntries, 10);
                                    // One card per series, in input order, with no filtering. The
                                    // row is dropped when the category's list is empty.
                                    ArrayList cards = new ArrayList<>(capacity);
                                    for (Series series : (Iterable<Series>) seriesEntries) {
                                        String title = series.getTitle();
                                        String imageUrl = series.getImageUrl();
                                        String subtitle = series.getSubtitle();
                                        String cardKey = CardKeys.build(series.getSourceId(), series.getSeriesId(),
                                                "s", "_");
                                        boolean favorite = (Boolean) isSeriesFavorite.invoke(series);
                                        SeriesClickAction click = new SeriesClickAction(series, onSeriesClick, scope,
                                                focusedCardState, focusedRowState, selectionState, seriesActions,
                                                seriesDetailState, 3);
                                        SeriesMenuAction menu = new SeriesMenuAction(series, tvMode, menuState,
                                                seriesActions, menuItemState, menuTargetState, menuVisibleState, 3);
                                        SeriesFocusAction focus = new SeriesFocusAction(series, backdropState,
                                                seriesBackdropState, 3);
                                        cards.add(new CardItem(title, imageUrl, subtitle, favorite, cardKey, click,
                                                menu, focus, 16));
                                    }
                                    if (!cards.isEmpty()) {
                                        String rowKey = row.getKey() + "_a" + category.getId();
                                        HomeCategoryRowContent content = new HomeCategoryRowContent(focusedRowState,
                                                focusedCardState, category, cards, 0);
                                        // Uses HomeCategoryRowContent variant 0, while
                                        // continue_series uses 1. This content receives no merge
                                        // flag.
                                        xi4.c(listScope, rowKey, new e91(content, true, -1711461585), 2);
                                    }
                                }
                            }
                        } else if (!(Boolean) mergeFavoriteRows.getValue() && !hideSeries) {
                            // The flat favorites row is built only when per-category data is null,
                            // merging is off, series are visible and favoriteSeries holds a
                            // non-empty list.
                            MutableState favoriteSeries = this.favoriteSeries;
                            if (!((List) favoriteSeries.getValue()).isEmpty()) {
                                String rowKey = row.getKey();
                                CardRowContent content = new CardRowContent(1, scope, isSeriesFavorite, onSeriesClick,
                                        favoriteSeries, menuState, seriesDetailState, menuItemState, menuTargetState,
                                        menuVisibleState, backdropState, seriesBackdropState, focusedRowState,
                                        focusedCardState, selectionState, seriesActions, tvMode);
                                xi4.c(listScope, rowKey, new e91(content, true, -1475099363), 2);
                            }
                        }
                        continue;
                    }
                case 1379209310:
                    if (!key.equals("services")) {
                        break;
                    }
                    // The services row follows the same gate as genres and franchises, with
                    // variant 0.
                    if ((Boolean) discoverEnabled.getValue()) {
                        String rowKey = row.getKey();
                        MutableState services = this.services;
                        DiscoverRowContent content = new DiscoverRowContent(onDiscoverClick, services, 0);
                        xi4.c(listScope, rowKey, new e91(content, true, 1794740395), 2);
                    }
                    continue;
                // Reached by keys whose hash matches no case. Together with a failed equals inside
                // a case, this is the only way to get to the catalog handling below.
                default:
                    break;
            }
            // Any other key is a catalog row: a movie category, a series category or a live category
            String rowKey = row.getKey();
            // Both category ids are worked out up front. seriesCategoryId is forced to null when
            // series are hidden, so a series catalog key then yields no row.
            String movieCategoryId = HomeSectionIds.getCatMovieId(rowKey);
            String seriesCategoryId;
            if (hideSeries) {
                seriesCategoryId = null;
            } else {
                seriesCategoryId = HomeSectionIds.getCatSeriesId(row.getKey());
            }
            String liveKey = row.getKey();
            String liveCategoryId;
            // Only the literal prefix is checked, and case matters. For example, "catlive:42"
            // gives the id "42", while "CatLive:42" gives null.
            if (StringsKt.startsWith(liveKey, "catlive:", false)) {
                liveCategoryId = StringsKt.removePrefix(liveKey, "catlive:");
            } else {
                liveCategoryId = null;
            }
            // Precedence is live, then movie, then series. A live row is passed on without any
            // emptiness check, whereas the movie and series rows need a non-empty item list.
            if (liveCategoryId != null) {
                String contentKey = row.getKey();
                Map liveCategories = this.liveCategories;
                LiveRowHandler liveRowHandler = this.liveRowHandler;
                LiveCategoryContent content = new LiveCategoryContent(liveCategoryId, liveCategories, onChannelClick,
                        liveRowHandler, liveChannelState);
                xi4.c(listScope, contentKey, new e91(content, true, -2114444924), 2);
            } else if (movieCategoryId != null) {
                // Looks up this category's items in the current catalog map. A missing entry
                // leaves fallbackItems as bm2.a, and the isEmpty check below then decides whether
                // the row is built.
                List items = (List) ((Map) movieCatalogRows.getValue()).get(movieCategoryId);
                if (items != null) {
                    fallbackItems = items;
                }
                if (!fallbackItems.isEmpty()) {
                    String contentKey = row.getKey();
                    Map movieCatalogs = this.movieCatalogs;
                    // movieCatalogs goes to the content together with the id and the items that
                    // were looked up. The trailing 0 selects the movie variant, and the series
                    // branch passes 1.
                    CatalogRowContent content = new CatalogRowContent(movieCatalogs, movieCategoryId, fallbackItems,
                            isMovieFavorite, focusedCardState, onMovieClick, focusedRowState, selectionState, scope,
                            movieActions, menuState, tvMode, movieDetailState, menuItemState, menuTargetState,
                            menuVisibleState, backdropState, movieBackdropState, 0);
                    xi4.c(listScope, contentKey, new e91(content, true, 1031049600), 2);
                }
            } else if (seriesCategoryId != null) {
                // The same lookup against the series catalog map, keyed by the id from
                // getCatSeriesId.
                List items = (List) ((Map) seriesCatalogRows.getValue()).get(seriesCategoryId);
                if (items != null) {
                    fallbackItems = items;
                }
                if (!fallbackItems.isEmpty()) {
                    String contentKey = row.getKey();
                    Map seriesCatalogs = this.seriesCatalogs;
                    // Uses the series click callback, favorite test, actions, detail and backdrop
                    // state, with variant 1.
                    CatalogRowContent content = new CatalogRowContent(seriesCatalogs, seriesCategoryId, fallbackItems,
                            isSeriesFavorite, focusedCardState, onSeriesClick, focusedRowState, selectionState, scope,
                            seriesActions, menuState, tvMode, seriesDetailState, menuItemState, menuTargetState,
                            menuVisibleState, backdropState, seriesBackdropState, 1);
                    xi4.c(listScope, contentKey, new e91(content, true, -815751551), 2);
                }
            }
        }
        // Nothing is returned besides Unit. All output is the set of calls made to xi4.c above.
        return Unit.INSTANCE;
    }
}
