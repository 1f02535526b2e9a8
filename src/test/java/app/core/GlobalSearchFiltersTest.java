/*
 * Checks how GlobalSearchFilters maps the stored set of search-type ids to its flags and back.
 * fromSet(null), meaning nothing is stored, turns on every kind except actors. A stored set turns
 * on only the ids it names and ignores unknown ones. toSearchTypeSet returns the ids of the
 * enabled kinds, so reading that set again gives an equal object.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Search: which kinds the global search looks in, as the stored setting (a set of type ids,
 * "global_search_filters") is read into GlobalSearchFilters and written back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlobalSearchFiltersTest {
    @Test
    public void nothingStoredSearchesEveryKindButActors() {
        GlobalSearchFilters filters = GlobalSearchFilters.Companion.fromSet(null);
        assertTrue(filters.getChannels() && filters.getLivePrograms() && filters.getMovies() && filters.getSeries());
        assertTrue(filters.getReplay() && filters.getReplayPrograms());
        assertFalse(filters.getActors());
        assertEquals(new HashSet<>(Arrays.asList("channels", "live_programs", "movies", "series", "replay", "replay_programs")),
                filters.toSearchTypeSet());
    }

    @Test
    public void storedKindsAreReadAndWrittenBack() {
        // "unknown" names no kind, so it sets no flag and does not survive the round trip.
        Set<String> stored = new HashSet<>(Arrays.asList("movies", "actors", "unknown"));
        GlobalSearchFilters filters = GlobalSearchFilters.Companion.fromSet(stored);
        assertTrue(filters.getMovies() && filters.getActors());
        assertFalse(filters.getChannels() || filters.getSeries() || filters.getReplay());
        assertEquals(new HashSet<>(Arrays.asList("movies", "actors")), filters.toSearchTypeSet());
        // Equality after the round trip shows that no flag is lost or added.
        assertEquals(filters, GlobalSearchFilters.Companion.fromSet(filters.toSearchTypeSet()));
    }
}
