package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 15, series: the series list's orders as the list composes them (a base order with ElementComparator's
 * tie-breaks). ListSorter itself waits for FontProvider, so the comparators are composed here the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SeriesListSortTest {
    private static Series series(int id, String name, String rating, long modified, long released) {
        return new Series(1L, id, null, name, null, null, null, null, null, null, null, rating, null, null, null, null, "5",
                String.valueOf(1000 + id), null, null, modified, released, false, 0L);
    }

    private final List<Series> catalogue = Arrays.asList(
            series(1, "Dark", "8.7", 300L, 1_500_000_000L),
            series(2, "bluey", null, 100L, 0L),
            series(3, "Andor", "8.7", 500L, 1_660_000_000L),
            series(4, "Chernobyl", "9.3", 200L, 0L));

    @SuppressWarnings("unchecked")
    private List<String> sorted(Comparator order) {
        List<String> names = new ArrayList<>();
        for (Series s : (List<Series>) CollectionsKt.sortedWith(catalogue, order)) {
            names.add(s.getName());
        }
        return names;
    }

    @Test
    public void seriesListOrders() {
        assertEquals(Arrays.asList("Andor", "bluey", "Chernobyl", "Dark"), sorted(new ComparatorFactory(4)));
        assertEquals(Arrays.asList("Dark", "Chernobyl", "bluey", "Andor"), sorted(new ComparatorFactory(10)));
        // Rating, highest first: unrated last, equal ratings by the latest modified.
        assertEquals(Arrays.asList("Chernobyl", "Andor", "Dark", "bluey"),
                sorted(new ElementComparator(new ElementComparator(new ComparatorFactory(5), 24), 25)));
        assertEquals(Arrays.asList("Andor", "Dark", "Chernobyl", "bluey"),
                sorted(new ElementComparator(new ElementComparator(new ComparatorFactory(6), 22), 26)));
        assertEquals(Arrays.asList("Andor", "Dark", "Chernobyl", "bluey"), sorted(new ComparatorFactory(11)));
        // Release date, newest first; series without one come last.
        List<String> byRelease = sorted(new ElementComparator(new ComparatorFactory(8), 27));
        assertEquals(Arrays.asList("Andor", "Dark"), byRelease.subList(0, 2));
    }

    @Test
    public void anEmptyCategorySortsToNothing() {
        assertTrue(CollectionsKt.sortedWith(Collections.emptyList(), new ComparatorFactory(4)).isEmpty());
    }
}
