/*
 * Checks HomeSectionIds: the default sections have one entry per known id count, specific sections
 * sit at fixed positions, none is hidden, and the prefix parsers extract or reject category ids.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home layout's sections with their category ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeRowsTest {
    @Test
    public void homeLayoutHasEveryBuiltInSectionVisibleAndCategoryRowsByPrefix() {
        List<HomeSection> defaults = HomeSectionIds.getDefaults();
        // The same count as all known ids means every id has a default entry, assuming no
        // duplicates.
        assertEquals(HomeSectionIds.getAllIds().size(), defaults.size());
        // The defaults have a fixed order: continue-watching movies third, favourite movies fifth.
        assertEquals(HomeSectionIds.CONTINUE_MOVIES, defaults.get(2).getId());
        assertEquals(HomeSectionIds.FAVORITES_MOVIES, defaults.get(4).getId());
        for (HomeSection section : defaults) {
            assertFalse(section.isHidden());
        }
        // The text after the "catmovie:" or "catseries:" prefix is the category id.
        assertEquals("42", HomeSectionIds.getCatMovieId("catmovie:42"));
        assertEquals("7", HomeSectionIds.getCatSeriesId("catseries:7"));
        // A built-in id, or an id with the other prefix, gives null rather than a category id.
        assertNull(HomeSectionIds.getCatMovieId(HomeSectionIds.GENRES));
        assertNull(HomeSectionIds.getCatSeriesId("catmovie:7"));
    }
}
