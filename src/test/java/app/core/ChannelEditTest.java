package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.collections.SetsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A hidden category's filter (HiddenContentFilter) and the single channels brought back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChannelEditTest {
    @Test
    public void aHiddenCategoryHidesItsChannelsExceptTheRescuedOnes() {
        HiddenContentFilter filter = new HiddenContentFilter(
                SetsKt.setOf("sport", "adult"), SetsKt.setOf(42), SetsKt.setOf("sport"), SetsKt.setOf(7));
        assertTrue(filter.isVisible("news", 1));      // not hidden
        assertFalse(filter.isVisible("adult", 5));    // hidden category
        assertTrue(filter.isVisible("adult", 42));    // the channel itself was brought back
        assertTrue(filter.isVisible("sport", 8));     // category brought back as a whole...
        assertFalse(filter.isVisible("sport", 7));    // ...but this channel stays out
        assertTrue(filter.isVisible(null, 5));        // a channel without category is never hidden
    }
}
