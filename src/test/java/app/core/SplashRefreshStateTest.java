/*
 * Checks the state WorkSpecActions produces from a fresh GlobalRefreshState when built with an
 * error text and the number 1. The result carries that error text. The channel, movie and series
 * sections each have an ERROR first step and WAITING for every later step. The M3U playlist equals
 * the one before, and the state is neither running, complete nor an M3U account.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Splash: the refresh state the splash shows while an account's catalogue loads (GlobalRefreshState):
 * a failed refresh marks each section's first step as failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SplashRefreshStateTest {
    /**
     * Collects the steps' statuses in order, so index 0 is the section's first step and subList(1,
     * size) is the rest, which is empty for a one-step section.
     */
    private static List<LoadStatus> statuses(ContentSection2 section) {
        List<LoadStatus> out = new ArrayList<>();
        for (RefreshStep step : section.getSteps()) out.add(step.getStatus());
        return out;
    }

    @Test
    public void aFailedRefreshMarksTheFirstStepOfLiveMoviesAndSeriesAndKeepsTheRest() {
        GlobalRefreshState before = new GlobalRefreshState();
        // invoke is typed to return Object here, hence the cast.
        GlobalRefreshState after = (GlobalRefreshState) new WorkSpecActions("login refused", 1).invoke(before);
        assertEquals("login refused", after.getError());
        for (ContentSection2 s : List.of(after.getChannels(), after.getMovies(), after.getSeries())) {
            List<LoadStatus> st = statuses(s);
            assertSame(LoadStatus.ERROR, st.get(0));
            for (LoadStatus rest : st.subList(1, st.size())) assertSame(LoadStatus.WAITING, rest);
        }
        // Equality, not identity, is all that is required of the playlist.
        assertEquals(before.getM3uPlaylist(), after.getM3uPlaylist());
        assertFalse(after.isRunning() || after.isComplete() || after.isM3uAccount());
    }
}
