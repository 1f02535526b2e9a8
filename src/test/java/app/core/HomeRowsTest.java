package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 14 (logic only; HomeRowsBuilder is Compose content and stays pending): the continue-watching row ordered from
 * stored progress, and the home layout's sections with their category ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeRowsTest {
    private static MovieProgress progress(int id, String name, long position, long timestamp) {
        Movie movie = new Movie(1L, id, null, name, "movie", null, "7", null, 0L, "10", "mp4", null, null, null, null, false, 0L);
        WatchProgress wp = new WatchProgress(id, 1L, ContentType.MOVIE, id, true, null, null, null, null, null, "mp4",
                position, 120_000L, name, null, null, timestamp, false, true, null, null);
        return new MovieProgress(movie, wp);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void continueWatchingRowShowsTheLatestWatchedFirst() {
        List<MovieProgress> stored = Arrays.asList(progress(1, "Alien", 30_000L, 100L), progress(2, "Brazil", 60_000L, 300L),
                progress(3, "Heat", 10_000L, 200L));
        List<String> row = new ArrayList<>();
        for (MovieProgress p : (List<MovieProgress>) CollectionsKt.sortedWith(stored, new SortComparator(20))) {
            row.add(p.movie.getName());
        }
        assertEquals(Arrays.asList("Brazil", "Heat", "Alien"), row);
    }

    @Test
    public void homeLayoutHasEveryBuiltInSectionVisibleAndCategoryRowsByPrefix() {
        List<HomeSection> defaults = HomeSectionIds.getDefaults();
        assertEquals(HomeSectionIds.getAllIds().size(), defaults.size());
        assertEquals(HomeSectionIds.CONTINUE_MOVIES, defaults.get(2).getId());
        assertEquals(HomeSectionIds.FAVORITES_MOVIES, defaults.get(4).getId());
        for (HomeSection section : defaults) {
            assertFalse(section.isHidden());
        }
        assertEquals("42", HomeSectionIds.getCatMovieId("catmovie:42"));
        assertEquals("7", HomeSectionIds.getCatSeriesId("catseries:7"));
        assertNull(HomeSectionIds.getCatMovieId(HomeSectionIds.GENRES));
        assertNull(HomeSectionIds.getCatSeriesId("catmovie:7"));
    }
}
