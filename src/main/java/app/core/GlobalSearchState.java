/*
 * Holds one snapshot of global search: the query, the loading flags, the search mode, the actor
 * results, and for each content kind a flat result list plus its section list. A second set of
 * fields aliases those same lists under other names. A last pair holds an online pass's hits and
 * its running flag. copy derives a new snapshot by keeping or replacing each field under a
 * bitmask. equals, hashCode and toString work on the field values. Every field is final except the
 * online pair, which the three-argument constructor overwrites after delegating.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class GlobalSearchState {
    /**
     * Lists are stored by reference, with no copy and no null check in the constructor.
     */
    public final List actors;
    public final List channelSections;
    public final List channels;
    public final List currentProgramSections;
    public final List currentPrograms;
    public final boolean isActorLoading;
    public final boolean isLoading;
    public final List movieSections;
    public final List movies;
    public final boolean portalSearching;
    public final String query;
    public final List replayProgramSections;
    public final List replayPrograms;
    public final List replaySections;
    public final List replays;
    /**
     * copy always takes searchMode from the source state; no copy argument can change it.
     */
    public final SearchMode searchMode;
    public final List series;
    public final List seriesSections;
    // The search screen's (SearchScreen) reading of the same results: per content kind the flat list and its
    // (section, items) groups; "active" are the live channels, "episodes" the catch-up programmes, "collections"
    // the replay channels. The first commit's state holds no playlist results: playlistItems stays empty.
    public final List activeItems, activeGroups, programItems, programGroups, seriesItems, seriesGroups;
    public final List episodeItems, episodeGroups, collectionItems, collectionGroups, movieItems, movieGroups;
    /**
     * Fixed at empty and false in every instance; no constructor or copy sets them.
     */
    public final List playlistItems = EmptyList.INSTANCE;
    public final boolean playlistMatched = false;
    public final boolean loading, searching;
    // SearchViewModel's online pass (startFullSearch), kept apart from the local lists above: its hits and whether it
    // still runs. Set only by the constructor that takes them; other states hold none.
    public List onlineResults = EmptyList.INSTANCE;
    /**
     * Left non-final because they are assigned after this(...) returns. The field initializers run
     * first, giving an empty list and false.
     */
    public boolean isOnlineLoading;

    /**
     * The initial state: empty query, every flag false, every list EmptyList and mode LOCAL.
     */
    public GlobalSearchState() {
        this("", false, false, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, SearchMode.LOCAL, false, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    /**
     * The one constructor that sets all result fields; the other two delegate here.
     */
    public GlobalSearchState(String query, boolean isLoading, boolean portalSearching, List channels, List movies, List series, List replays, List currentPrograms, List replayPrograms, List actors, SearchMode searchMode, boolean isActorLoading, List channelSections, List movieSections, List seriesSections, List replaySections, List currentProgramSections, List replayProgramSections) {
        this.query = query;
        this.isLoading = isLoading;
        this.portalSearching = portalSearching;
        this.channels = channels;
        this.movies = movies;
        this.series = series;
        this.replays = replays;
        this.currentPrograms = currentPrograms;
        this.replayPrograms = replayPrograms;
        this.actors = actors;
        this.searchMode = searchMode;
        this.isActorLoading = isActorLoading;
        this.channelSections = channelSections;
        this.movieSections = movieSections;
        this.seriesSections = seriesSections;
        this.replaySections = replaySections;
        this.currentProgramSections = currentProgramSections;
        this.replayProgramSections = replayProgramSections;
        // Each alias holds the same reference as its primary field, so for example channels and
        // activeItems are one list object, and copy needs no separate handling for them.
        this.activeItems = channels;
        this.activeGroups = channelSections;
        this.programItems = currentPrograms;
        this.programGroups = currentProgramSections;
        this.seriesItems = series;
        this.seriesGroups = seriesSections;
        this.episodeItems = replayPrograms;
        this.episodeGroups = replayProgramSections;
        this.collectionItems = replays;
        this.collectionGroups = replaySections;
        this.movieItems = movies;
        this.movieGroups = movieSections;
        // loading and searching mirror isLoading and portalSearching.
        this.loading = isLoading;
        this.searching = portalSearching;
    }

    /** local's fields with the online pass's hits and flag (SearchViewModel's state). */
    public GlobalSearchState(GlobalSearchState local, List onlineResults, boolean isOnlineLoading) {
        // Delegating first sets every primary field and alias from local, and then the online pair
        // is overwritten. For example, a local state with query "abc" yields a state with the same
        // lists plus the given hits.
        this(local.query, local.isLoading, local.portalSearching, local.channels, local.movies, local.series, local.replays, local.currentPrograms, local.replayPrograms, local.actors, local.searchMode, local.isActorLoading, local.channelSections, local.movieSections, local.seriesSections, local.replaySections, local.currentProgramSections, local.replayProgramSections);
        this.onlineResults = onlineResults;
        this.isOnlineLoading = isOnlineLoading;
    }

    /**
     * Each set bit in i keeps the source's field, and each clear bit takes the argument. The bits
     * are 1 query, 2 isLoading, 4 portalSearching, 8 channels, 16 movies, 32 series, 64 replays,
     * 128 currentPrograms, 256 replayPrograms, 512 actors and 2048 isActorLoading, then 4096 to
     * 131072 for the six section lists from channelSections to replayProgramSections; 1024 is not
     * read. Example: i = 262141, every bit but 2, replaces only isLoading, so the arguments under
     * set bits may be null.
     */
    public static GlobalSearchState copy(GlobalSearchState globalSearchState, String query, boolean loading, boolean searching, List list, List list2, List list3, List list4, List list5, List list6, List list7, boolean actorLoading, List list8, List list9, List list10, List list11, List list12, List list13, int i) {
        String query2;
        boolean isLoading;
        boolean portalSearching;
        List channels;
        List movies;
        List series;
        List replays;
        List currentPrograms;
        List replayPrograms;
        List actors;
        SearchMode searchMode = globalSearchState.searchMode;
        boolean isActorLoading;
        List channelSections;
        List movieSections;
        List seriesSections;
        List replaySections;
        List currentProgramSections;
        List replayProgramSections;
        // Example: with i = 1 only the query is kept, and every other field, flags included, comes
        // from the arguments.
        if ((i & 1) != 0) {
            query2 = globalSearchState.query;
        } else {
            query2 = query;
        }
        if ((i & 2) != 0) {
            isLoading = globalSearchState.isLoading;
        } else {
            isLoading = loading;
        }
        if ((i & 4) != 0) {
            portalSearching = globalSearchState.portalSearching;
        } else {
            portalSearching = searching;
        }
        if ((i & 8) != 0) {
            channels = globalSearchState.channels;
        } else {
            channels = list;
        }
        if ((i & 16) != 0) {
            movies = globalSearchState.movies;
        } else {
            movies = list2;
        }
        if ((i & 32) != 0) {
            series = globalSearchState.series;
        } else {
            series = list3;
        }
        if ((i & 64) != 0) {
            replays = globalSearchState.replays;
        } else {
            replays = list4;
        }
        if ((i & 128) != 0) {
            currentPrograms = globalSearchState.currentPrograms;
        } else {
            currentPrograms = list5;
        }
        if ((i & 256) != 0) {
            replayPrograms = globalSearchState.replayPrograms;
        } else {
            replayPrograms = list6;
        }
        if ((i & 512) != 0) {
            actors = globalSearchState.actors;
        } else {
            actors = list7;
        }
        if ((i & 2048) != 0) {
            isActorLoading = globalSearchState.isActorLoading;
        } else {
            isActorLoading = actorLoading;
        }
        if ((i & 4096) != 0) {
            channelSections = globalSearchState.channelSections;
        } else {
            channelSections = list8;
        }
        if ((i & 8192) != 0) {
            movieSections = globalSearchState.movieSections;
        } else {
            movieSections = list9;
        }
        if ((i & 16384) != 0) {
            seriesSections = globalSearchState.seriesSections;
        } else {
            seriesSections = list10;
        }
        if ((i & 32768) != 0) {
            replaySections = globalSearchState.replaySections;
        } else {
            replaySections = list11;
        }
        if ((i & 65536) != 0) {
            currentProgramSections = globalSearchState.currentProgramSections;
        } else {
            currentProgramSections = list12;
        }
        if ((i & 131072) != 0) {
            replayProgramSections = globalSearchState.replayProgramSections;
        } else {
            replayProgramSections = list13;
        }
        // Each kept or chosen reference is null-checked here, and a null throws
        // NullPointerException; the booleans need no check.
        query2.getClass();
        channels.getClass();
        movies.getClass();
        series.getClass();
        replays.getClass();
        currentPrograms.getClass();
        replayPrograms.getClass();
        actors.getClass();
        searchMode.getClass();
        channelSections.getClass();
        movieSections.getClass();
        seriesSections.getClass();
        replaySections.getClass();
        currentProgramSections.getClass();
        replayProgramSections.getClass();
        // The result comes from the main constructor, so the online pair falls back to an empty
        // list and false, whatever the source held.
        return new GlobalSearchState(query2, isLoading, portalSearching, channels, movies, series, replays, currentPrograms, replayPrograms, actors, searchMode, isActorLoading, channelSections, movieSections, seriesSections, replaySections, currentProgramSections, replayProgramSections);
    }

    /**
     * Compares the eighteen primary fields and then the online pair. The alias fields are not
     * compared, since they share references with the primary ones.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlobalSearchState)) {
            return false;
        }
        GlobalSearchState other = (GlobalSearchState) o;
        // query uses areEqual, which also accepts two nulls, although copy never lets a null query
        // through.
        if (!Intrinsics.areEqual(this.query, other.query)) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (this.portalSearching != other.portalSearching) {
            return false;
        }
        // Lists compare element by element through their own equals, so two states built from
        // equal but distinct lists are equal.
        if (!Intrinsics.areEqual(this.channels, other.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movies, other.movies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.series, other.series)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replays, other.replays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPrograms, other.currentPrograms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replayPrograms, other.replayPrograms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actors, other.actors)) {
            return false;
        }
        // searchMode is compared by reference with !=.
        if (this.searchMode != other.searchMode) {
            return false;
        }
        if (this.isActorLoading != other.isActorLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelSections, other.channelSections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movieSections, other.movieSections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesSections, other.seriesSections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replaySections, other.replaySections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentProgramSections, other.currentProgramSections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replayProgramSections, other.replayProgramSections)) {
            return false;
        }
        // onlineResults is compared by value and isOnlineLoading exactly, so states that differ
        // only in these two fields are unequal.
        if (!Intrinsics.areEqual(this.onlineResults, other.onlineResults) || this.isOnlineLoading != other.isOnlineLoading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same eighteen fields that equals compares, using multiplier 31, so equal
        // states hash alike.
        // (equals also compares the online pass's two fields, which are left out here: equal states still hash alike.)
        int hashCode = (this.searchMode.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.query.hashCode() * 31, 31, this.isLoading), 31, this.portalSearching), 31, this.channels), 31, this.movies), 31, this.series), 31, this.replays), 31, this.currentPrograms), 31, this.replayPrograms), 31, this.actors)) * 31;
        // The second fold continues from isActorLoading through currentProgramSections, then adds
        // replayProgramSections without a further multiply by 31.
        return this.replayProgramSections.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(hashCode, 31, this.isActorLoading), 31, this.channelSections), 31, this.movieSections), 31, this.seriesSections), 31, this.replaySections), 31, this.currentProgramSections);
    }

    /**
     * Prints the eighteen primary fields in constructor parameter order; the aliases, the fixed
     * playlist fields and the online pair are left out.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GlobalSearchState(query=");
        sb.append(this.query);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", portalSearching=");
        sb.append(this.portalSearching);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", movies=");
        sb.append(this.movies);
        sb.append(", series=");
        sb.append(this.series);
        sb.append(", replays=");
        sb.append(this.replays);
        sb.append(", currentPrograms=");
        sb.append(this.currentPrograms);
        sb.append(", replayPrograms=");
        sb.append(this.replayPrograms);
        sb.append(", actors=");
        sb.append(this.actors);
        sb.append(", searchMode=");
        sb.append(this.searchMode);
        sb.append(", isActorLoading=");
        sb.append(this.isActorLoading);
        sb.append(", channelSections=");
        sb.append(this.channelSections);
        sb.append(", movieSections=");
        sb.append(this.movieSections);
        sb.append(", seriesSections=");
        sb.append(this.seriesSections);
        sb.append(", replaySections=");
        sb.append(this.replaySections);
        sb.append(", currentProgramSections=");
        sb.append(this.currentProgramSections);
        sb.append(", replayProgramSections=");
        sb.append(this.replayProgramSections);
        sb.append(")");
        return sb.toString();
    }
}
