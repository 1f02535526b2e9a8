/*
 * Sorts a fixed four-series catalogue with SeriesListOrderKt.sort for each SortOrder and compares
 * the resulting order of names. The catalogue is built so that each order needs a tie-break or an
 * edge case: two equal ratings, a missing rating, a lower-case name and two zero release dates.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Series: the series list's orders as the series view model sorts them (SortOrder.sort: a base order with
 * ElementComparator's tie-breaks).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SeriesListSortTest {
    /**
     * Only the name, the rating, the modified timestamp and the release timestamp vary; every row
     * gets category 5 and its own id-derived string.
     */
    private static Series series(int id, String name, String rating, long modified, long released) {
        return new Series(1L, id, null, name, null, null, null, null, null, null, null, rating, null, null, null, null, "5",
                String.valueOf(1000 + id), null, null, modified, released, false, 0L);
    }

    /**
     * Dark and Andor tie at 8.7 and differ in modified time, 300 against 500. bluey has no rating
     * and a release value of 0, as does Chernobyl.
     */
    private final List<Series> catalogue = Arrays.asList(
            series(1, "Dark", "8.7", 300L, 1_500_000_000L),
            series(2, "bluey", null, 100L, 0L),
            series(3, "Andor", "8.7", 500L, 1_660_000_000L),
            series(4, "Chernobyl", "9.3", 200L, 0L));

    private List<String> sorted(SortOrder order) {
        List<String> names = new ArrayList<>();
        for (Series s : SeriesListOrderKt.sort(order, catalogue)) {
            names.add(s.getName());
        }
        return names;
    }

    @Test
    public void seriesListOrders() {
        // bluey falls between Andor and Chernobyl, so the name order ignores case.
        assertEquals(Arrays.asList("Andor", "bluey", "Chernobyl", "Dark"), sorted(SortOrder.NAME_ASC));
        assertEquals(Arrays.asList("Dark", "Chernobyl", "bluey", "Andor"), sorted(SortOrder.NAME_DESC));
        // Rating, highest first: unrated last, equal ratings by the latest modified.
        assertEquals(Arrays.asList("Chernobyl", "Andor", "Dark", "bluey"),
                sorted(SortOrder.RATING_DESC));
        // Ascending still puts Andor, modified 500, ahead of Dark, modified 300, on the 8.7 tie,
        // and keeps the unrated bluey last.
        assertEquals(Arrays.asList("Andor", "Dark", "Chernobyl", "bluey"),
                sorted(SortOrder.RATING_ASC));
        // Modified time, newest first: 500, 300, 200, 100.
        assertEquals(Arrays.asList("Andor", "Dark", "Chernobyl", "bluey"), sorted(SortOrder.DATE_DESC));
        // Release date, newest first; series without one come last.
        List<String> byRelease = sorted(SortOrder.RELEASE_DATE_DESC);
        // Only the first two positions are checked, since Chernobyl and bluey both have release 0
        // and their relative order is not asserted.
        assertEquals(Arrays.asList("Andor", "Dark"), byRelease.subList(0, 2));
    }
}
