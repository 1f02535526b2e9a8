/*
 * Fills a lazy Compose column for either the movie home screen (mode 0) or the series screen (mode
 * 1), depending on which constructor ran. invoke receives the LazyListScope and appends entries in
 * a fixed order: a switch header, a keyed spotlight header, continue-watching sections or a single
 * resume entry, favorites sections or a single recent entry, per-account latest sections, one
 * entry per element of items, and then optional history and error entries. The optional entries
 * are chosen from holder values read while invoke runs. The holders themselves, together with the
 * scope, callback and context, are passed into each entry's lambda.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Each invoke reads the current holder values, so two calls on the same instance can add different
 * entries if those values changed in between.
 */
public final class SpotlightBuilder implements Function1 {
    /**
     * 0 selects the movie path and 1 the series path; invoke sends any value other than 0 to
     * invokeSeries.
     */
    public final int mode;
    /**
     * Holds a SortOrder when mode is 0 and a FilterKind when mode is 1. The invoke methods cast it
     * to match mode, and its string form also becomes part of the spotlight header key.
     */
    public final Enum key;
    public final List items;
    /**
     * Holds a VodHomeViewModel for mode 0 or a SeriesViewModel for mode 1, and is cast by the same
     * rule as key.
     */
    public final BaseViewModel source;
    public final MutableValue selection;
    /**
     * Last fallback set for a latest card's marked flag, used when neither seasonMap nor
     * favoriteIds supplies one; it is also passed to every section lambda.
     */
    public final Set selectedIds;
    public final CoroutineScope scope;
    public final Function2 action;
    public final Context context;
    public final ValueSupplier pinnedSource;
    /**
     * Its Boolean value gates both the continue-watching/resume block and the favorites/recent
     * block.
     */
    public final MutableValue premiumEnabled;
    /**
     * A plain boolean fixed at construction, so unlike the holder fields it never changes between
     * invoke calls.
     */
    public final boolean showSpotlight;
    public final MutableValue selectedLanguage;
    public final ValueSupplier recentSections;
    public final ValueSupplier refreshFlag;
    /**
     * Its value is a Set or null. A non-null set is checked with the pair of account id and stream
     * or series id.
     */
    public final ValueSupplier favoriteIds;
    public final ValueSupplier sortMode;
    public final ValueSupplier loadedSections;
    public final MutableValue query;
    public final MutableValue filter;
    public final MutableValue categoryFilter;
    public final MutableValue pageIndex;
    public final MutableValue isFavorite;
    /**
     * Its value is read as a List and only compared with null. Non-null enables the per-account
     * continue-watching, favorites and latest sections; null falls back to the single resume and
     * recent entries, and latest sections are then skipped.
     */
    public final MutableValue sortOrder;
    /**
     * Its value is a List of ObjectPair, each holding a PlaylistSectionInfo first and that
     * section's row list second; a null list adds no sections.
     */
    public final ValueSupplier continueWatching;
    /**
     * Its value is a Map from account id to a Set and is consulted first for a latest card's
     * marked flag; the map itself must be non-null whenever latest cards are built.
     */
    public final ValueSupplier seasonMap;
    public final ValueSupplier episodeMap;
    public final ValueSupplier watchedIds;
    public final ValueSupplier progressMap;
    public final MutableValue pageLoading;
    public final MutableValue refreshing;
    /**
     * Boolean; true suppresses both the single resume entry and the single recent entry.
     */
    public final ValueSupplier isLoading;
    public final ValueSupplier hasResume;
    public final Repository repository;
    public final ConfigHolder config;
    /**
     * Same pair shape as continueWatching. Each row list must be non-null, because isEmpty is
     * called on it.
     */
    public final ValueSupplier favoritesSections;
    /**
     * Read only when premiumEnabled is true, sortOrder's value is null and isLoading is false; in
     * that case it must hold a non-null List.
     */
    public final ValueSupplier recentItems;
    /**
     * Pairs of a PlaylistSectionInfo and a list of EpisodeItem on the movie path, or of SeriesItem
     * on the series path.
     */
    public final ValueSupplier latestSections;
    /**
     * Its value must be a non-null List; if it has any element, a history entry is added after the
     * rows.
     */
    public final MutableValue historyItems;
    public final ValueSupplier hasError;

    /**
     * Movie-path constructor: fixes mode at 0, with a SortOrder key and a VodHomeViewModel source.
     * Its parameter order differs from the series constructor, notably for loadedSections and
     * refreshing, so match arguments by name.
     */
    public SpotlightBuilder(SortOrder key, List items, VodHomeViewModel source, MutableValue selection, Set selectedIds, CoroutineScope scope, Function2 action, Context context, ValueSupplier pinnedSource, MutableValue premiumEnabled, boolean showSpotlight, MutableValue selectedLanguage, ValueSupplier recentSections, MutableValue refreshFlag, ValueSupplier favoriteIds, MutableValue sortMode, ValueSupplier loadedSections, MutableValue query, MutableValue filter, MutableValue categoryFilter, MutableValue pageIndex, MutableValue isFavorite, MutableValue sortOrder, ValueSupplier continueWatching, ValueSupplier seasonMap, ValueSupplier episodeMap, ValueSupplier watchedIds, ValueSupplier progressMap, MutableValue pageLoading, MutableValue refreshing, ValueSupplier isLoading, ValueSupplier hasResume, Repository repository, ConfigHolder config, ValueSupplier favoritesSections, ValueSupplier recentItems, ValueSupplier latestSections, MutableValue historyItems, MutableValue hasError) {
        this.mode = 0;
        this.key = key;
        this.items = items;
        this.source = source;
        this.selection = selection;
        this.selectedIds = selectedIds;
        this.scope = scope;
        this.action = action;
        this.context = context;
        this.pinnedSource = pinnedSource;
        this.premiumEnabled = premiumEnabled;
        this.showSpotlight = showSpotlight;
        this.selectedLanguage = selectedLanguage;
        this.recentSections = recentSections;
        this.refreshFlag = refreshFlag;
        this.favoriteIds = favoriteIds;
        this.sortMode = sortMode;
        this.loadedSections = loadedSections;
        this.query = query;
        this.filter = filter;
        this.categoryFilter = categoryFilter;
        this.pageIndex = pageIndex;
        this.isFavorite = isFavorite;
        this.sortOrder = sortOrder;
        this.continueWatching = continueWatching;
        this.seasonMap = seasonMap;
        this.episodeMap = episodeMap;
        this.watchedIds = watchedIds;
        this.progressMap = progressMap;
        this.pageLoading = pageLoading;
        this.refreshing = refreshing;
        this.isLoading = isLoading;
        this.hasResume = hasResume;
        this.repository = repository;
        this.config = config;
        this.favoritesSections = favoritesSections;
        this.recentItems = recentItems;
        this.latestSections = latestSections;
        this.historyItems = historyItems;
        this.hasError = hasError;
    }

    /**
     * Series-path constructor: fixes mode at 1, with a FilterKind key and a SeriesViewModel
     * source. Here loadedSections follows isFavorite and refreshing follows config.
     */
    public SpotlightBuilder(FilterKind key, List items, SeriesViewModel source, MutableValue selection, Set selectedIds, CoroutineScope scope, Function2 action, Context context, ValueSupplier pinnedSource, MutableValue premiumEnabled, boolean showSpotlight, MutableValue selectedLanguage, ValueSupplier recentSections, MutableValue refreshFlag, ValueSupplier favoriteIds, MutableValue sortMode, MutableValue query, MutableValue filter, MutableValue categoryFilter, MutableValue pageIndex, MutableValue isFavorite, ValueSupplier loadedSections, MutableValue sortOrder, ValueSupplier continueWatching, ValueSupplier seasonMap, ValueSupplier episodeMap, ValueSupplier watchedIds, ValueSupplier progressMap, MutableValue pageLoading, ValueSupplier isLoading, ValueSupplier hasResume, Repository repository, ConfigHolder config, MutableValue refreshing, ValueSupplier favoritesSections, ValueSupplier recentItems, ValueSupplier latestSections, MutableValue historyItems, MutableValue hasError) {
        this.mode = 1;
        this.key = key;
        this.items = items;
        this.source = source;
        this.selection = selection;
        this.selectedIds = selectedIds;
        this.scope = scope;
        this.action = action;
        this.context = context;
        this.pinnedSource = pinnedSource;
        this.premiumEnabled = premiumEnabled;
        this.showSpotlight = showSpotlight;
        this.selectedLanguage = selectedLanguage;
        this.recentSections = recentSections;
        this.refreshFlag = refreshFlag;
        this.favoriteIds = favoriteIds;
        this.sortMode = sortMode;
        this.query = query;
        this.filter = filter;
        this.categoryFilter = categoryFilter;
        this.pageIndex = pageIndex;
        this.isFavorite = isFavorite;
        this.loadedSections = loadedSections;
        this.sortOrder = sortOrder;
        this.continueWatching = continueWatching;
        this.seasonMap = seasonMap;
        this.episodeMap = episodeMap;
        this.watchedIds = watchedIds;
        this.progressMap = progressMap;
        this.pageLoading = pageLoading;
        this.isLoading = isLoading;
        this.hasResume = hasResume;
        this.repository = repository;
        this.config = config;
        this.refreshing = refreshing;
        this.favoritesSections = favoritesSections;
        this.recentItems = recentItems;
        this.latestSections = latestSections;
        this.historyItems = historyItems;
        this.hasError = hasError;
    }

    /**
     * Appends the movie screen's entries to the LazyListScope passed as obj and returns Unit; its
     * casts rely on mode being 0.
     */
    private Object invokeMovies(Object obj) {
        SortOrder sortOrder = (SortOrder) this.key;
        VodHomeViewModel viewModel = (VodHomeViewModel) this.source;
        LazyListScope listScope = (LazyListScope) obj;
        // A null obj throws NullPointerException here, before any entry has been added.
        listScope.getClass();
        // The first entry is an unkeyed switch header that carries the sort key, the view model
        // and the selection holder.
        Scope2.item(listScope, null, new ClientConfig(new ComposeSwitchLambda(sortOrder, viewModel, this.selection, 3), true, -2033249449), 3);
        // Because the header key includes the sort key's string form, each sort choice gets its
        // own lazy-list key, and Compose ties item state to that key.
        String str = "spotlight_" + sortOrder;
        Set set = this.selectedIds;
        Scope2.item(listScope, str, new ClientConfig(new SpotlightHeaderLambda(sortOrder, set, this.scope, viewModel, this.action, this.context, this.pinnedSource, this.premiumEnabled, this.showSpotlight, this.selectedLanguage, this.recentSections, this.refreshFlag, this.favoriteIds, this.sortMode, this.loadedSections, this.query, this.filter, this.categoryFilter, this.pageIndex, this.isFavorite), true, 1953261902), 2);
        // If premium is on and sortOrder's value is non-null, the per-account branch runs.
        // Otherwise the else-if adds one resume entry only when premium is on, isLoading is false
        // and hasResume is true. Example: premium true, sortOrder value null, isLoading false and
        // hasResume true give the resume entry; premium false gives nothing from this block.
        if (((Boolean) this.premiumEnabled.getValue()).booleanValue() && ((List) this.sortOrder.getValue()) != null) {
            Iterable<ObjectPair> sections = (List) this.continueWatching.getValue();
            if (sections != null) {
                for (ObjectPair entry : sections) {
                    PlaylistSectionInfo section = (PlaylistSectionInfo) entry.first;
                    List rows = (List) entry.second;
                    if (rows == null || !rows.isEmpty()) {
                        // Only add the section when at least one row has a value
                        Iterator it = rows.iterator();
                        // The loop stops at the first row with a non-null value, so a section is
                        // added at most once. Rows [null-valued, valued, valued] still add exactly
                        // one entry.
                        while (it.hasNext()) {
                            if (((RowEntry) it.next()).value != null) {
                                // Compose requires lazy-list keys to be unique; this key is built
                                // from the section's account id and "cw_a".
                                Scope2.item(listScope, ContentUtils.sectionKey(section.getAccountId(), "cw_a"), new ClientConfig(new CollectionSection(rows, set, this.seasonMap, this.favoriteIds, this.scope, this.action, this.query, viewModel, this.context, this.episodeMap, this.pinnedSource, this.categoryFilter, this.pageIndex, this.watchedIds, this.progressMap, this.filter, this.showSpotlight, this.pageLoading, this.refreshing, section, this.selectedLanguage, 0), true, 1224391305), 2);
                                break;
                            }
                        }
                    }
                }
            }
        } else if (!((Boolean) this.premiumEnabled.getValue()).booleanValue() || ((Boolean) this.isLoading.getValue()).booleanValue() || !((Boolean) this.hasResume.getValue()).booleanValue()) {
        } else {
            // Unlike the per-account sections, the resume entry receives the repository and
            // config.
            Scope2.item(listScope, null, new ClientConfig(new ResumeSection(this.repository, this.config, this.action, set, this.premiumEnabled, this.showSpotlight, viewModel, this.selectedLanguage, this.pageLoading, this.refreshing, this.favoriteIds, this.categoryFilter, this.pageIndex, this.isFavorite, this.loadedSections, 1), true, -94504101), 3);
        }
        // Uses the same gate as the block above. Per-account favorites are added when premium is
        // on and sortOrder's value is set; otherwise one recent entry is added when premium is on,
        // isLoading is false and recentItems is non-empty, with short-circuiting keeping
        // recentItems unread in the other cases.
        if (((Boolean) this.premiumEnabled.getValue()).booleanValue() && ((List) this.sortOrder.getValue()) != null) {
            Iterable favorites = (List) this.favoritesSections.getValue();
            if (favorites != null) {
                Iterator it2 = favorites.iterator();
                while (it2.hasNext()) {
                    ObjectPair entry = (ObjectPair) it2.next();
                    PlaylistSectionInfo section = (PlaylistSectionInfo) entry.first;
                    List rows = (List) entry.second;
                    // Unlike continue-watching, a favorites section is added whenever its row list
                    // is non-empty, whatever the rows hold. It is keyed by the account id and
                    // "fav_a".
                    if (!rows.isEmpty()) {
                        String itemKey = ContentUtils.sectionKey(section.getAccountId(), "fav_a");
                        Scope2.item(listScope, itemKey, new ClientConfig(new CollectionSection(rows, set, this.seasonMap, this.favoriteIds, this.scope, this.action, this.query, viewModel, this.context, this.episodeMap, this.pinnedSource, this.categoryFilter, this.pageIndex, this.watchedIds, this.progressMap, this.filter, this.showSpotlight, this.pageLoading, this.refreshing, section, this.selectedLanguage, 1), true, 1514867712), 2);
                    }
                }
            }
        } else if (!((Boolean) this.premiumEnabled.getValue()).booleanValue() || ((Boolean) this.isLoading.getValue()).booleanValue() || ((List) this.recentItems.getValue()).isEmpty()) {
        } else {
            // Reached only when premium is on, sortOrder's value is null, isLoading is false and
            // recentItems has elements; the recentItems holder itself goes to the lambda.
            Scope2.item(listScope, null, new ClientConfig(new ComposeSectionLambda(this.config, set, this.scope, viewModel, this.action, this.context, this.episodeMap, this.pinnedSource, this.watchedIds, this.progressMap, this.premiumEnabled, this.showSpotlight, this.selectedLanguage, this.recentItems, this.favoriteIds, this.query, this.categoryFilter, this.pageIndex, this.filter, this.isFavorite, this.pageLoading, this.refreshing, 0), true, 1071734866), 3);
        }
        // Latest sections depend only on sortOrder's value being non-null and are shown whether or
        // not premiumEnabled is set.
        if (((List) this.sortOrder.getValue()) != null) {
            Iterable<ObjectPair> latest = (List) this.latestSections.getValue();
            if (latest != null) {
                // index counts every pair in latestSections, including pairs that produce no
                // cards, so it is the pair's position. For pairs [A with no movies, B], B receives
                // index 1.
                int index = 0;
                for (ObjectPair entry : latest) {
                    int next = index + 1;
                    // index becomes negative only after the int counter wraps past
                    // Integer.MAX_VALUE, and throwIndexOverflow then throws; the throw null line
                    // is never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PlaylistSectionInfo section = (PlaylistSectionInfo) entry.first;
                    Iterable movies = (List) entry.second;
                    // collectionSizeOrDefault presizes the list to the element count when movies
                    // is a Collection, and to 10 otherwise.
                    ArrayList cards = new ArrayList(CollectionsKt.collectionSizeOrDefault(movies, 10));
                    Iterator it3 = movies.iterator();
                    while (it3.hasNext()) {
                        Movie movie = ((EpisodeItem) it3.next()).movie;
                        String nameOrUnknown = movie.getNameOrUnknown();
                        String streamIcon = movie.getStreamIcon();
                        String rating = movie.getRating();
                        // The card key combines the account id and stream id with "m" and "_"; the
                        // series path passes "s" in its place.
                        String itemKey = HashUtils.buildKey(movie.getAccountId(), movie.getStreamId(), "m", "_");
                        // marked is taken from the first available source: the account's set in
                        // seasonMap, then the favoriteIds pair set, then selectedIds. Example:
                        // with no seasonMap entry for the movie's account and favoriteIds null,
                        // the result is containsMovie(movie, selectedIds).
                        Set accountSet = (Set) ((Map) this.seasonMap.getValue()).get(movie.getAccountId());
                        boolean marked;
                        if (accountSet != null) {
                            marked = ContentUtils.containsMovie(movie, accountSet);
                        } else {
                            Set ids = (Set) this.favoriteIds.getValue();
                            marked = ids != null ? ChannelUtil.containsPair(Long.valueOf(movie.getAccountId()), Integer.valueOf(movie.getStreamId()), ids) : ContentUtils.containsMovie(movie, set);
                        }
                        // Each card gets its own tap task, play action and favorite action, all
                        // bound to this movie and the shared holders.
                        DeviceTask deviceTask = new DeviceTask(6, this.context, this.scope, this.action, movie, viewModel, this.query, this.categoryFilter, this.pageIndex, this.filter, this.episodeMap, this.pinnedSource, this.watchedIds, this.progressMap);
                        cards.add(new SpotlightItem(nameOrUnknown, streamIcon, rating, marked, itemKey, deviceTask, new PlayAction(this.showSpotlight, viewModel, movie, this.premiumEnabled, this.categoryFilter, this.pageIndex, this.isFavorite, 16), new FavoriteAction(movie, this.pageLoading, this.refreshing, 16), 16));
                    }
                    // A latest pair with no movies adds no entry, but index still advances below.
                    if (!cards.isEmpty()) {
                        String sectionKey = ContentUtils.sectionKey(section.getAccountId(), "latest_a");
                        Scope2.item(listScope, sectionKey, new ClientConfig(new LatestSectionLambda(index, section, cards, viewModel, this.selectedLanguage, 0), true, -1100921891), 2);
                    }
                    index = next;
                }
            }
        }
        List rowItems = this.items;
        int size = rowItems.size();
        ListWrapper listWrapper = new ListWrapper(20, rowItems);
        // The count comes from items.size(), and both ListWrapper and RowsLambda wrap that same
        // list, so every index passed to the lambda falls within it.
        Scope2.items(listScope, size, listWrapper, new ClientConfig(new RowsLambda(rowItems, this.config, set, this.scope, viewModel, this.action, this.context, this.episodeMap, this.pinnedSource, this.watchedIds, this.progressMap, this.premiumEnabled, this.showSpotlight, this.selectedLanguage, this.favoriteIds, this.seasonMap, this.query, this.categoryFilter, this.pageIndex, this.filter, this.isFavorite, this.pageLoading, this.refreshing, 0), true, -1155236640), 4);
        if (!((List) this.historyItems.getValue()).isEmpty()) {
            Scope2.item(listScope, null, new ClientConfig(new ComposeLambda2(5, viewModel, this.historyItems), true, -534390229), 3);
        }
        // The error entry is appended last and reuses the shared errorContent instead of building
        // a new lambda.
        if (((Boolean) this.hasError.getValue()).booleanValue()) {
            Scope2.item(listScope, null, CoroutineScopes.errorContent, 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Series counterpart of invokeMovies. It keeps the same entry order and gates but uses
     * SeriesCollectionSection, SeriesDeviceTask and series ids, and its casts rely on mode being
     * 1.
     */
    private Object invokeSeries(Object obj) {
        FilterKind filterKind = (FilterKind) this.key;
        SeriesViewModel viewModel = (SeriesViewModel) this.source;
        LazyListScope listScope = (LazyListScope) obj;
        listScope.getClass();
        Scope2.item(listScope, null, new ClientConfig(new ComposeSwitchLambda(filterKind, viewModel, this.selection, 6), true, 530055082), 3);
        String str = "spotlight_" + filterKind;
        Set set = this.selectedIds;
        Scope2.item(listScope, str, new ClientConfig(new SpotlightHeaderLambda(filterKind, set, this.scope, viewModel, this.action, this.context, this.pinnedSource, this.premiumEnabled, this.showSpotlight, this.selectedLanguage, this.recentSections, this.refreshFlag, this.favoriteIds, this.sortMode, this.query, this.filter, this.categoryFilter, this.pageIndex, this.isFavorite, this.loadedSections), true, -1490404191), 2);
        if (((Boolean) this.premiumEnabled.getValue()).booleanValue() && ((List) this.sortOrder.getValue()) != null) {
            Iterable<ObjectPair> sections = (List) this.continueWatching.getValue();
            if (sections != null) {
                for (ObjectPair entry : sections) {
                    PlaylistSectionInfo section = (PlaylistSectionInfo) entry.first;
                    List rows = (List) entry.second;
                    // Same rule as the movie path: the section is added once, at the first row
                    // whose value is non-null.
                    if (rows == null || !rows.isEmpty()) {
                        // Only add the section when at least one row has a value
                        Iterator it = rows.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (((SeriesRow) it.next()).value != null) {
                                Scope2.item(listScope, ContentUtils.sectionKey(section.getAccountId(), "cw_a"), new ClientConfig(new SeriesCollectionSection(rows, set, this.seasonMap, this.favoriteIds, this.scope, this.action, this.query, viewModel, this.context, this.episodeMap, this.pinnedSource, this.categoryFilter, this.pageIndex, this.watchedIds, this.progressMap, this.filter, this.showSpotlight, this.pageLoading, section, this.selectedLanguage, 0), true, -1838221092), 2);
                                break;
                            }
                        }
                    }
                }
            }
        } else if (!((Boolean) this.premiumEnabled.getValue()).booleanValue() || ((Boolean) this.isLoading.getValue()).booleanValue() || !((Boolean) this.hasResume.getValue()).booleanValue()) {
        } else {
            // The resume entry for series gets its own final argument, 3, where the movie path
            // passes 1.
            Scope2.item(listScope, null, new ClientConfig(new ResumeSection(this.repository, this.config, this.action, set, this.premiumEnabled, this.showSpotlight, viewModel, this.selectedLanguage, this.refreshing, this.pageLoading, this.favoriteIds, this.categoryFilter, this.pageIndex, this.isFavorite, this.loadedSections, 3), true, -134141010), 3);
        }
        if (((Boolean) this.premiumEnabled.getValue()).booleanValue() && ((List) this.sortOrder.getValue()) != null) {
            Iterable<ObjectPair> favorites = (List) this.favoritesSections.getValue();
            if (favorites != null) {
                for (ObjectPair entry : favorites) {
                    PlaylistSectionInfo section = (PlaylistSectionInfo) entry.first;
                    List rows = (List) entry.second;
                    if (!rows.isEmpty()) {
                        String itemKey = ContentUtils.sectionKey(section.getAccountId(), "fav_a");
                        Scope2.item(listScope, itemKey, new ClientConfig(new SeriesCollectionSection(rows, set, this.seasonMap, this.favoriteIds, this.scope, this.action, this.query, viewModel, this.context, this.episodeMap, this.pinnedSource, this.categoryFilter, this.pageIndex, this.watchedIds, this.progressMap, this.filter, this.showSpotlight, this.pageLoading, section, this.selectedLanguage, 1), true, -1071140525), 2);
                    }
                }
            }
        } else if (!((Boolean) this.premiumEnabled.getValue()).booleanValue() || ((Boolean) this.isLoading.getValue()).booleanValue() || ((List) this.recentItems.getValue()).isEmpty()) {
        } else {
            Scope2.item(listScope, null, new ClientConfig(new ComposeSectionLambda(this.config, set, this.scope, viewModel, this.action, this.context, this.episodeMap, this.pinnedSource, this.watchedIds, this.progressMap, this.premiumEnabled, this.showSpotlight, this.selectedLanguage, this.recentItems, this.favoriteIds, this.query, this.categoryFilter, this.pageIndex, this.filter, this.isFavorite, this.refreshing, this.pageLoading, 1), true, 167278501), 3);
        }
        if (((List) this.sortOrder.getValue()) != null) {
            Iterable<ObjectPair> latest = (List) this.latestSections.getValue();
            if (latest != null) {
                int index = 0;
                for (ObjectPair entry : latest) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PlaylistSectionInfo section = (PlaylistSectionInfo) entry.first;
                    Iterable seriesItems = (List) entry.second;
                    ArrayList cards = new ArrayList(CollectionsKt.collectionSizeOrDefault(seriesItems, 10));
                    Iterator it2 = seriesItems.iterator();
                    while (it2.hasNext()) {
                        Series series = ((SeriesItem) it2.next()).series;
                        String cover = series.getCover();
                        String nameOrUnknown = series.getNameOrUnknown();
                        String rating = series.getRating();
                        // Series card keys combine the account id and series id with "s" and "_".
                        String itemKey = HashUtils.buildKey(series.getAccountId(), series.getSeriesId(), "s", "_");
                        // Uses the same three-step marked lookup as the movie path, with
                        // containsSeries and the series id in place of the stream id.
                        Set accountSet = (Set) ((Map) this.seasonMap.getValue()).get(series.getAccountId());
                        boolean marked;
                        if (accountSet != null) {
                            marked = ContentUtils.containsSeries(series, accountSet);
                        } else {
                            Set ids = (Set) this.favoriteIds.getValue();
                            marked = ids != null ? ChannelUtil.containsPair(Long.valueOf(series.getAccountId()), Integer.valueOf(series.getSeriesId()), ids) : ContentUtils.containsSeries(series, set);
                        }
                        SeriesDeviceTask deviceTask = new SeriesDeviceTask(5, this.context, this.scope, this.action, this.query, this.categoryFilter, this.pageIndex, this.filter, series, viewModel, this.episodeMap, this.pinnedSource, this.watchedIds, this.progressMap);
                        // Favorite toggling goes through SeriesFavorite, which, unlike the movie
                        // FavoriteAction, receives pageLoading but not refreshing.
                        cards.add(new SpotlightItem(cover, nameOrUnknown, rating, marked, itemKey, deviceTask, new ToggleAction3(this.showSpotlight, viewModel, series, this.premiumEnabled, this.categoryFilter, this.pageIndex, this.isFavorite, 15), new SeriesFavorite(series, this.pageLoading, 0), 16));
                    }
                    // A pair with no series adds no entry but still advances index.
                    if (!cards.isEmpty()) {
                        String sectionKey = ContentUtils.sectionKey(section.getAccountId(), "latest_a");
                        Scope2.item(listScope, sectionKey, new ClientConfig(new LatestSectionLambda(index, section, cards, viewModel, this.selectedLanguage, 1), true, 1875777072), 2);
                    }
                    index = next;
                }
            }
        }
        List rowItems = this.items;
        int size = rowItems.size();
        ListWrapper listWrapper = new ListWrapper(24, rowItems);
        RowsLambda rowsLambda = new RowsLambda(rowItems, this.config, set, this.scope, viewModel, this.action, this.context, this.episodeMap, this.pinnedSource, this.watchedIds, this.progressMap, this.premiumEnabled, this.showSpotlight, this.selectedLanguage, this.favoriteIds, this.seasonMap, this.query, this.categoryFilter, this.pageIndex, this.filter, this.isFavorite, this.refreshing, this.pageLoading, 1);
        // One lazy entry per element of items, with the count taken from the same list that the
        // wrapper and lambda hold.
        Scope2.items(listScope, size, listWrapper, new ClientConfig(rowsLambda, true, -898629069), 4);
        if (!((List) this.historyItems.getValue()).isEmpty()) {
            Scope2.item(listScope, null, new ClientConfig(new ComposeLambda2(10, viewModel, this.historyItems), true, -843261314), 3);
        }
        if (((Boolean) this.hasError.getValue()).booleanValue()) {
            // As on the movie path, the error entry comes last and reuses a shared errorContent.
            Scope2.item(listScope, null, SeriesScreenContent.errorContent, 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on mode: 0 runs invokeMovies and any other value runs invokeSeries; both return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        Object result;
        if (this.mode != 0) {
            result = invokeSeries(obj);
        } else {
            result = invokeMovies(obj);
        }
        return result;
    }
}
