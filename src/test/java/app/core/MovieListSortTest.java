package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A movie list sorted by the list's comparators (name, rating, added) and filtered by hidden categories. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MovieListSortTest {
    private static Movie movie(int id, String name, String sortName, String rating, Long added, String categoryId) {
        return new Movie(1L, id, null, name, "movie", null, rating, null, added, categoryId, "mp4", null, null, null, sortName, false, 0L);
    }

    private static List<String> names(List<Movie> movies) {
        List<String> out = new ArrayList<>();
        for (Movie m : movies) {
            out.add(m.getName());
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private List<Movie> sorted(List<Movie> movies, int kind) {
        return (List<Movie>) CollectionsKt.sortedWith(movies, new SortComparator(kind));
    }

    private final List<Movie> catalogue = Arrays.asList(
            movie(1, "Zodiac", null, "7.7", 300L, "10"),
            movie(2, "alien", null, null, 100L, "20"),
            movie(3, "Brazil", null, "8.0", null, "10"),
            movie(4, "The Matrix", "matrix", "0", 200L, "30"));

    @Test
    @SuppressWarnings("unchecked")
    public void sortsByNameRatingAndAddedThenFiltersHiddenCategories() {
        // Name: the sort name when given, else the lower-case name.
        assertEquals(Arrays.asList("alien", "Brazil", "The Matrix", "Zodiac"),
                names(sorted(catalogue, 26)));
        // Rated movies first (a missing or zero rating counts as unrated); a stable sort keeps the rest in place.
        assertEquals(Arrays.asList("Zodiac", "Brazil", "alien", "The Matrix"),
                names(sorted(catalogue, 27)));
        // Added: oldest first, a missing timestamp as 0.
        assertEquals(Arrays.asList("Brazil", "alien", "The Matrix", "Zodiac"),
                names(sorted(catalogue, 29)));

        // The rating orders as the movie list builds them: rated first, then by rating, ties by the newest added.
        List<Movie> rated = new ArrayList<>(catalogue);
        rated.add(movie(5, "Heat", null, "8.0", 500L, "20"));
        assertEquals(Arrays.asList("Heat", "Brazil", "Zodiac", "The Matrix", "alien"), names(
                (List<Movie>) CollectionsKt.sortedWith(rated, new ElementComparator(new ElementComparator(new SortComparator(27), 19), 20))));
        assertEquals(Arrays.asList("Zodiac", "Heat", "Brazil", "The Matrix", "alien"), names(
                (List<Movie>) CollectionsKt.sortedWith(rated, new ElementComparator(new ElementComparator(new SortComparator(28), 18), 21))));

        // Category "10" hidden, movie 3 rescued: only Zodiac of that category drops out.
        HiddenContentFilter filter = new HiddenContentFilter(SetsKt.setOf("10"), SetsKt.setOf(3), Collections.emptySet(), Collections.emptySet());
        List<Movie> visible = new ArrayList<>();
        for (Movie m : sorted(catalogue, 26)) {
            if (filter.isVisible(m.getCategoryId(), m.getStreamId())) {
                visible.add(m);
            }
        }
        assertEquals(Arrays.asList("alien", "Brazil", "The Matrix"), names(visible));
    }
}
