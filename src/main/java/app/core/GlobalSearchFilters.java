/*
 * Immutable set of seven on/off search categories that converts to and from a set of string ids.
 * Instances come from the plain constructor, from the mask constructor where set bits pick
 * defaults (every category on except actors), from copy$default, which keeps masked fields, or
 * from a string set through the companion. toSearchTypeSet goes the other way. equals, hashCode
 * and toString cover all seven fields.
 */
package app.core;

import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.builders.SetBuilder;

public final class GlobalSearchFilters {
    public static final int $stable = 0;
    public static final GlobalSearchFilters.Companion Companion = new GlobalSearchFilters.Companion(null);
    /**
     * The same ids appear as literals in toSearchTypeSet and fromSet, and they must stay equal for
     * a set to convert back to the same filters.
     */
    private static final String ID_ACTORS = "actors";
    private static final String ID_CHANNELS = "channels";
    private static final String ID_LIVE_PROGRAMS = "live_programs";
    private static final String ID_MOVIES = "movies";
    private static final String ID_REPLAY = "replay";
    private static final String ID_REPLAY_PROGRAMS = "replay_programs";
    private static final String ID_SERIES = "series";
    /**
     * The fields are final, so changing a category means building a new instance, for example with
     * copy$default.
     */
    private final boolean actors;
    private final boolean channels;
    private final boolean livePrograms;
    private final boolean movies;
    private final boolean replay;
    private final boolean replayPrograms;
    private final boolean series;

    public GlobalSearchFilters() {
        // 127 sets all seven mask bits (1+2+4+…+64), so every parameter takes its default: all
        // categories on except actors. The false arguments are ignored.
        this(false, false, false, false, false, false, false, 127, (DefaultConstructorMarker)null);
    }

    public GlobalSearchFilters(boolean channels, boolean livePrograms, boolean movies, boolean series, boolean replay, boolean replayPrograms, boolean actors) {
        this.channels = channels;
        this.livePrograms = livePrograms;
        this.movies = movies;
        this.series = series;
        this.replay = replay;
        this.replayPrograms = replayPrograms;
        this.actors = actors;
    }

    // Bits set in mask select the default for the matching parameter.
    public GlobalSearchFilters(boolean channels, boolean livePrograms, boolean movies, boolean series, boolean replay, boolean replayPrograms, boolean actors, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 with channels false still gives channels true. Mask 64 makes actors
        // false whatever is passed. Mask 0 keeps every given value.
        this((mask & 1) != 0 ? true : channels,
                (mask & 2) != 0 ? true : livePrograms,
                (mask & 4) != 0 ? true : movies,
                (mask & 8) != 0 ? true : series,
                (mask & 16) != 0 ? true : replay,
                (mask & 32) != 0 ? true : replayPrograms,
                (mask & 64) != 0 ? false : actors);
    }

    // Bits set in mask keep the current value of the matching field.
    public static GlobalSearchFilters copy$default(GlobalSearchFilters filters, boolean channels, boolean livePrograms, boolean movies, boolean series, boolean replay, boolean replayPrograms, boolean actors, int mask) {
        // Example: mask 126 keeps six fields from filters and takes only the channels argument, so
        // copy$default(f, false, …, 126) switches channels off and changes nothing else.
        boolean newChannels = (mask & 1) != 0 ? filters.channels : channels;
        boolean newLivePrograms = (mask & 2) != 0 ? filters.livePrograms : livePrograms;
        boolean newMovies = (mask & 4) != 0 ? filters.movies : movies;
        boolean newSeries = (mask & 8) != 0 ? filters.series : series;
        boolean newReplay = (mask & 16) != 0 ? filters.replay : replay;
        boolean newReplayPrograms = (mask & 32) != 0 ? filters.replayPrograms : replayPrograms;
        boolean newActors = (mask & 64) != 0 ? filters.actors : actors;
        // A new instance is always returned; the original is left unchanged.
        return new GlobalSearchFilters(newChannels, newLivePrograms, newMovies, newSeries, newReplay, newReplayPrograms, newActors);
    }

    public final boolean getActors() {
        return this.actors;
    }

    public final boolean getChannels() {
        return this.channels;
    }

    public final boolean getLivePrograms() {
        return this.livePrograms;
    }

    public final boolean getMovies() {
        return this.movies;
    }

    public final boolean getReplay() {
        return this.replay;
    }

    public final boolean getReplayPrograms() {
        return this.replayPrograms;
    }

    public final boolean getSeries() {
        return this.series;
    }

    // The search screen's (SearchScreen) names for the same switches: "active" the live channels, "programs" the
    // live programmes, "episodes" the catch-up programmes, "collections" the replay channels. The first commit's
    // filters have no playlist type, so playlist() is off.
    public final boolean active() {
        return this.channels;
    }

    public final boolean programs() {
        return this.livePrograms;
    }

    public final boolean episodes() {
        return this.replayPrograms;
    }

    public final boolean collections() {
        return this.replay;
    }

    public final boolean series() {
        return this.series;
    }

    public final boolean movies() {
        return this.movies;
    }

    public final boolean playlist() {
        return false;
    }

    public final SetBuilder toSearchTypeSet() {
        // Each enabled flag adds its id. Example: only movies and actors on give a set of exactly
        // "movies" and "actors"; all off gives an empty builder.
        SetBuilder set = new SetBuilder();
        if (this.channels) {
            set.add("channels");
        }

        if (this.livePrograms) {
            set.add("live_programs");
        }

        if (this.movies) {
            set.add("movies");
        }

        if (this.series) {
            set.add("series");
        }

        if (this.replay) {
            set.add("replay");
        }

        if (this.replayPrograms) {
            set.add("replay_programs");
        }

        if (this.actors) {
            set.add("actors");
        }

        return SetUtils.takeIfReady(set);
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the seven flags one by one and stops at the first difference. Only another
        // GlobalSearchFilters can be equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlobalSearchFilters)) {
            return false;
        }
        GlobalSearchFilters other = (GlobalSearchFilters) o;
        if (this.channels != other.channels) {
            return false;
        }
        if (this.livePrograms != other.livePrograms) {
            return false;
        }
        if (this.movies != other.movies) {
            return false;
        }
        if (this.series != other.series) {
            return false;
        }
        if (this.replay != other.replay) {
            return false;
        }
        if (this.replayPrograms != other.replayPrograms) {
            return false;
        }
        return this.actors == other.actors;
    }

    @Override
    public final int hashCode() {
        // The hash starts from channels times 31, folds in the next five flags through
        // HashUtils.combine with 31, and adds the actors hash last. Equal filters therefore give
        // equal hashes.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                HashUtils.combine(Boolean.hashCode(this.channels) * 31, 31, this.livePrograms), 31, this.movies), 31,
                this.series), 31, this.replay), 31, this.replayPrograms);
        return Boolean.hashCode(this.actors) + result;
    }

    @Override
    public final String toString() {
        boolean channels = this.channels;
        boolean livePrograms = this.livePrograms;
        boolean movies = this.movies;
        boolean series = this.series;
        boolean replay = this.replay;
        boolean replayPrograms = this.replayPrograms;
        boolean actors = this.actors;
        // Fields appear in the constructor's parameter order, each as name=value.
        StringBuilder builder = new StringBuilder("GlobalSearchFilters(channels=");
        builder.append(channels);
        builder.append(", livePrograms=");
        builder.append(livePrograms);
        builder.append(", movies=");
        HashUtils.appendFields(builder, movies, ", series=", series, ", replay=");
        HashUtils.appendFields(builder, replay, ", replayPrograms=", replayPrograms, ", actors=");
        return ComposeStrings.finish(builder, actors, ")");
    }

    /** Companion.fromSet, as Kotlin callers name it on the class. */
    public static GlobalSearchFilters fromSet(Set set) {
        // Static shortcut to the companion's fromSet, so callers get the same result either way.
        return Companion.fromSet(set);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static GlobalSearchFilters fromSet(Set set) {
            GlobalSearchFilters filters;
            // A null set gives the defaults (every category on except actors). A non-null set
            // turns on exactly the ids it contains, so an empty set turns everything off.
            if (set == null) {
                filters = new GlobalSearchFilters(false, false, false, false, false, false, false, 127, (DefaultConstructorMarker)null);
            } else {
                // Example: a set holding "movies" and "series" gives those two on and the other
                // five off. Strings that match no id are ignored.
                filters = new GlobalSearchFilters(set.contains("channels"),
                        set.contains("live_programs"),
                        set.contains("movies"),
                        set.contains("series"),
                        set.contains("replay"),
                        set.contains("replay_programs"),
                        set.contains("actors")
                );
            }
            return filters;
        }
    }
}
