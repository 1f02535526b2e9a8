/*
 * Draws the series screen as one composable body: a full-size column holding a top bar on narrow
 * screens, a header with title, count and search controls, and then either search results or the
 * home content. invoke reads the state holders captured at construction and picks one branch per
 * composition from the search mode, search type, loading flags and query length. It opens a
 * separately keyed group for each branch so the runtime can tell the branches apart. Callbacks and
 * grid item builders are kept in the composer's remembered slots and rebuilt only when their
 * inputs report a change. The home branch passes most of the captured state on to
 * SeriesHomeContent.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

/**
 * Captures every value the body needs at construction, so invoke takes only the composer and the
 * change flags; all fields are final and are read on each composition.
 */
public final class SearchResultsContent implements Function2 {
    public final String title;
    /**
     * Passed raw to the header and also formatted into the series_count string.
     */
    public final int seriesCount;
    public final SeriesViewModel viewModel;
    /**
     * Holds a Boolean that is read twice per composition: once for the header's search toggle and
     * once to choose between search results and the home content.
     */
    public final MutableValue searchMode;
    public final Subscription subscription;
    public final ValueSupplier actorResults;
    public final Function1 onActorClick;
    /**
     * The fixed column count for the category and series result grids; it is also passed to the
     * home content, while actor results use adaptive cells instead.
     */
    public final int columns;
    public final ValueSupplier categorySeries;
    public final ValueSupplier searchResults;
    public final ValueSupplier watchProgress;
    public final Set favoriteIds;
    public final ConfigHolder configHolder;
    public final ValueSupplier recentlyWatched;
    public final CoroutineScope scope;
    public final Function2 onSeriesAction;
    public final Context context;
    public final ValueSupplier cardStyle;
    public final ValueSupplier ratingVisible;
    public final ValueSupplier downloadStates;
    public final MutableValue focusedSeries;
    public final boolean isTv;
    public final Function1 onActionClick;
    public final Function0 onBack;
    public final Function0 onOpenMenu;
    /**
     * Holds a String route. The value "home" swaps the back button for the menu button in the
     * narrow bar and hides the filter button.
     */
    public final MutableValue currentRoute;
    /**
     * Holds the search text. Its length decides which hint appears: under 3 characters for actor
     * search, and under 2 for series search.
     */
    public final ValueSupplier query;
    /**
     * Flipped by the StateToggle remembered for the header's filter button; the sort flag below is
     * flipped the same way by its own toggle.
     */
    public final MutableValue filterMenuVisible;
    public final MutableValue sortMenuVisible;
    public final ValueSupplier selectedCategory;
    /**
     * seriesDetail through parentalLock are never read in this class; they are handed to the
     * shared item content, the search grid builder and the home content.
     */
    public final MutableValue seriesDetail;
    public final MutableValue lastPlayed;
    public final MutableValue resumePositions;
    public final MutableValue episodeCounts;
    public final MutableValue newEpisodes;
    public final MutableValue seasonInfo;
    public final MutableValue parentalLock;
    public final ValueSupplier searchType;
    public final ValueSupplier actorLoading;
    public final ValueSupplier searchLoading;
    public final ValueSupplier searchSubmitted;
    /**
     * When this holds a non-null list, an active series search shows categorySeries instead of
     * searchResults, once the spinner, no-results and short-query cases have not applied.
     */
    public final MutableValue categoryItems;
    /**
     * homeNavigation through kidsMode are used only by the home branch, which passes all of them
     * to SeriesHomeContent.
     */
    public final NavigationState homeNavigation;
    public final HomeRowsState homeRows;
    public final ValueSupplier continueWatching;
    public final MutableValue featuredSeries;
    public final ValueSupplier latestSeries;
    public final ValueSupplier popularSeries;
    public final ValueSupplier topRatedSeries;
    public final ValueSupplier genreRows;
    public final Repository seriesRepository;
    public final ValueSupplier homeScroll;
    public final ValueSupplier heroIndex;
    public final ValueSupplier heroFocused;
    public final ValueSupplier rowFocus;
    public final Repository historyRepository;
    public final ValueSupplier homeRefreshing;
    public final ValueSupplier homeError;
    public final Function3 onHomeItemAction;
    public final PageThemeHolder pageTheme;
    public final Repository favoritesRepository;
    public final Repository progressRepository;
    public final ValueSupplier homeLoading;
    public final MutableValue previewVisible;
    public final MutableValue previewSeries;
    public final MutableValue trailerState;
    public final MutableValue dialogState;
    public final MutableValue menuExpanded;
    public final ValueSupplier homePaging;
    public final ValueSupplier accountState;
    public final ValueSupplier kidsMode;

    public SearchResultsContent(String title, int seriesCount, SeriesViewModel viewModel, MutableValue searchMode,
            Subscription subscription, MutableValue actorResults, Function1 onActorClick, int columns,
            MutableValue categorySeries, MutableValue searchResults, MutableValue watchProgress, Set favoriteIds,
            ConfigHolder configHolder, MutableValue recentlyWatched, CoroutineScope scope,
            Function2 onSeriesAction, Context context, MutableValue cardStyle, MutableValue ratingVisible,
            MutableValue downloadStates, MutableValue focusedSeries, boolean isTv, Function1 onActionClick,
            Function0 onBack, Function0 onOpenMenu, MutableValue currentRoute, MutableValue query,
            MutableValue filterMenuVisible, MutableValue sortMenuVisible, MutableValue selectedCategory,
            MutableValue seriesDetail, MutableValue lastPlayed, MutableValue resumePositions,
            MutableValue episodeCounts, MutableValue newEpisodes, MutableValue seasonInfo, MutableValue parentalLock,
            MutableValue searchType, MutableValue actorLoading, MutableValue searchLoading,
            MutableValue searchSubmitted, MutableValue categoryItems, NavigationState homeNavigation,
            HomeRowsState homeRows, MutableValue continueWatching, MutableValue featuredSeries,
            MutableValue latestSeries, MutableValue popularSeries, MutableValue topRatedSeries,
            ValueSupplier genreRows, Repository seriesRepository, MutableValue homeScroll, MutableValue heroIndex,
            MutableValue heroFocused, MutableValue rowFocus, Repository historyRepository,
            MutableValue homeRefreshing, MutableValue homeError, Function3 onHomeItemAction,
            PageThemeHolder pageTheme, Repository favoritesRepository, Repository progressRepository,
            ValueSupplier homeLoading, MutableValue previewVisible, MutableValue previewSeries,
            MutableValue trailerState, MutableValue dialogState, MutableValue menuExpanded, ValueSupplier homePaging,
            ValueSupplier accountState, ValueSupplier kidsMode) {
        this.title = title;
        this.seriesCount = seriesCount;
        this.viewModel = viewModel;
        this.searchMode = searchMode;
        this.subscription = subscription;
        this.actorResults = actorResults;
        this.onActorClick = onActorClick;
        this.columns = columns;
        this.categorySeries = categorySeries;
        this.searchResults = searchResults;
        this.watchProgress = watchProgress;
        this.favoriteIds = favoriteIds;
        this.configHolder = configHolder;
        this.recentlyWatched = recentlyWatched;
        this.scope = scope;
        this.onSeriesAction = onSeriesAction;
        this.context = context;
        this.cardStyle = cardStyle;
        this.ratingVisible = ratingVisible;
        this.downloadStates = downloadStates;
        this.focusedSeries = focusedSeries;
        this.isTv = isTv;
        this.onActionClick = onActionClick;
        this.onBack = onBack;
        this.onOpenMenu = onOpenMenu;
        this.currentRoute = currentRoute;
        this.query = query;
        this.filterMenuVisible = filterMenuVisible;
        this.sortMenuVisible = sortMenuVisible;
        this.selectedCategory = selectedCategory;
        this.seriesDetail = seriesDetail;
        this.lastPlayed = lastPlayed;
        this.resumePositions = resumePositions;
        this.episodeCounts = episodeCounts;
        this.newEpisodes = newEpisodes;
        this.seasonInfo = seasonInfo;
        this.parentalLock = parentalLock;
        this.searchType = searchType;
        this.actorLoading = actorLoading;
        this.searchLoading = searchLoading;
        this.searchSubmitted = searchSubmitted;
        this.categoryItems = categoryItems;
        this.homeNavigation = homeNavigation;
        this.homeRows = homeRows;
        this.continueWatching = continueWatching;
        this.featuredSeries = featuredSeries;
        this.latestSeries = latestSeries;
        this.popularSeries = popularSeries;
        this.topRatedSeries = topRatedSeries;
        this.genreRows = genreRows;
        this.seriesRepository = seriesRepository;
        this.homeScroll = homeScroll;
        this.heroIndex = heroIndex;
        this.heroFocused = heroFocused;
        this.rowFocus = rowFocus;
        this.historyRepository = historyRepository;
        this.homeRefreshing = homeRefreshing;
        this.homeError = homeError;
        this.onHomeItemAction = onHomeItemAction;
        this.pageTheme = pageTheme;
        this.favoritesRepository = favoritesRepository;
        this.progressRepository = progressRepository;
        this.homeLoading = homeLoading;
        this.previewVisible = previewVisible;
        this.previewSeries = previewSeries;
        this.trailerState = trailerState;
        this.dialogState = dialogState;
        this.menuExpanded = menuExpanded;
        this.homePaging = homePaging;
        this.accountState = accountState;
        this.kidsMode = kidsMode;
    }

    /**
     * Runs one composition of the screen. It casts the two arguments, asks whether to emit or
     * skip, builds the column and its children, and returns Unit in both cases.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment centerStart = LayoutConstants.centerStart;
        Alignment topStart = LayoutConstants.topStart;
        Alignment center = LayoutConstants.center;
        // When the low two bits of changed equal 2, the caller reports unchanged inputs.
        // shouldRender combines this with the lowest bit to decide between emitting the body and
        // skipping the whole group.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = ComposerImpl.of(composerApi);
        if (composer.shouldRender(forceFlag, shouldRender)) {
            // The same full-size modifier is reused for the column, every centered message box,
            // each grid and the home box.
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            Modifier columnModifier = BackgroundModifiers.background(fillMaxSize, ThemeColors.background(composer),
                    Shapes.rectangle);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutDsl.arrangementTop, LayoutConstants.start,
                    composer, 0);
            // The key hash, the current locals and the materialized modifier are read before
            // startNode; the setters below then write them into the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            // startNode pairs with the endGroup(true) at the end of the body. Every nested node
            // below follows the same shape: startNode, create or reuse, set properties,
            // endGroup(true).
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = NodeFactories.layoutNode;
            // On the first composition the node is created from the layout factory. On later
            // passes the existing node is reused, and only the setters update it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, locals, key hash, then modifier.
            // Nested nodes keep this order, with updateKeyHash doing the work of the two key hash
            // steps here.
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = LayoutConstants.setLocals;
            NodeUpdater.set(locals, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = LayoutConstants.setKeyHash;
            NodeUpdater.set(boxedKeyHash, composer, setKeyHash);
            Function2 keyHashAction = LayoutConstants.keyHashAction;
            NodeUpdater.run(composer, keyHashAction);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(columnMaterialized, composer, setModifier);
            // The width in dp is read from the current Configuration through a composition local,
            // so a change to it makes this body compose again with the other bar branch.
            int screenWidthDp = ((Configuration) composer.consume(AndroidLocals.configuration)).screenWidthDp;
            MutableValue route = currentRoute;
            // Narrow screens get their own top bar with title and navigation buttons.
            if (screenWidthDp < 600) {
                // Each side of the width check opens a group with its own key, and the wide side
                // opens an empty one. This way, crossing 600 dp replaces the bar instead of mixing
                // slots from two different shapes.
                composer.startGroup(-977547692);
                BaseModifier baseModifier = BaseModifier.INSTANCE;
                Modifier barModifier = SizeModifiers.fillWidth(baseModifier, 1.0F);
                MeasurePolicy barPolicy = BoxLayout.measurePolicy(topStart, false);
                int barKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap barLocals = composer.currentLocals();
                Modifier barMaterialized = ModifierUtils.materialize(composer, barModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(barPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(barLocals, composer, setLocals);
                ComposeInternals.updateKeyHash(barKeyHash, composer, setKeyHash, composer, keyHashAction);
                NodeUpdater.set(barMaterialized, composer, setModifier);
                TopBarTitle.show(StringResources.get(composer, tv.iptvtitan.app.R.string.nav_series), null,
                        composer, 0);
                Alignment centerEnd = LayoutConstants.centerEnd;
                BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                // The action button is aligned to the end of the bar; the back or menu button
                // below is aligned to the start, and each has 12 dp of padding on one side.
                Modifier actionModifier = ModifierUtils.padding(boxScope.align(baseModifier, centerEnd), 0.0F,
                        0.0F, 12.0F, 0.0F, 11);
                TopBarButtons.actionButton(onActionClick, actionModifier, null, composer, 0);
                // Off the home route the bar shows a back button. On home it shows the menu button
                // instead, and shows no button there when onOpenMenu is null.
                if (!Intrinsics.areEqual((String) route.getValue(), "home")) {
                    composer.startGroup(-1559782832);
                    Modifier backModifier = ModifierUtils.padding(boxScope.align(baseModifier, centerStart), 12.0F,
                            0.0F, 0.0F, 0.0F, 14);
                    NavigationButtons.back(onBack, backModifier, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1559470290);
                    Function0 openMenu = onOpenMenu;
                    // A null onOpenMenu still opens and closes an empty group with its own key, so
                    // the group layout stays stable if a callback is supplied on a later pass.
                    if (openMenu == null) {
                        composer.startGroup(-1559470291);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1559470290);
                        NavigationButtons.menu(openMenu, ModifierUtils.padding(boxScope.align(baseModifier,
                                centerStart), 12.0F, 0.0F, 0.0F, 0.0F, 14), composer, 0);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                // endGroup(true) closes the bar's box node, and endGroup(false) closes the group
                // opened for the narrow branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-976068713);
                composer.endGroup(false);
            }
            // The count is boxed into a one-element array for the formatted series_count string;
            // the raw count is also passed to the header.
            Object[] countArgs = new Object[1];
            int count = this.seriesCount;
            countArgs[0] = count;
            String countText = StringResources.format(tv.iptvtitan.app.R.string.series_count, countArgs, composer);
            ValueSupplier queryState = query;
            String queryText = (String) queryState.getValue();
            MutableValue searchModeState = this.searchMode;
            boolean searchModeOn = (Boolean) searchModeState.getValue();
            String placeholder = StringResources.get(composer, tv.iptvtitan.app.R.string.search_series_placeholder);
            SeriesViewModel model = this.viewModel;
            // The query callback lives in the composer's remembered slot. It is rebuilt only when
            // the view model instance changes or the slot still holds the EMPTY marker, so the
            // header gets the same callback object across passes. Remembered slots are positional,
            // so these reads must happen in the same order on every pass.
            boolean modelChanged = composer.changedInstance(model);
            Object queryCallback = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            if (modelChanged || queryCallback == empty) {
                queryCallback = new SeriesSearchCallback(model, 7);
                composer.updateRememberedValue(queryCallback);
            }
            Function1 onQueryChange = (Function1) queryCallback;
            // The non-short-circuit OR evaluates both checks every time, so each one records its
            // current value. A change to either the search mode holder or the view model rebuilds
            // the toggle callback.
            boolean toggleChanged = composer.changed(searchModeState) | composer.changedInstance(model);
            Object toggleCallback = composer.rememberedValue();
            if (toggleChanged || toggleCallback == empty) {
                toggleCallback = new ViewModelStateCallback(model, searchModeState, 6);
                composer.updateRememberedValue(toggleCallback);
            }
            Function0 onToggleSearch = (Function0) toggleCallback;
            // The filter and sort callbacks are built only when their slot is empty, so each one
            // keeps the state holder it captured on the first composition.
            Object filterCallback = composer.rememberedValue();
            if (filterCallback == empty) {
                filterCallback = new StateToggle(filterMenuVisible, 9);
                composer.updateRememberedValue(filterCallback);
            }
            Function0 onFilterClick = (Function0) filterCallback;
            // Filtering is offered on every route except home; the sort button has no such
            // condition.
            boolean showFilter = !Intrinsics.areEqual((String) route.getValue(), "home");
            Object sortCallback = composer.rememberedValue();
            if (sortCallback == empty) {
                sortCallback = new StateToggle(sortMenuVisible, 10);
                composer.updateRememberedValue(sortCallback);
            }
            Function0 onSortClick = (Function0) sortCallback;
            SeriesScreenParts.header(this.title, count, countText, queryText, searchModeOn, placeholder, onQueryChange,
                    onToggleSearch, onFilterClick, showFilter, onSortClick, this.subscription, composer, 100663296);
            // A single keyed composable lambda is built from SeriesItemContent and given both to
            // the category grid builder and to the home content.
            ComposableLambda itemContent = LayoutDsl.composableLambda(1328358630,
                    new SeriesItemContent(favoriteIds, configHolder, scope, model, onSeriesAction, context, cardStyle,
                    ratingVisible, recentlyWatched, downloadStates, focusedSeries, isTv, selectedCategory,
                    watchProgress, seriesDetail, lastPlayed, resumePositions, episodeCounts, newEpisodes, seasonInfo,
                    parentalLock, 1), composer);
            // An active search shows a type selector followed by results; otherwise the home
            // content fills the rest of the column.
            boolean searchActive = (Boolean) searchModeState.getValue();
            int columnCount = columns;
            MutableValue categoryState = this.categoryItems;
            if (searchActive) {
                ValueSupplier categoryValue = categoryState;
                composer.startGroup(-973400574);
                ValueSupplier typeState = this.searchType;
                SearchType selectedType = (SearchType) typeState.getValue();
                // The type callback is rebuilt only when the view model instance changes; the
                // selector gets it along with the current search type.
                boolean typeModelChanged = composer.changedInstance(model);
                Object typeCallback = composer.rememberedValue();
                if (typeModelChanged || typeCallback == empty) {
                    typeCallback = new SeriesSearchCallback(model, 8);
                    composer.updateRememberedValue(typeCallback);
                }
                SearchTypeSelector.show(selectedType, (Function1) typeCallback, null, composer, 0);
                // Actor search tries these cases in order: loading shows a spinner, a query under
                // 3 characters shows a hint, an empty actor list shows a message naming the query,
                // and anything else shows the actor grid. For example, "ab" while not loading
                // shows the hint, and "abc" with no matches shows the message.
                if ((SearchType) typeState.getValue() == SearchType.ACTOR) {
                    composer.startGroup(-973234693);
                    if ((Boolean) actorLoading.getValue()) {
                        composer.startGroup(-973165377);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentLocals();
                        Modifier boxModifier = ModifierUtils.materialize(composer, fillMaxSize);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(boxLocals, composer, setLocals);
                        ComposeInternals.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashAction);
                        NodeUpdater.set(boxModifier, composer, setModifier);
                        ProgressIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else if (((String) queryState.getValue()).length() < 3) {
                        composer.startGroup(-972766748);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentLocals();
                        Modifier boxModifier = ModifierUtils.materialize(composer, fillMaxSize);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(boxLocals, composer, setLocals);
                        ComposeInternals.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashAction);
                        NodeUpdater.set(boxModifier, composer, setModifier);
                        String hint = StringResources.get(composer, tv.iptvtitan.app.R.string.search_actor_min_chars);
                        TextStyle style = ((Typography) composer.consume(TypographyLocals.current)).getBodySmall();
                        TextComposables.text(hint, null, ThemeColors.hint, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, style, composer, 0, 0, 131066);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        ValueSupplier actors = this.actorResults;
                        // The actor list must be non-null here, because isEmpty is called on it
                        // directly.
                        if (((List) actors.getValue()).isEmpty()) {
                            composer.startGroup(-972171114);
                            SeriesScreenParts.emptyMessage(StringResources.format(
                                    tv.iptvtitan.app.R.string.search_actor_no_results,
                                    new Object[]{(String) queryState.getValue()}, composer), composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-971949960);
                            // Actor cells use AdaptiveCells with 110 dp, unlike the fixed column
                            // count used by the series grids.
                            AdaptiveCells cells = new AdaptiveCells(110.0F);
                            GridPadding gridPadding = new GridPadding(12.0F, 8.0F, 12.0F, 96.0F);
                            HorizontalOrVertical verticalSpacing = LayoutDsl.spacedBy(8.0F);
                            HorizontalOrVertical horizontalSpacing = LayoutDsl.spacedBy(12.0F);
                            boolean actorsChanged = composer.changed(actors);
                            Function1 actorClick = onActorClick;
                            // Both checks always run because of the single bar. Changing either
                            // the actors holder or the click callback rebuilds the grid item
                            // builder.
                            boolean gridChanged = actorsChanged | composer.changed(actorClick);
                            Object gridItems = composer.rememberedValue();
                            if (gridChanged || gridItems == empty) {
                                gridItems = new ActorGridItems(1, actorClick, actors);
                                composer.updateRememberedValue(gridItems);
                            }
                            LazyGrids.verticalGrid(cells, fillMaxSize, null, gridPadding, horizontalSpacing,
                                    verticalSpacing, null, false, null, (Function1) gridItems, composer, 1769520,
                                    0, 916);
                            composer.endGroup(false);
                        }
                    }
                    composer.endGroup(false);
                } else {
                    // Series search takes the first case that matches: spinner, no-results text,
                    // short-query hint, category grid, empty message, or the results grid. The
                    // spinner shows during loading only if the search was submitted or there are
                    // no results yet, so loading with 20 results and submitted false still draws
                    // the results.
                    boolean loading = (Boolean) searchLoading.getValue();
                    ValueSupplier results = searchResults;
                    ValueSupplier submitted = this.searchSubmitted;
                    if (loading && ((Boolean) submitted.getValue() || ((List) results.getValue()).isEmpty())) {
                        composer.startGroup(-970722918);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentLocals();
                        Modifier boxModifier = ModifierUtils.materialize(composer, fillMaxSize);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(boxLocals, composer, setLocals);
                        ComposeInternals.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashAction);
                        NodeUpdater.set(boxModifier, composer, setModifier);
                        ProgressIndicator.show(null,
                                ((ColorPalette) composer.consume(ColorProviders.palette)).primary, 0.0F, 0L, 0,
                                0.0F, composer, 0, 61);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else if ((Boolean) submitted.getValue()
                            && (StringsKt.trim((String) queryState.getValue()).toString().length() >= 2
                            && ((List) results.getValue()).isEmpty())) {
                        composer.startGroup(-970188757);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentLocals();
                        Modifier boxModifier = ModifierUtils.materialize(composer, fillMaxSize);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(boxLocals, composer, setLocals);
                        ComposeInternals.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashAction);
                        NodeUpdater.set(boxModifier, composer, setModifier);
                        String noResults = StringResources.format(tv.iptvtitan.app.R.string.search_no_results,
                                new Object[]{(String) queryState.getValue()}, composer);
                        TextStyle style = ((Typography) composer.consume(TypographyLocals.current)).getBodyMedium();
                        TextComposables.text(noResults, null, ColorTokens.muted, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, style, composer, 384, 0, 131066);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else if (((String) queryState.getValue()).length() < 2) {
                        composer.startGroup(-969604159);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentLocals();
                        Modifier boxModifier = ModifierUtils.materialize(composer, fillMaxSize);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(boxLocals, composer, setLocals);
                        ComposeInternals.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashAction);
                        NodeUpdater.set(boxModifier, composer, setModifier);
                        String hint = StringResources.get(composer, tv.iptvtitan.app.R.string.search_min_chars);
                        TextStyle style = ((Typography) composer.consume(TypographyLocals.current)).getBodySmall();
                        TextComposables.text(hint, null, ThemeColors.hint, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, style, composer, 0, 0, 131066);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else if ((List) categoryValue.getValue() != null) {
                        composer.startGroup(-969008339);
                        ValueSupplier category = categorySeries;
                        if (((List) category.getValue()).isEmpty()) {
                            composer.startGroup(-968924360);
                            SeriesScreenParts.emptyMessage(StringResources.get(composer,
                                    tv.iptvtitan.app.R.string.no_results), composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-968761641);
                            FixedCells cells = new FixedCells(columnCount);
                            GridPadding gridPadding = new GridPadding(12.0F, 8.0F, 12.0F, 96.0F);
                            HorizontalOrVertical verticalSpacing = LayoutDsl.spacedBy(10.0F);
                            HorizontalOrVertical horizontalSpacing = LayoutDsl.spacedBy(12.0F);
                            // The category grid builder is rebuilt only when the category supplier
                            // reports a change.
                            boolean categoryChanged = composer.changed(category);
                            Object gridItems = composer.rememberedValue();
                            if (categoryChanged || gridItems == empty) {
                                gridItems = new CategoryGridItems(category, itemContent, 1);
                                composer.updateRememberedValue(gridItems);
                            }
                            LazyGrids.verticalGrid(cells, fillMaxSize, null, gridPadding, horizontalSpacing,
                                    verticalSpacing, null, false, null, (Function1) gridItems, composer, 1769520,
                                    0, 916);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else if (((List) results.getValue()).isEmpty()) {
                        composer.startGroup(-967453472);
                        SeriesScreenParts.emptyMessage(StringResources.get(composer,
                                tv.iptvtitan.app.R.string.no_results), composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-967214648);
                        FixedCells cells = new FixedCells(columnCount);
                        GridPadding gridPadding = new GridPadding(12.0F, 8.0F, 12.0F, 96.0F);
                        HorizontalOrVertical verticalSpacing = LayoutDsl.spacedBy(10.0F);
                        HorizontalOrVertical horizontalSpacing = LayoutDsl.spacedBy(12.0F);
                        // The bitwise ORs evaluate every check, so each one records its current
                        // value in order. Any reported change among the listed holders, instances,
                        // the action callback or isTv rebuilds the search grid builder.
                        boolean gridChanged = composer.changed(results) | composer.changed(watchProgress)
                                | composer.changedInstance(favoriteIds) | composer.changedInstance(configHolder)
                                | composer.changed(recentlyWatched) | composer.changedInstance(scope)
                                | composer.changedInstance(model) | composer.changed(onSeriesAction)
                                | composer.changedInstance(context) | composer.changed(cardStyle)
                                | composer.changed(ratingVisible) | composer.changed(downloadStates)
                                | composer.changed(focusedSeries) | composer.changedValue(isTv);
                        Object gridItems = composer.rememberedValue();
                        if (gridChanged || gridItems == empty) {
                            gridItems = new SearchGridItems(0, context, favoriteIds, scope, onSeriesAction,
                                    focusedSeries, seriesDetail, lastPlayed, resumePositions, episodeCounts,
                                    newEpisodes, seasonInfo, parentalLock, model, configHolder, results, cardStyle,
                                    ratingVisible, recentlyWatched, downloadStates, watchProgress, isTv);
                            composer.updateRememberedValue(gridItems);
                        }
                        LazyGrids.verticalGrid(cells, fillMaxSize, null, gridPadding, horizontalSpacing,
                                verticalSpacing, null, false, null, (Function1) gridItems, composer, 1769520, 0,
                                916);
                        composer.endGroup(false);
                    }
                }
                composer.endGroup(false);
            } else {
                // Outside search mode, a full-size box anchored top-start holds the home content,
                // which receives a local provided under the "home" key.
                composer.startGroup(-963540621);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxLocals = composer.currentLocals();
                Modifier boxModifier = ModifierUtils.materialize(composer, fillMaxSize);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(boxLocals, composer, setLocals);
                ComposeInternals.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashAction);
                NodeUpdater.set(boxModifier, composer, setModifier);
                // The home content keeps its own saved state under the "home" key.
                LocalProviders.provide(HomeLocals.local.provides(HomeLocals.remember("home", composer)),
                        LayoutDsl.composableLambda(1141429580,
                        new SeriesHomeContent(homeNavigation, model, homeRows, this.continueWatching, favoriteIds,
                        watchProgress, scope, onSeriesAction, context, ratingVisible, focusedSeries, isTv,
                        featuredSeries, latestSeries, categoryState, popularSeries, selectedCategory, cardStyle,
                        recentlyWatched, downloadStates, topRatedSeries, genreRows, seriesRepository, configHolder,
                        homeScroll, heroIndex, heroFocused, rowFocus, seriesDetail, episodeCounts, lastPlayed,
                        resumePositions, newEpisodes, parentalLock, seasonInfo, route, columnCount, historyRepository,
                        homeRefreshing, homeError, onHomeItemAction, pageTheme, favoritesRepository,
                        progressRepository, homeLoading, previewVisible, previewSeries, trailerState, dialogState,
                        menuExpanded, homePaging, itemContent, accountState, kidsMode), composer), composer, 56);
                // endGroup(true) closes the home box node, and endGroup(false) closes the branch
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the column node opened at the start of the body.
            composer.endGroup(true);
        } else {
            // When shouldRender returns false, the whole group is skipped and the output from the
            // previous composition stays in place.
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
