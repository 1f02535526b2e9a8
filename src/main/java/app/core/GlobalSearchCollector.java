/*
 * Post-processes search results by collapsing duplicate titles, in one of two variants chosen by
 * classId. invoke builds a fresh instance holding the incoming map and flag, then runs
 * invokeSuspend on it. When the flag is false the map comes back unchanged. Otherwise variant 0
 * rewrites each section's list of HubRow and the other variant rewrites each HubState, merging
 * items that share kind and TMDB id into one representative. Results are memoized, per row
 * position or per key, in two LinkedHashMaps owned by the HubViewModel, so later runs with
 * unchanged items reuse the earlier output lists instead of rebuilding them.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.MapsKt;

public final class GlobalSearchCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Input map and flag for one run; invoke fills them on a new instance right before
     * invokeSuspend reads them.
     */
    public Map values;
    public boolean isPending;
    /**
     * 0 selects the HubRow-list variant; any other value selects the HubState variant.
     */
    public final int classId;
    /**
     * Owner of rowVariants and hubVariants, which this class reads and writes in place across
     * calls.
     */
    public final HubViewModel repository;

    public GlobalSearchCollector(HubViewModel repository, Continuation completion, int i) {
        super(3, completion);
        this.classId = i;
        this.repository = repository;
    }

    @Override // app.core.SuspendFunction3
    public final Object invoke(Object map, Object bool, Object completion) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) completion;
        // Both branches do the same wiring; only the classId handed to the new instance differs.
        switch (i) {
            case 0:
                Map map2 = (Map) map;
                boolean booleanValue = ((Boolean) bool).booleanValue();
                // A new instance per call keeps each run's map and flag apart from the receiver
                // and from other runs.
                GlobalSearchCollector globalSearchCollector = new GlobalSearchCollector(this.repository, continuation, 0);
                globalSearchCollector.values = map2;
                globalSearchCollector.isPending = booleanValue;
                return globalSearchCollector.invokeSuspend(unit);
            default:
                Map map3 = (Map) map;
                boolean booleanValue2 = ((Boolean) bool).booleanValue();
                GlobalSearchCollector globalSearchCollector2 = new GlobalSearchCollector(this.repository, continuation, 1);
                globalSearchCollector2.values = map3;
                globalSearchCollector2.isPending = booleanValue2;
                return globalSearchCollector2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.classId;
        HubViewModel searchRepository2 = this.repository;
        switch (i) {
            case 0: {
                Map map = (Map) this.values;
                boolean z = this.isPending;
                AndroidUtils.throwIfFailure(result);
                // Without the flag the input map is returned as is, and the cache is neither read
                // nor written.
                if (!z) {
                    return map;
                }
                // Read once, so every group in this run is scored against the same locale.
                String currentLocale = StringUtil.getLocaleTag();
                // The cache lives on the repository, so its entries outlive this call. Keys are
                // "<sectionKey>#<rowIndex>", so the third row under "movies" is "movies#2". Each
                // value is a pair of the input items at build time and the collapsed list.
                LinkedHashMap sectionCache = searchRepository2.rowVariants;
                // Sized for the input's entry count; LinkedHashMap keeps the sections in input
                // order.
                Map mapped = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                // Each section's rows are processed on their own, and the output map gets one
                // entry per input entry.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object rowKey = entry.getKey();
                    // The same key twice: rowKey is put into the output, and str builds the cache
                    // key.
                    String str = (String) entry.getKey();
                    Iterable rows = (List) entry.getValue();
                    // One output row per input row, presized from the row count, or 10 when rows
                    // is not a Collection.
                    ArrayList updatedRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                    int index = 0;
                    for (Object rowItem : rows) {
                        int nextIndex = index + 1;
                        // index only turns negative after passing Integer.MAX_VALUE rows, and then
                        // throwIndexOverflow throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        HubRow row = (HubRow) rowItem;
                        String cacheKey = str + "#" + index;
                        // The lookup key joins the section key and the row position, so a row
                        // moved to another position misses its old entry.
                        ObjectPair cached = (ObjectPair) sectionCache.get(cacheKey);
                        List updated;
                        // A cached list is reused whenever its recorded input items equal the
                        // row's current items.
                        if (cached == null || !cached.first.equals(row.items)) {
                            // Items sharing kind and TMDB id are collapsed into one entry.
                            LinkedHashMap groups = new LinkedHashMap();
                            // Example: items A (movie, id 550), B (no id), C (movie, 550) and D
                            // (not a movie, 550) give the groups [A, C] and [D], with B left
                            // ungrouped, so the row's output has 3 entries.
                            ArrayList ungrouped = new ArrayList();
                            for (CuratedItem item : (List<CuratedItem>) row.items) {
                                Number tmdbId = item.sourceTmdbId;
                                ObjectPair groupKey;
                                // A null sourceTmdbId leaves the item ungrouped; a present one is
                                // truncated to int by intValue.
                                if (tmdbId != null) {
                                    // isMovie is part of the key, so a movie and a series with the
                                    // same id stay in separate groups.
                                    groupKey = new ObjectPair(item.isMovie, Integer.valueOf(tmdbId.intValue()));
                                } else {
                                    groupKey = null;
                                }
                                if (groupKey == null) {
                                    ungrouped.add(item);
                                } else {
                                    // A group is created the first time its key is seen, so
                                    // LinkedHashMap order follows each group's first member.
                                    Object group = groups.get(groupKey);
                                    if (group == null) {
                                        group = new ArrayList();
                                        groups.put(groupKey, group);
                                    }
                                    ((List) group).add(item);
                                }
                            }
                            Collection groupValues = groups.values();
                            // One collapsed entry per group, presized from the number of groups.
                            ArrayList collapsed = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupValues, 10));
                            for (List group : (Collection<List>) groupValues) {
                                // The representative is the item whose name scores highest for the locale.
                                Iterator iterator = group.iterator();
                                Object best;
                                if (!iterator.hasNext()) {
                                    best = null;
                                } else {
                                    best = iterator.next();
                                    // A group of one skips scoring and keeps its only item.
                                    if (iterator.hasNext()) {
                                        CuratedItem firstItem = (CuratedItem) best;
                                        Movie movie = firstItem.movie;
                                        String name;
                                        // The scored name comes from the movie, else from the
                                        // series, else from the item's own title.
                                        if (movie != null) {
                                            name = movie.getNameOrUnknown();
                                        } else {
                                            Series series = firstItem.series;
                                            name = series != null ? series.getNameOrUnknown() : firstItem.title;
                                        }
                                        // The first item's score is the starting maximum, and each
                                        // later item is compared against the best so far.
                                        int maxScore = QualityParser.getLeaderScore(name, currentLocale);
                                        do {
                                            Object next = iterator.next();
                                            CuratedItem candidate = (CuratedItem) next;
                                            Movie candidateMovie = candidate.movie;
                                            String candidateName;
                                            if (candidateMovie != null) {
                                                candidateName = candidateMovie.getNameOrUnknown();
                                            } else {
                                                Series candidateSeries = candidate.series;
                                                candidateName = candidateSeries != null ? candidateSeries.getNameOrUnknown() : candidate.title;
                                            }
                                            int score = QualityParser.getLeaderScore(candidateName, currentLocale);
                                            // Only a strictly greater score wins, so on a tie the
                                            // earlier item stays: scores 5, 7, 7 pick the second
                                            // item.
                                            if (maxScore < score) {
                                                maxScore = score;
                                                best = next;
                                            }
                                        } while (iterator.hasNext());
                                    }
                                }
                                CuratedItem bestItem = (CuratedItem) best;
                                // If no item was picked, the group's first item stands in as the
                                // representative.
                                if (bestItem == null) {
                                    bestItem = (CuratedItem) CollectionsKt.first(group);
                                }
                                // Every movie and series in the group is gathered in group order,
                                // so the collapsed entry covers all merged items. Items that hold
                                // neither add nothing here.
                                ArrayList groupedMovies = new ArrayList();
                                Iterator movieIterator = group.iterator();
                                while (movieIterator.hasNext()) {
                                    Movie groupMovie = ((CuratedItem) movieIterator.next()).movie;
                                    if (groupMovie != null) {
                                        groupedMovies.add(groupMovie);
                                    }
                                }
                                ArrayList groupedSeries = new ArrayList();
                                Iterator seriesIterator = group.iterator();
                                while (seriesIterator.hasNext()) {
                                    Series groupSeries = ((CuratedItem) seriesIterator.next()).series;
                                    if (groupSeries != null) {
                                        groupedSeries.add(groupSeries);
                                    }
                                }
                                // The collapsed entry is built by copyWithGroups from the
                                // representative and the two gathered lists.
                                collapsed.add(CuratedItem.copyWithGroups(bestItem, groupedMovies, groupedSeries));
                            }
                            // Collapsed entries come first, in order of each group's first member,
                            // followed by the ungrouped items in their original order: [A or C, D,
                            // B] in the example.
                            updated = CollectionsKt.plus(collapsed, ungrouped);
                            // The stored input is the original list, 4 items in the example, not
                            // the output of 3. This list is what the reuse check compares against.
                            sectionCache.put(cacheKey, new ObjectPair(new ArrayList(row.items), updated));
                        } else {
                            // On a hit the earlier output list itself is reused, so grouping and
                            // scoring are skipped.
                            updated = (List) cached.second;
                        }
                        // The row is rebuilt with the same title resource and loading flag; only
                        // its items change.
                        updatedRows.add(new HubRow(row.titleRes, updated, row.isLoading));
                        index = nextIndex;
                    }
                    // Rows keep their order, so index, and with it each cache key, stays tied to a
                    // row position.
                    mapped.put(rowKey, updatedRows);
                }
                return mapped;
            }
            default: {
                Map map2 = (Map) this.values;
                boolean z5 = this.isPending;
                AndroidUtils.throwIfFailure(result);
                String localeTag = StringUtil.getLocaleTag();
                // Same pass-through as the row variant when the flag is false.
                if (z5) {
                    // Keyed by the section key alone, since each entry holds one HubState rather
                    // than a list of rows.
                    LinkedHashMap hubCache = searchRepository2.hubVariants;
                    Map mapped2 = new LinkedHashMap(MapsKt.mapCapacity(map2.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                        Object hubKey = entry.getKey();
                        String str2 = (String) entry.getKey();
                        HubState payload = (HubState) entry.getValue();
                        ObjectPair cached2 = (ObjectPair) hubCache.get(str2);
                        List deduped;
                        // Same reuse rule as the row variant: the input items are compared.
                        if (cached2 == null || !cached2.first.equals(payload.items)) {
                            // Items sharing kind and TMDB id are collapsed into one entry.
                            LinkedHashMap groups = new LinkedHashMap();
                            // Grouping, scoring and gathering below repeat the row variant step
                            // for step; only the cache key, the sort and the result type differ.
                            ArrayList ungrouped = new ArrayList();
                            for (CuratedItem item2 : (List<CuratedItem>) payload.items) {
                                Number tmdbId = item2.sourceTmdbId;
                                ObjectPair groupKey;
                                if (tmdbId != null) {
                                    groupKey = new ObjectPair(item2.isMovie, Integer.valueOf(tmdbId.intValue()));
                                } else {
                                    groupKey = null;
                                }
                                if (groupKey == null) {
                                    ungrouped.add(item2);
                                    continue;
                                }
                                Object group = groups.get(groupKey);
                                if (group == null) {
                                    group = new ArrayList();
                                    groups.put(groupKey, group);
                                }
                                ((List) group).add(item2);
                            }
                            Collection groupValues = groups.values();
                            ArrayList collapsed = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupValues, 10));
                            for (List group : (Collection<List>) groupValues) {
                                // The representative is the item whose name scores highest for the locale.
                                Iterator iterator2 = group.iterator();
                                Object best;
                                if (!iterator2.hasNext()) {
                                    best = null;
                                } else {
                                    best = iterator2.next();
                                    if (iterator2.hasNext()) {
                                        CuratedItem firstItem = (CuratedItem) best;
                                        Movie movie3 = firstItem.movie;
                                        String name;
                                        if (movie3 != null) {
                                            name = movie3.getNameOrUnknown();
                                        } else {
                                            Series series = firstItem.series;
                                            name = series != null ? series.getNameOrUnknown() : firstItem.title;
                                        }
                                        int maxValue2 = QualityParser.getLeaderScore(name, localeTag);
                                        do {
                                            Object next = iterator2.next();
                                            CuratedItem candidate = (CuratedItem) next;
                                            Movie movie4 = candidate.movie;
                                            String candidateName;
                                            if (movie4 != null) {
                                                candidateName = movie4.getNameOrUnknown();
                                            } else {
                                                Series candidateSeries = candidate.series;
                                                candidateName = candidateSeries != null ? candidateSeries.getNameOrUnknown() : candidate.title;
                                            }
                                            int v2 = QualityParser.getLeaderScore(candidateName, localeTag);
                                            if (maxValue2 < v2) {
                                                maxValue2 = v2;
                                                best = next;
                                            }
                                        } while (iterator2.hasNext());
                                    }
                                }
                                CuratedItem bestItem2 = (CuratedItem) best;
                                if (bestItem2 == null) {
                                    bestItem2 = (CuratedItem) CollectionsKt.first(group);
                                }
                                ArrayList groupedMovies2 = new ArrayList();
                                Iterator movieIterator = group.iterator();
                                while (movieIterator.hasNext()) {
                                    Movie groupMovie = ((CuratedItem) movieIterator.next()).movie;
                                    if (groupMovie != null) {
                                        groupedMovies2.add(groupMovie);
                                    }
                                }
                                ArrayList groupedSeries2 = new ArrayList();
                                Iterator seriesIterator = group.iterator();
                                while (seriesIterator.hasNext()) {
                                    Series groupSeries = ((CuratedItem) seriesIterator.next()).series;
                                    if (groupSeries != null) {
                                        groupedSeries2.add(groupSeries);
                                    }
                                }
                                collapsed.add(CuratedItem.copyWithGroups(bestItem2, groupedMovies2, groupedSeries2));
                            }
                            // Collapsed groups come first, then the items with no TMDB id, before
                            // any sort is applied.
                            deduped = CollectionsKt.plus(collapsed, ungrouped);
                            // Keys containing "#r", matched case-sensitively, keep the grouping
                            // order, and any other key's list is sorted with
                            // SeasonOrderComparator(6). The sort runs before caching, so a cache
                            // hit returns the already sorted list.
                            if (!StringsKt.contains(str2, "#r", false)) {
                                deduped = CollectionsKt.sortedWith(deduped, new SeasonOrderComparator(6));
                            }
                            // As in the row variant, a copy of the input items is stored for the
                            // next equality check.
                            hubCache.put(str2, new ObjectPair(new ArrayList(payload.items), deduped));
                        } else {
                            deduped = (List) cached2.second;
                        }
                        // Each key maps to a HubState copy carrying the deduped list, and the
                        // output keeps the input's key order.
                        mapped2.put(hubKey, HubState.copy(payload, deduped, 125));
                    }
                    // The rebuilt map replaces the input only in this branch.
                    map2 = mapped2;
                }
                return map2;
            }
        }
    }
}
