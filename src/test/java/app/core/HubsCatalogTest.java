/*
 * Checks StreamingCatalog.matchesFilter on one id across four combinations of its flag and its two
 * sets, with each expected result in the asserts below.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import kotlin.collections.SetsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Hubs: which of the services, genres and franchises a user's choice shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HubsCatalogTest {
    @Test
    public void aHubIsLeftOutWhenExcludedOrNotChosen() {
        assertTrue(StreamingCatalog.matchesFilter("col_10", false, SetsKt.setOf("col_10"), SetsKt.setOf("col_10")));
        // The same third set with an empty fourth set leaves the id out.
        assertFalse(StreamingCatalog.matchesFilter("col_10", false, SetsKt.setOf("col_10"), Collections.emptySet()));
        assertTrue(StreamingCatalog.matchesFilter("col_10", false, Collections.emptySet(), Collections.emptySet()));
        // Setting the flag leaves the id out even when both sets are empty.
        assertFalse(StreamingCatalog.matchesFilter("col_10", true, Collections.emptySet(), Collections.emptySet()));
    }
}
