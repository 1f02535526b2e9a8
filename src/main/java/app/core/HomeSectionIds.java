/*
 * Central list of home screen section ids. ALL_IDS fixes thirteen built-in ids in a set order.
 * defaults turns each id into a HomeSection with false, in the same order, once at class load.
 * Category sections use prefixed ids, and the getters strip the movie or series prefix to recover
 * the category id.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class HomeSectionIds {
    public static final int $stable = 0;
    public static final HomeSectionIds INSTANCE = new HomeSectionIds();
    public static final String TRENDING_MOVIES = "trending_movies";
    public static final String TRENDING_SERIES = "trending_series";
    public static final String CONTINUE_MOVIES = "continue_movies";
    public static final String CONTINUE_SERIES = "continue_series";
    public static final String FAVORITES_MOVIES = "favorites_movies";
    public static final String FAVORITES_SERIES = "favorites_series";
    public static final String NEWEST_MOVIES = "newest_movies";
    public static final String NEWEST_SERIES = "newest_series";
    public static final String LIVE_FAVORITES = "live_favorites";
    public static final String LIVE_RECENT = "live_recent";
    public static final String SERVICES = "services";
    public static final String GENRES = "genres";
    public static final String FRANCHISES = "franchises";
    public static final String CAT_LIVE_PREFIX = "catlive:";
    public static final String CAT_MOVIE_PREFIX = "catmovie:";
    public static final String CAT_SERIES_PREFIX = "catseries:";
    /**
     * The order here sets the order of defaults.
     */
    private static final List<String> ALL_IDS = CollectionsKt.listOf(new String[]{TRENDING_MOVIES, TRENDING_SERIES, CONTINUE_MOVIES, CONTINUE_SERIES, FAVORITES_MOVIES, FAVORITES_SERIES, NEWEST_MOVIES, NEWEST_SERIES, LIVE_FAVORITES, LIVE_RECENT, SERVICES, GENRES, FRANCHISES});
    private static final List<HomeSection> defaults;

    static {
        // collectionSizeOrDefault returns the list size, 13, so the ArrayList never has to grow.
        ArrayList<HomeSection> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ALL_IDS, 10));
        for (String str : ALL_IDS) {
            list.add(new HomeSection(str, false));
        }
        defaults = list;
    }

    private HomeSectionIds() {
    }

    /**
     * Returns the same list instance on every call, so all callers share it.
     */
    public static List<String> getAllIds() {
        return ALL_IDS;
    }

    public static List<HomeSection> getDefaults() {
        return defaults;
    }

    /**
     * Case-sensitive match. "catmovie:42" gives "42", while "CatMovie:42" or "catlive:42" give
     * null. A null argument throws from getClass().
     */
    public static String getCatMovieId(String str) {
        str.getClass();
        String str2 = CAT_MOVIE_PREFIX;
        if (StringsKt.startsWith(str, str2, false)) {
            return StringsKt.removePrefix(str, str2);
        }
        return null;
    }

    /**
     * Same rule with the series prefix, so "catseries:7" gives "7".
     */
    public static String getCatSeriesId(String str) {
        str.getClass();
        String str2 = CAT_SERIES_PREFIX;
        if (StringsKt.startsWith(str, str2, false)) {
            return StringsKt.removePrefix(str, str2);
        }
        return null;
    }
}
