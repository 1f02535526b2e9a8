/*
 * Composes the movies screen as one full-size column node: a title bar when the screen is narrow,
 * the search header, then a single body picked from the held state. The constructor only stores
 * the caller's state holders, callbacks and list states, and invoke reads them each time it
 * composes. While search is active, the body walks a chain of checks on mode, loading, query
 * length, finished flag, filters and results, and draws the first match as a message, a spinner or
 * a grid. Otherwise it hands the body to HomeContent with the route local set to home. Callbacks
 * and grid contents are kept in remembered slots and rebuilt only when their listed inputs change.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

/**
 * Body of the movies screen: a title bar on narrow screens, the search header, and either the
 * search results or the home content.
 */
public final class SearchScreenContent implements Function2 {
    public final String categoryName;
    /**
     * Item count for the header, passed both as a number and formatted into the movies_count
     * string.
     */
    public final int count;
    public final VodHomeViewModel viewModel;
    /**
     * True selects the search body and false the home body. The toggle callback also captures it,
     * and that callback is rebuilt when this holder changes.
     */
    public final MutableValue searchActive;
    public final Function0 onBack;
    /**
     * Actor hits for ACTOR mode. An empty list shows the actor no-results message with the query
     * in it.
     */
    public final ValueSupplier actorResults;
    public final Function1 onActorClick;
    /**
     * Fixed column count for both title-search grids, also passed to HomeContent. The actor grid
     * uses adaptive columns instead.
     */
    public final int columnsCount;
    /**
     * Drawn in place of searchResults whenever activeFilters holds a non-null list.
     */
    public final ValueSupplier filteredResults;
    public final ValueSupplier searchResults;
    public final ValueSupplier actorMovies;
    public final Set genreSet;
    public final ConfigHolder currentSortOrder;
    public final ValueSupplier filterQuery;
    public final MovieClickHandler onMovieClick;
    public final Function2 onClose;
    public final Context appContext;
    public final ValueSupplier castBasedResults;
    public final ValueSupplier directorResults;
    public final ValueSupplier filterRatingMin;
    public final MutableValue filterState;
    public final boolean isTablet;
    public final boolean useVodTitle;
    public final Function1 onTabSelect;
    /**
     * Leading button in the narrow title bar whenever the route is anything but home.
     */
    public final Function0 backFromTabIcon;
    /**
     * May be null; then the home route draws no leading button at all.
     */
    public final Function0 onHomeIconClick;
    /**
     * Route string. Only its equality with "home" is tested here, which picks back or home button
     * and sets the header's notHome flag.
     */
    public final MutableValue currentRoute;
    /**
     * Raw query text. The length thresholds below use it untrimmed, except the no-results check,
     * which trims first.
     */
    public final ValueSupplier searchQuery;
    /**
     * Captured by a callback built only when its remembered slot is still empty, so replacing this
     * holder later does not rebuild that callback.
     */
    public final MutableValue searchFocusState;
    /**
     * Same once-only capture as searchFocusState, for the filter button's callback.
     */
    public final MutableValue filterPanelState;
    public final ValueSupplier selectedTab;
    public final MutableValue genreFilter;
    public final MutableValue yearFilter;
    public final MutableValue ratingFilter;
    public final MutableValue languageFilter;
    public final MutableValue typeFilter;
    public final MutableValue sortFilter;
    public final MutableValue qualityFilter;
    /**
     * ACTOR sends the search body to the actor branch; any other value uses the title-search
     * chain.
     */
    public final ValueSupplier searchMode;
    public final ValueSupplier actorSearchLoading;
    public final ValueSupplier searchLoading;
    public final ValueSupplier searchFinished;
    /**
     * A non-null list routes results through filteredResults, even if the list is empty; null
     * falls back to searchResults.
     */
    public final MutableValue activeFilters;
    public final SeriesEpisodeRange episodeRange;
    public final LazyListState channelListState;
    public final ValueSupplier recentItems;
    public final ValueSupplier favoriteItems;
    public final MutableValue continueWatching;
    public final ValueSupplier recommendedItems;
    public final ValueSupplier trendingItems;
    public final ValueSupplier categoriesState;
    public final LazyListState homeListState;
    public final ValueSupplier featuredItem;
    public final ValueSupplier heroIndex;
    public final ValueSupplier selectedCategory;
    public final ValueSupplier focusedRow;
    public final LazyListState gridListState;
    public final ValueSupplier latestMovies;
    public final ValueSupplier latestSeries;
    public final Function2 onItemFocus;
    public final FocusHandle focusHandle;
    public final LazyListState rowsListState;
    public final LazyListState tabsListState;
    public final ValueSupplier continueWatchingItems;
    public final MutableValue previewItem;
    public final MutableValue previewVisible;
    public final MutableValue bannerIndex;
    public final MutableValue playerState;
    public final MutableValue sortState;
    public final ValueSupplier homeLoading;
    public final ValueSupplier homeError;
    public final ValueSupplier emptyState;

    /**
     * Stores each argument as given, with MutableValue arguments kept under ValueSupplier fields.
     * onHomeIconClick is the only field that invoke tests for null.
     */
    public SearchScreenContent(String categoryName, int count, VodHomeViewModel viewModel, MutableValue searchActive,
            Function0 onBack, MutableValue actorResults, Function1 onActorClick, int columnsCount,
            MutableValue filteredResults, MutableValue searchResults, MutableValue actorMovies, Set genreSet,
            ConfigHolder currentSortOrder, MutableValue filterQuery, MovieClickHandler onMovieClick,
            Function2 onClose, Context appContext, MutableValue castBasedResults, MutableValue directorResults,
            MutableValue filterRatingMin, MutableValue filterState, boolean isTablet, boolean useVodTitle,
            Function1 onTabSelect, Function0 backFromTabIcon, Function0 onHomeIconClick,
            MutableValue currentRoute, MutableValue searchQuery, MutableValue searchFocusState,
            MutableValue filterPanelState, MutableValue selectedTab, MutableValue genreFilter, MutableValue yearFilter,
            MutableValue ratingFilter, MutableValue languageFilter, MutableValue typeFilter, MutableValue sortFilter,
            MutableValue qualityFilter, MutableValue searchMode, MutableValue actorSearchLoading,
            MutableValue searchLoading, MutableValue searchFinished, MutableValue activeFilters,
            SeriesEpisodeRange episodeRange, LazyListState channelListState, MutableValue recentItems,
            MutableValue favoriteItems, MutableValue continueWatching, MutableValue recommendedItems,
            MutableValue trendingItems, ValueSupplier categoriesState, LazyListState homeListState,
            MutableValue featuredItem, MutableValue heroIndex, MutableValue selectedCategory, MutableValue focusedRow,
            LazyListState gridListState, MutableValue latestMovies, MutableValue latestSeries,
            Function2 onItemFocus, FocusHandle focusHandle, LazyListState rowsListState,
            LazyListState tabsListState, ValueSupplier continueWatchingItems, MutableValue previewItem,
            MutableValue previewVisible, MutableValue bannerIndex, MutableValue playerState, MutableValue sortState,
            ValueSupplier homeLoading, ValueSupplier homeError, ValueSupplier emptyState) {
        this.categoryName = categoryName;
        this.count = count;
        this.viewModel = viewModel;
        this.searchActive = searchActive;
        this.onBack = onBack;
        this.actorResults = actorResults;
        this.onActorClick = onActorClick;
        this.columnsCount = columnsCount;
        this.filteredResults = filteredResults;
        this.searchResults = searchResults;
        this.actorMovies = actorMovies;
        this.genreSet = genreSet;
        this.currentSortOrder = currentSortOrder;
        this.filterQuery = filterQuery;
        this.onMovieClick = onMovieClick;
        this.onClose = onClose;
        this.appContext = appContext;
        this.castBasedResults = castBasedResults;
        this.directorResults = directorResults;
        this.filterRatingMin = filterRatingMin;
        this.filterState = filterState;
        this.isTablet = isTablet;
        this.useVodTitle = useVodTitle;
        this.onTabSelect = onTabSelect;
        this.backFromTabIcon = backFromTabIcon;
        this.onHomeIconClick = onHomeIconClick;
        this.currentRoute = currentRoute;
        this.searchQuery = searchQuery;
        this.searchFocusState = searchFocusState;
        this.filterPanelState = filterPanelState;
        this.selectedTab = selectedTab;
        this.genreFilter = genreFilter;
        this.yearFilter = yearFilter;
        this.ratingFilter = ratingFilter;
        this.languageFilter = languageFilter;
        this.typeFilter = typeFilter;
        this.sortFilter = sortFilter;
        this.qualityFilter = qualityFilter;
        this.searchMode = searchMode;
        this.actorSearchLoading = actorSearchLoading;
        this.searchLoading = searchLoading;
        this.searchFinished = searchFinished;
        this.activeFilters = activeFilters;
        this.episodeRange = episodeRange;
        this.channelListState = channelListState;
        this.recentItems = recentItems;
        this.favoriteItems = favoriteItems;
        this.continueWatching = continueWatching;
        this.recommendedItems = recommendedItems;
        this.trendingItems = trendingItems;
        this.categoriesState = categoriesState;
        this.homeListState = homeListState;
        this.featuredItem = featuredItem;
        this.heroIndex = heroIndex;
        this.selectedCategory = selectedCategory;
        this.focusedRow = focusedRow;
        this.gridListState = gridListState;
        this.latestMovies = latestMovies;
        this.latestSeries = latestSeries;
        this.onItemFocus = onItemFocus;
        this.focusHandle = focusHandle;
        this.rowsListState = rowsListState;
        this.tabsListState = tabsListState;
        this.continueWatchingItems = continueWatchingItems;
        this.previewItem = previewItem;
        this.previewVisible = previewVisible;
        this.bannerIndex = bannerIndex;
        this.playerState = playerState;
        this.sortState = sortState;
        this.homeLoading = homeLoading;
        this.homeError = homeError;
        this.emptyState = emptyState;
    }

    /**
     * Runs one composition pass with the composer and change flags, and returns the same singleton
     * object on every path.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        Alignment leadingAlignment = UiConstants.leadingAlignment;
        Alignment defaultAlignment = UiConstants.defaultAlignment;
        Alignment centerAlignment = UiConstants.centerAlignment;
        // changed is false only when the low two bits equal 2. For example, flags 2 gives changed
        // false and forced 0, while flags 3 gives changed true and forced 1.
        boolean changed = (flags & 3) != 2;
        int forced = flags & 1;
        ComposerImpl impl = ComposerImpl.of(composer);
        // When this says no, nothing below runs and skipToGroupEnd keeps what was composed before.
        if (impl.shouldExecute(forced, changed)) {
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            // Root modifier: full size, themed background colour, rectangle shape.
            Modifier screenModifier = SearchUi.background(fillMaxSize, Colors.background(impl), Shapes.rectangle);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ComposableLambdas.topArrangement,
                    UiConstants.columnAlignment, impl, 0);
            // The compound key hash is stored on the node below through setKeyHash.
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap locals = impl.currentLocals();
            Modifier columnModifier = ModifierUtils.materialize(impl, screenModifier);
            // Every layout node here follows the same steps: gather policy, locals and modifier,
            // open a reusable node, create or reuse it, then set its properties.
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            // A node is created only while the composer is inserting; on later passes the existing
            // node is reused.
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            // Node properties are set in a fixed order: measure policy, locals, key hash, reuse
            // hook, then modifier.
            NodeUpdates.set(columnPolicy, impl, setMeasurePolicy);
            NodeSetter setLocals = UiConstants.setLocals;
            NodeUpdates.set(locals, impl, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            NodeUpdates.set(keyHashValue, impl, setKeyHash);
            NodeUpdater onReuse = UiConstants.onReuse;
            NodeUpdates.update(impl, onReuse);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdates.set(columnModifier, impl, setModifier);
            // Width in dp from the current Configuration. For example, 599 draws the title bar,
            // while 600 or more takes the empty group.
            int screenWidthDp = ((Configuration) impl.consume(LocalProviders.configuration)).screenWidthDp;
            MutableValue currentRoute = this.currentRoute;
            // The title bar is only shown on narrow screens.
            if (screenWidthDp < 600) {
                // Keyed group that wraps the full-width box holding the title and its buttons.
                impl.startGroup(1477047554);
                BaseModifier emptyModifier = BaseModifier.INSTANCE;
                Modifier barModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
                MeasurePolicy barPolicy = BoxLayout.measurePolicy(defaultAlignment, false);
                int barKeyHash = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalMap barLocals = impl.currentLocals();
                Modifier barNodeModifier = ModifierUtils.materialize(impl, barModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdates.set(barPolicy, impl, setMeasurePolicy);
                NodeUpdates.set(barLocals, impl, setLocals);
                // Uses the same key-hash setter and reuse updater that the root node set one at a
                // time.
                NodeHelpers.applyKeyHash(barKeyHash, impl, setKeyHash, impl, onReuse);
                NodeUpdates.set(barNodeModifier, impl, setModifier);
                // The title string is nav_vod when useVodTitle is true, otherwise nav_movies.
                ScreenTitle.show(StringResources.get(impl,
                        useVodTitle ? tv.iptvtitan.app.R.string.nav_vod : tv.iptvtitan.app.R.string.nav_movies), null,
                        impl, 0);
                Alignment trailingAlignment = UiConstants.trailingAlignment;
                BoxScopeInstance boxContent = BoxScopeInstance.INSTANCE;
                // The tab button sits at the box's trailing edge with 12 dp of padding.
                Modifier tabButtonModifier = ModifierUtils.padding(boxContent.align(emptyModifier, trailingAlignment),
                        0.0F, 0.0F, 12.0F, 0.0F, 11);
                NavButtons.tabButton(onTabSelect, tabButtonModifier, null, impl, 0);
                // On any route other than home, a back button takes the leading slot.
                if (!Intrinsics.areEqual((String) currentRoute.getValue(), "home")) {
                    impl.startGroup(708091107);
                    Modifier backModifier = ModifierUtils.padding(boxContent.align(emptyModifier, leadingAlignment),
                            12.0F, 0.0F, 0.0F, 0.0F, 14);
                    HeaderButtons.backButton(backFromTabIcon, backModifier, impl, 0);
                    impl.endGroup(false);
                } else {
                    impl.startGroup(708403649);
                    Function0 homeAction = onHomeIconClick;
                    if (homeAction == null) {
                        // With no home action, an empty group is opened and closed so this branch
                        // still leaves a group.
                        impl.startGroup(708403648);
                        impl.endGroup(false);
                    } else {
                        impl.startGroup(708403649);
                        HeaderButtons.homeButton(homeAction,
                                ModifierUtils.padding(boxContent.align(emptyModifier, leadingAlignment), 12.0F, 0.0F,
                                        0.0F, 0.0F, 14), impl, 0);
                        impl.endGroup(false);
                    }
                    impl.endGroup(false);
                }
                // The true call closes the box node opened by startReusableNode; the false call
                // closes the keyed group.
                impl.endGroup(true);
                impl.endGroup(false);
            } else {
                // Wide screens emit only an empty keyed group at this spot.
                impl.startGroup(1478562090);
                impl.endGroup(false);
            }
            Object[] formatArgs = new Object[1];
            int count = this.count;
            formatArgs[0] = count;
            // The count fills the single placeholder of movies_count.
            String countText = StringResources.format(tv.iptvtitan.app.R.string.movies_count, formatArgs, impl);
            ValueSupplier searchQuery = this.searchQuery;
            String query = (String) searchQuery.getValue();
            MutableValue searchActive = this.searchActive;
            boolean active = (Boolean) searchActive.getValue();
            String placeholder = StringResources.get(impl, tv.iptvtitan.app.R.string.search_movies_placeholder);
            VodHomeViewModel viewModel = this.viewModel;
            // The query callback is cached; it is rebuilt when the view model instance changes or
            // when the slot still holds the empty marker on first composition.
            boolean viewModelChanged = impl.changedInstance(viewModel);
            Object queryCallback = impl.rememberedValue();
            Object emptySlot = ComposerEmpty.empty;
            if (viewModelChanged || queryCallback == emptySlot) {
                queryCallback = new VodSearchCallback(viewModel, 7);
                impl.updateRememberedValue(queryCallback);
            }
            Function1 onQueryChange = (Function1) queryCallback;
            // The toggle callback depends on both the search holder and the view model, so either
            // change replaces it.
            boolean toggleChanged = impl.changed(searchActive) | impl.changedInstance(viewModel);
            Object toggleCallback = impl.rememberedValue();
            if (toggleChanged || toggleCallback == emptySlot) {
                toggleCallback = new SearchToggleCallback(viewModel, searchActive, 5);
                impl.updateRememberedValue(toggleCallback);
            }
            Function0 onToggleSearch = (Function0) toggleCallback;
            Object focusCallback = impl.rememberedValue();
            // No dependency check, so this callback is built once and then reused.
            if (focusCallback == emptySlot) {
                focusCallback = new StateCallback(searchFocusState, 21);
                impl.updateRememberedValue(focusCallback);
            }
            Function0 onSearchFocus = (Function0) focusCallback;
            // notHome is computed again here for the header, with the same test as the title bar.
            boolean notHome = !Intrinsics.areEqual((String) currentRoute.getValue(), "home");
            Object filterCallback = impl.rememberedValue();
            if (filterCallback == emptySlot) {
                filterCallback = new StateCallback(filterPanelState, 22);
                impl.updateRememberedValue(filterCallback);
            }
            Function0 onFilterClick = (Function0) filterCallback;
            // The header gets the count raw and formatted, the query, the active flag, and the
            // four cached callbacks plus onBack.
            SearchUi.searchHeader(this.categoryName, count, countText, query, active, placeholder, onQueryChange,
                    onToggleSearch, onSearchFocus, notHome, onFilterClick, this.onBack, impl, 100663296);
            Set genreSet = this.genreSet;
            ConfigHolder currentSortOrder = this.currentSortOrder;
            MovieClickHandler onMovieClick = this.onMovieClick;
            Function2 onClose = this.onClose;
            Context appContext = this.appContext;
            ValueSupplier castBasedResults = this.castBasedResults;
            ValueSupplier directorResults = this.directorResults;
            ValueSupplier filterQuery = this.filterQuery;
            ValueSupplier filterRatingMin = this.filterRatingMin;
            MutableValue filterState = this.filterState;
            boolean isTablet = this.isTablet;
            ValueSupplier selectedTab = this.selectedTab;
            ValueSupplier actorMovies = this.actorMovies;
            MutableValue genreFilter = this.genreFilter;
            MutableValue yearFilter = this.yearFilter;
            MutableValue ratingFilter = this.ratingFilter;
            MutableValue languageFilter = this.languageFilter;
            MutableValue typeFilter = this.typeFilter;
            MutableValue sortFilter = this.sortFilter;
            MutableValue qualityFilter = this.qualityFilter;
            // Item content built for each composition. It is shared by the filtered grid and the
            // home content, but not by the actor grid or the main search grid.
            ComposableLambda itemContent = ComposableLambdas.composableLambda(-1228494327,
                    new SearchItemContent(genreSet, currentSortOrder, onMovieClick, viewModel, onClose, appContext,
                    castBasedResults, directorResults, filterQuery, filterRatingMin, filterState, isTablet,
                    selectedTab, actorMovies, genreFilter, yearFilter, ratingFilter, languageFilter, typeFilter,
                    sortFilter, qualityFilter, 0), impl);
            // searchActive is read again here to pick the body below the header.
            boolean searching = (Boolean) searchActive.getValue();
            int columnsCount = this.columnsCount;
            MutableValue activeFilters = this.activeFilters;
            if (searching) {
                // Same holder as activeFilters, used for the non-null test later in the chain.
                ValueSupplier activeFilterList = activeFilters;
                impl.startGroup(1481297964);
                ValueSupplier searchMode = this.searchMode;
                SearchMode mode = (SearchMode) searchMode.getValue();
                // The mode-change callback is cached against the view model instance, the same way
                // as the query callback.
                boolean modeChanged = impl.changedInstance(viewModel);
                Object modeCallback = impl.rememberedValue();
                if (modeChanged || modeCallback == emptySlot) {
                    modeCallback = new VodSearchCallback(viewModel, 8);
                    impl.updateRememberedValue(modeCallback);
                }
                SearchControls.modeSelector(mode, (Function1) modeCallback, null, impl, 0);
                // Actor mode checks in order: loading, then query length, then an empty result
                // list, then the grid.
                if ((SearchMode) searchMode.getValue() == SearchMode.ACTOR) {
                    impl.startGroup(1481459598);
                    // While the actor search loads, a centred spinner in default colours fills the
                    // space.
                    if ((Boolean) actorSearchLoading.getValue()) {
                        impl.startGroup(1481528914);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(centerAlignment, false);
                        int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap boxLocals = impl.currentLocals();
                        Modifier boxModifier = ModifierUtils.materialize(impl, fillMaxSize);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdates.set(boxPolicy, impl, setMeasurePolicy);
                        NodeUpdates.set(boxLocals, impl, setLocals);
                        NodeHelpers.applyKeyHash(boxKeyHash, impl, setKeyHash, impl, onReuse);
                        NodeUpdates.set(boxModifier, impl, setModifier);
                        ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, 0.0F, impl, 0, 63);
                        impl.endGroup(true);
                        impl.endGroup(false);
                    } else if (((String) searchQuery.getValue()).length() < 3) {
                        impl.startGroup(1481927543);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(centerAlignment, false);
                        int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap boxLocals = impl.currentLocals();
                        Modifier boxModifier = ModifierUtils.materialize(impl, fillMaxSize);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdates.set(boxPolicy, impl, setMeasurePolicy);
                        NodeUpdates.set(boxLocals, impl, setLocals);
                        NodeHelpers.applyKeyHash(boxKeyHash, impl, setKeyHash, impl, onReuse);
                        NodeUpdates.set(boxModifier, impl, setModifier);
                        String message = StringResources.get(impl, tv.iptvtitan.app.R.string.search_actor_min_chars);
                        TextStyle bodyStyle = ((Typography) impl.consume(TypographyProviders.typography)).getBodyMedium();
                        Texts.text(message, null, Colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, impl, 0, 0, 131066);
                        impl.endGroup(true);
                        impl.endGroup(false);
                    } else {
                        ValueSupplier actorResults = this.actorResults;
                        if (((List) actorResults.getValue()).isEmpty()) {
                            impl.startGroup(1482523177);
                            // The query is passed to the no-results string as its one format
                            // argument.
                            SearchUi.emptyMessage(StringResources.format(
                                    tv.iptvtitan.app.R.string.search_actor_no_results,
                                    new Object[]{(String) searchQuery.getValue()}, impl), impl, 0);
                            impl.endGroup(false);
                        } else {
                            impl.startGroup(1482744331);
                            // Adaptive columns of at least 110 units, with bottom padding of 96
                            // below the last row.
                            AdaptiveColumns columns = new AdaptiveColumns(110.0F);
                            Insets contentPadding = new Insets(12.0F, 8.0F, 12.0F, 96.0F);
                            HorizontalOrVertical rowSpacing = ComposableLambdas.spacedBy(8.0F);
                            HorizontalOrVertical columnSpacing = ComposableLambdas.spacedBy(12.0F);
                            boolean resultsChanged = impl.changed(actorResults);
                            Function1 onActorClick = this.onActorClick;
                            // The actor grid content is rebuilt when the results holder or the
                            // click handler changes.
                            boolean gridChanged = resultsChanged | impl.changed(onActorClick);
                            Object gridContent = impl.rememberedValue();
                            if (gridChanged || gridContent == emptySlot) {
                                gridContent = new ActorGridContent(0, onActorClick, actorResults);
                                impl.updateRememberedValue(gridContent);
                            }
                            LazyGrids.verticalGrid(columns, fillMaxSize, null, contentPadding, columnSpacing, rowSpacing,
                                    null, false, null, (Function1) gridContent, impl, 1769520, 0, 916);
                            impl.endGroup(false);
                        }
                    }
                    impl.endGroup(false);
                } else if (((String) searchQuery.getValue()).length() < 2) {
                    impl.startGroup(1483935444);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(centerAlignment, false);
                    int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap boxLocals = impl.currentLocals();
                    Modifier boxModifier = ModifierUtils.materialize(impl, fillMaxSize);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdates.set(boxPolicy, impl, setMeasurePolicy);
                    NodeUpdates.set(boxLocals, impl, setLocals);
                    NodeHelpers.applyKeyHash(boxKeyHash, impl, setKeyHash, impl, onReuse);
                    NodeUpdates.set(boxModifier, impl, setModifier);
                    String message = StringResources.get(impl, tv.iptvtitan.app.R.string.search_min_chars);
                    TextStyle bodyStyle = ((Typography) impl.consume(TypographyProviders.typography)).getBodyMedium();
                    Texts.text(message, null, Colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, impl, 0, 0, 131066);
                    impl.endGroup(true);
                    impl.endGroup(false);
                } else {
                    boolean loading = (Boolean) searchLoading.getValue();
                    ValueSupplier searchResults = this.searchResults;
                    ValueSupplier searchFinished = this.searchFinished;
                    // The spinner shows only while loading and either finished or with no results
                    // yet. For example, loading true, finished false and one result fails this
                    // test, so the grid below shows while loading goes on.
                    if (loading && ((Boolean) searchFinished.getValue() || ((List) searchResults.getValue()).isEmpty())) {
                        impl.startGroup(1484537185);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(centerAlignment, false);
                        int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap boxLocals = impl.currentLocals();
                        Modifier boxModifier = ModifierUtils.materialize(impl, fillMaxSize);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdates.set(boxPolicy, impl, setMeasurePolicy);
                        NodeUpdates.set(boxLocals, impl, setLocals);
                        NodeHelpers.applyKeyHash(boxKeyHash, impl, setKeyHash, impl, onReuse);
                        NodeUpdates.set(boxModifier, impl, setModifier);
                        // This spinner uses the palette's primary colour, unlike the actor
                        // spinner.
                        ProgressIndicator.circular(null, ((ColorPalette) impl.consume(ColorProviders.palette)).primary,
                                0.0F, 0L, 0, 0.0F, impl, 0, 61);
                        impl.endGroup(true);
                        impl.endGroup(false);
                    } else if ((Boolean) searchFinished.getValue()
                            && (StringsKt.trim((String) searchQuery.getValue()).toString().length() >= 2
                            && ((List) searchResults.getValue()).isEmpty())) {
                        // This message needs the trimmed query to be at least 2 long. For example,
                        // " a" passes the untrimmed check above but trims to 1, so a finished
                        // empty search falls through to the generic no_results message.
                        impl.startGroup(1485233848);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(centerAlignment, false);
                        int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap boxLocals = impl.currentLocals();
                        Modifier boxModifier = ModifierUtils.materialize(impl, fillMaxSize);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdates.set(boxPolicy, impl, setMeasurePolicy);
                        NodeUpdates.set(boxLocals, impl, setLocals);
                        NodeHelpers.applyKeyHash(boxKeyHash, impl, setKeyHash, impl, onReuse);
                        NodeUpdates.set(boxModifier, impl, setModifier);
                        String message = StringResources.format(tv.iptvtitan.app.R.string.search_no_results,
                                new Object[]{(String) searchQuery.getValue()}, impl);
                        TextStyle titleStyle = ((Typography) impl.consume(TypographyProviders.typography)).getTitleMedium();
                        Texts.text(message, null, Colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, titleStyle, impl, 0, 0, 131066);
                        impl.endGroup(true);
                        impl.endGroup(false);
                    } else if ((List) activeFilterList.getValue() != null) {
                        impl.startGroup(1485855925);
                        ValueSupplier filteredResults = this.filteredResults;
                        if (((List) filteredResults.getValue()).isEmpty()) {
                            impl.startGroup(1485940555);
                            SearchUi.emptyMessage(StringResources.get(impl, tv.iptvtitan.app.R.string.no_results), impl,
                                    0);
                            impl.endGroup(false);
                        } else {
                            impl.startGroup(1486102623);
                            // Fixed columns come from columnsCount, with padding and spacing
                            // matching the main results grid.
                            FixedColumns columns = new FixedColumns(columnsCount);
                            Insets contentPadding = new Insets(12.0F, 8.0F, 12.0F, 96.0F);
                            HorizontalOrVertical rowSpacing = ComposableLambdas.spacedBy(10.0F);
                            HorizontalOrVertical columnSpacing = ComposableLambdas.spacedBy(12.0F);
                            // The filtered grid content is compared only on the filteredResults
                            // holder; itemContent is captured but not compared.
                            boolean filteredChanged = impl.changed(filteredResults);
                            Object gridContent = impl.rememberedValue();
                            if (filteredChanged || gridContent == emptySlot) {
                                gridContent = new FilteredGridContent(filteredResults, itemContent, 0);
                                impl.updateRememberedValue(gridContent);
                            }
                            LazyGrids.verticalGrid(columns, fillMaxSize, null, contentPadding, columnSpacing, rowSpacing,
                                    null, false, null, (Function1) gridContent, impl, 1769520, 0, 916);
                            impl.endGroup(false);
                        }
                        impl.endGroup(false);
                    } else if (((List) searchResults.getValue()).isEmpty()) {
                        impl.startGroup(1487390611);
                        SearchUi.emptyMessage(StringResources.get(impl, tv.iptvtitan.app.R.string.no_results), impl, 0);
                        impl.endGroup(false);
                    } else {
                        impl.startGroup(1487628040);
                        FixedColumns columns = new FixedColumns(columnsCount);
                        Insets contentPadding = new Insets(12.0F, 8.0F, 12.0F, 96.0F);
                        HorizontalOrVertical rowSpacing = ComposableLambdas.spacedBy(10.0F);
                        HorizontalOrVertical columnSpacing = ComposableLambdas.spacedBy(12.0F);
                        // The main grid content is rebuilt when any listed input changes. The
                        // seven filter holders from genreFilter to qualityFilter are captured
                        // below but are not part of this comparison.
                        boolean gridChanged = impl.changed(searchResults) | impl.changed(actorMovies)
                                | impl.changedInstance(genreSet) | impl.changedInstance(currentSortOrder)
                                | impl.changed(filterQuery) | impl.changedInstance(onMovieClick)
                                | impl.changedInstance(viewModel) | impl.changed(onClose)
                                | impl.changedInstance(appContext) | impl.changed(castBasedResults)
                                | impl.changed(directorResults) | impl.changed(filterRatingMin)
                                | impl.changed(filterState) | impl.changedFlag(isTablet);
                        Object gridContent = impl.rememberedValue();
                        if (gridChanged || gridContent == emptySlot) {
                            gridContent = new SearchGridContent(0, appContext, genreSet, onMovieClick, onClose,
                                    viewModel, filterState, genreFilter, yearFilter, ratingFilter, languageFilter,
                                    typeFilter, sortFilter, qualityFilter, currentSortOrder, searchResults,
                                    castBasedResults, directorResults, filterQuery, filterRatingMin, actorMovies,
                                    isTablet);
                            impl.updateRememberedValue(gridContent);
                        }
                        LazyGrids.verticalGrid(columns, fillMaxSize, null, contentPadding, columnSpacing, rowSpacing,
                                null, false, null, (Function1) gridContent, impl, 1769520, 0, 916);
                        impl.endGroup(false);
                    }
                }
                impl.endGroup(false);
            } else {
                // Home body: a full-size box with default alignment.
                impl.startGroup(1491375723);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(defaultAlignment, false);
                int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalMap boxLocals = impl.currentLocals();
                Modifier boxModifier = ModifierUtils.materialize(impl, fillMaxSize);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdates.set(boxPolicy, impl, setMeasurePolicy);
                NodeUpdates.set(boxLocals, impl, setLocals);
                NodeHelpers.applyKeyHash(boxKeyHash, impl, setKeyHash, impl, onReuse);
                NodeUpdates.set(boxModifier, impl, setModifier);
                // HomeContent runs with the route local provided for "home", and receives nearly
                // all held state plus itemContent.
                CompositionProviders.provide(RouteLocal.current.provides(RouteLocal.forRoute("home", impl)),
                        ComposableLambdas.composableLambda(-18274567,
                        new HomeContent(episodeRange, viewModel, this.channelListState, recentItems, actorMovies,
                        favoriteItems, genreSet, onMovieClick, onClose, appContext, directorResults, filterState,
                        isTablet, continueWatching, activeFilters, recommendedItems, selectedTab, castBasedResults,
                        filterQuery, filterRatingMin, trendingItems, categoriesState, homeListState, currentSortOrder,
                        featuredItem, heroIndex, selectedCategory, focusedRow, genreFilter, languageFilter, yearFilter,
                        ratingFilter, typeFilter, sortFilter, qualityFilter, currentRoute, columnsCount, gridListState,
                        latestMovies, latestSeries, onItemFocus, focusHandle, rowsListState, tabsListState,
                        continueWatchingItems, previewItem, previewVisible, bannerIndex, playerState, sortState,
                        homeLoading, itemContent, homeError, emptyState), impl), impl, 56);
                // Closes the box node and then its keyed group.
                impl.endGroup(true);
                impl.endGroup(false);
            }
            // Closes the root column node opened at the top of the pass.
            impl.endGroup(true);
        } else {
            // Skipped passes leave the earlier output in place.
            impl.skipToGroupEnd();
        }
        // Both the composed and skipped paths return this same instance.
        return SearchScreenLimitHelper.INSTANCE;
    }
}
