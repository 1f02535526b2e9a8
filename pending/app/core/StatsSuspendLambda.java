/*
 * Implements three two-argument suspend lambdas in one class, chosen by the switching value and
 * bound to an owner object. Case 0 merges a StatsSnapshot with WatchProgress data into new
 * per-section count maps. Case 1 picks the better of two RankedItems. Any other value turns a
 * CachedRelease into an UpdateAvailability by comparing versions and APK sizes. Each invoke call
 * builds a fresh instance, stores the two arguments in firstArg and secondArg, and runs
 * invokeSuspend on it at once.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The arity of 3 passed to the superclass counts the two data arguments plus the continuation.
 */
public final class StatsSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only by invoke on the fresh instance, before invokeSuspend reads it.
     */
    public Object firstArg;
    public Object secondArg;
    /**
     * 0 selects the stats merge, 1 the ranking and any other value the update check, in both
     * invoke and invokeSuspend.
     */
    public final int switching;
    /**
     * Cast per branch to StatsSource, RankingContext or UpdateChecker; the stats merge never reads
     * it beyond that cast.
     */
    public final Object owner;

    public StatsSuspendLambda(Object owner, Continuation continuation, int i) {
        super(3, continuation);
        this.switching = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // The receiving instance is never changed here; a new instance with the same switching and
        // owner carries the arguments, so this one can be invoked again.
        int i = this.switching;
        Unit unit = Unit.INSTANCE;
        Object target = this.owner;
        switch (i) {
            case 0:
                StatsSnapshot statsSnapshot = (StatsSnapshot) first;
                WatchProgress watchProgress = (WatchProgress) second;
                StatsSuspendLambda statsSuspendLambda = new StatsSuspendLambda((StatsSource) target, (Continuation) continuation, 0);
                statsSuspendLambda.firstArg = statsSnapshot;
                statsSuspendLambda.secondArg = watchProgress;
                return statsSuspendLambda.invokeSuspend(unit);
            case 1:
                RankedItem rankedItem = (RankedItem) first;
                RankedItem other = (RankedItem) second;
                StatsSuspendLambda statsSuspendLambda2 = new StatsSuspendLambda((RankingContext) target, (Continuation) continuation, 1);
                statsSuspendLambda2.firstArg = rankedItem;
                statsSuspendLambda2.secondArg = other;
                return statsSuspendLambda2.invokeSuspend(unit);
            default:
                CachedRelease cachedRelease = (CachedRelease) first;
                String str = (String) second;
                StatsSuspendLambda statsSuspendLambda3 = new StatsSuspendLambda((UpdateChecker) target, (Continuation) continuation, 2);
                statsSuspendLambda3.firstArg = cachedRelease;
                statsSuspendLambda3.secondArg = str;
                return statsSuspendLambda3.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.switching;
        Object target = this.owner;
        switch (i) {
            case 0:
                StatsSnapshot statsSnapshot = (StatsSnapshot) this.firstArg;
                WatchProgress watchProgress = (WatchProgress) this.secondArg;
                // The resume value is passed through AndroidUtils.throwIfFailure before any stats
                // work starts.
                AndroidUtils.throwIfFailure(result);
                // Mutable copies are filled so the incoming snapshot's maps are left as they were.
                Map liveMap = MapsKt.toMutableMap(statsSnapshot.live);
                Map movieMap = MapsKt.toMutableMap(statsSnapshot.movie);
                Map seriesMap = MapsKt.toMutableMap(statsSnapshot.series);
                Map replayMap = MapsKt.toMutableMap(statsSnapshot.replay);
                int favoriteCount = 0;
                int movieFavorites = 0;
                int seriesFavorites = 0;
                int replayFavorites = 0;
                // Each favorites entry pairs a numeric id with category counts; every count is
                // added to its section total and also stored under a per-id key.
                for (ObjectPair objectPair : (List<ObjectPair>) watchProgress.favorites) {
                    long longValue = ((Number) objectPair.first).longValue();
                    List<CategoryCount> list = (List<CategoryCount>) objectPair.second;
                    for (CategoryCount category : list) {
                        String name = category.getName();
                        // Null names are skipped without counting.
                        if (name != null) {
                            Map targetMap;
                            switch (name) {
                                case "REPLAY":
                                    replayFavorites = category.getCount() + replayFavorites;
                                    targetMap = replayMap;
                                    break;
                                case "SERIES":
                                    seriesFavorites = category.getCount() + seriesFavorites;
                                    targetMap = seriesMap;
                                    break;
                                case "LIVE":
                                    favoriteCount = category.getCount() + favoriteCount;
                                    targetMap = liveMap;
                                    break;
                                case "MOVIE":
                                    movieFavorites = category.getCount() + movieFavorites;
                                    targetMap = movieMap;
                                    break;
                                default:
                                    // Unknown categories are not counted
                                    continue;
                            }
                            CategoryIds.INSTANCE.getClass();
                            // A repeated id in one section overwrites the per-id entry, while the
                            // section total still adds both counts.
                            targetMap.put(CategoryIds.categoryKey(longValue, "favorites"), category.getCount());
                        }
                    }
                }
                // Totals are written after the loop, so an empty favorites list still stores 0 for
                // every section.
                liveMap.put("favorites", Integer.valueOf(favoriteCount));
                movieMap.put("favorites", Integer.valueOf(movieFavorites));
                seriesMap.put("favorites", Integer.valueOf(seriesFavorites));
                replayMap.put("favorites", Integer.valueOf(replayFavorites));
                int seriesContinueCount = 0;
                int movieContinueCount = 0;
                // The second value of each triple counts for movies and the third for series; for
                // example triples (1, 2, 3) and (4, 5, 0) give movie total 7 and series total 3.
                for (Triple triple : (List<Triple>) watchProgress.continueWatching) {
                    long longValue2 = ((Number) triple.first).longValue();
                    int intValue = ((Number) triple.second).intValue();
                    int intValue2 = ((Number) triple.third).intValue();
                    movieContinueCount += intValue;
                    seriesContinueCount += intValue2;
                    CategoryIds.INSTANCE.getClass();
                    movieMap.put(CategoryIds.categoryKey(longValue2, "continue_watching"), Integer.valueOf(intValue));
                    seriesMap.put(CategoryIds.categoryKey(longValue2, "continue_watching"), Integer.valueOf(intValue2));
                }
                movieMap.put("continue_watching", Integer.valueOf(movieContinueCount));
                seriesMap.put("continue_watching", Integer.valueOf(seriesContinueCount));
                liveMap.put("recently_added", watchProgress.recentlyAdded);
                liveMap.put("recent", watchProgress.recent);
                movieMap.put("popular", watchProgress.popularMovies);
                seriesMap.put("popular", watchProgress.popularSeries);
                // The enabled flag and the four counts are copied unchanged from the input
                // snapshot.
                return new StatsSnapshot(statsSnapshot.enabled, liveMap, movieMap, seriesMap, replayMap, statsSnapshot.firstCount, statsSnapshot.secondCount, statsSnapshot.thirdCount, statsSnapshot.fourthCount);
            case 1:
                AndroidUtils.throwIfFailure(result);
                RankedItem rankedItem = (RankedItem) this.firstArg;
                RankedItem other = (RankedItem) this.secondArg;
                RankingContext rankingContext = (RankingContext) target;
                int otherScore = other.score;
                int itemScore = rankedItem.score;
                // Higher score wins; equal scores are settled by the ranking context
                if (otherScore != itemScore ? otherScore > itemScore : RankOrder.prefers(other.key, rankedItem.key, rankingContext)) {
                    return other;
                }
                return rankedItem;
            default:
                UpdateChecker updateChecker = (UpdateChecker) target;
                CachedRelease cachedRelease = (CachedRelease) this.firstArg;
                String storedVersion = (String) this.secondArg;
                AndroidUtils.throwIfFailure(result);
                // With no cached release a default UpdateAvailability is returned and nothing else
                // is checked.
                if (cachedRelease == null) {
                    return new UpdateAvailability();
                }
                long apkSize = cachedRelease.apkSize;
                String apkUrl = cachedRelease.apkUrl;
                String version = cachedRelease.version;
                updateChecker.prefs.getClass();
                // The release version is compared against the built-in version string, both parsed
                // into integer parts.
                List<Integer> releaseParts = Versions.parseVersionCodes(version);
                List<Integer> builtInParts = Versions.parseVersionCodes("5.0.3-cronos");
                // The release is newer when its first differing part is larger
                boolean newerAvailable = false;
                // If either list of parts is empty, no update is reported.
                if (!releaseParts.isEmpty() && !builtInParts.isEmpty()) {
                    int max = Math.max(releaseParts.size(), builtInParts.size());
                    // Missing parts count as 0, so release [2, 1] against built-in [2, 1, 0] finds
                    // no difference and is not newer, while [2, 1] against [2, 0, 9] is newer at
                    // the second part.
                    for (int index = 0; index < max; index++) {
                        Integer num = 0;
                        int releasePart = ((index < 0 || index >= releaseParts.size()) ? num : (Integer) releaseParts.get(index)).intValue();
                        if (index >= 0 && index < builtInParts.size()) {
                            num = (Integer) builtInParts.get(index);
                        }
                        int builtInPart = num.intValue();
                        if (releasePart != builtInPart) {
                            newerAvailable = releasePart > builtInPart;
                            break;
                        }
                    }
                }
                Context context = updateChecker.context;
                long installedSize;
                // Any failure while reading the installed APK leaves its size at 0, which rules
                // out a size mismatch below.
                try {
                    ApplicationInfo applicationInfo = context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), 0);
                    String sourceDir = applicationInfo.sourceDir;
                    if (sourceDir != null && !StringsKt.isBlank(sourceDir)) {
                        installedSize = new File(sourceDir).length();
                    } else {
                        installedSize = 0L;
                    }
                } catch (Exception unused) {
                    installedSize = 0L;
                }
                // Installed APK is much larger than the published one
                boolean sizeMismatch = !newerAvailable && apkUrl != null && !StringsKt.isBlank(apkUrl) && apkSize > 0 && installedSize > 0 && installedSize > apkSize * 1.5;
                // Version, notes and page link are passed only when newer; the APK link and size
                // are passed when newer or mismatched, else null and 0; the seventh argument is
                // true only when newer and the stored version string equals the release version;
                // the installed size is passed only on a mismatch.
                return new UpdateAvailability(newerAvailable, newerAvailable ? version : null, newerAvailable ? cachedRelease.notes : null, newerAvailable ? cachedRelease.url : null, apkUrl != null && (newerAvailable || sizeMismatch) ? apkUrl : null, (newerAvailable || sizeMismatch) ? apkSize : 0L, newerAvailable && Intrinsics.areEqual(storedVersion, version), sizeMismatch, sizeMismatch ? installedSize : 0L);
        }
    }
}
