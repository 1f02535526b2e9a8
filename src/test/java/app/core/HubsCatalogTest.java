package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.collections.SetsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import tv.iptvtitan.app.R;

/** Job 14, hubs: the services, genres and franchises the home hubs offer, and which ones a user's choice shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HubsCatalogTest {
    @SuppressWarnings("unchecked")
    private static CuratedCategory byId(List list, String id) {
        for (CuratedCategory c : (List<CuratedCategory>) list) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void servicesGenresAndFranchises() {
        List<CandidateEntry> services = (List<CandidateEntry>) StreamingCatalog.streamingServices;
        assertEquals(21, services.size());
        assertEquals("svc_netflix", services.get(0).key);
        assertEquals(Arrays.asList("disney plus", "disney+"), services.get(1).aliases);
        assertNull(byKey(services, "svc_canal").logoRes);

        assertEquals(14, StreamingCatalog.curatedGenres.size());
        CuratedCategory action = byId(StreamingCatalog.curatedGenres, "g_28");
        assertEquals(SearchCategory.GENRE, action.source);
        assertEquals(Integer.valueOf(28), action.movieTmdbId);
        assertEquals(Integer.valueOf(10759), action.seriesTmdbId);
        assertEquals(Integer.valueOf(R.string.genre_action), action.titleRes);
        assertNull(byId(StreamingCatalog.curatedGenres, "g_27").seriesTmdbId);
        // Anime is Animation's genre restricted to Japanese titles.
        assertEquals("ja", byId(StreamingCatalog.curatedGenres, "g_anime").originalLanguage);
        assertNull(byId(StreamingCatalog.curatedGenres, "g_16").originalLanguage);

        List<CuratedCategory> franchises = (List<CuratedCategory>) StreamingCatalog.franchises;
        assertEquals("kw_180547", franchises.get(0).id);
        assertEquals(SearchCategory.KEYWORD, franchises.get(0).source);
        assertEquals(Integer.valueOf(180547), franchises.get(0).keywordId);
        CuratedCategory starWars = byId(franchises, "col_10");
        assertEquals(SearchCategory.COLLECTION, starWars.source);
        assertFalse(starWars.defaultHidden);
        assertTrue(byId(franchises, "col_121938").defaultHidden);   // The Hobbit: offered, hidden until chosen
        assertEquals(Arrays.asList(556, 125574, 573436), byId(franchises, "col_531241").extraCollectionIds);
    }

    @Test
    public void aHubIsLeftOutWhenExcludedOrNotChosen() {
        assertTrue(StreamingCatalog.matchesFilter("col_10", false, SetsKt.setOf("col_10"), SetsKt.setOf("col_10")));
        assertFalse(StreamingCatalog.matchesFilter("col_10", false, SetsKt.setOf("col_10"), Collections.emptySet()));
        assertTrue(StreamingCatalog.matchesFilter("col_10", false, Collections.emptySet(), Collections.emptySet()));
        assertFalse(StreamingCatalog.matchesFilter("col_10", true, Collections.emptySet(), Collections.emptySet()));
    }

    private static CandidateEntry byKey(List<CandidateEntry> services, String key) {
        List<CandidateEntry> found = new ArrayList<>();
        for (CandidateEntry e : services) {
            if (e.key.equals(key)) {
                found.add(e);
            }
        }
        return found.get(0);
    }
}
