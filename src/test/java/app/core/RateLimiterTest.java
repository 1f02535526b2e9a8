package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** TMDB calls go through a limiter of 40 requests in a sliding 10 s window. */
public class RateLimiterTest {
    private static void acquire(RateLimiter limiter) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> limiter.acquire(continuation));
    }

    @Test
    public void fortyFirstRequestWaitsForTheOldestToLeaveTheWindow() throws InterruptedException {
        RateLimiter limiter = new RateLimiter();
        long now = System.currentTimeMillis();
        limiter.getTimestamps().addLast(now - 60_000L); // long expired: trimmed, not counted
        for (int i = 0; i < 39; i++) {
            limiter.getTimestamps().addLast(now - 7_000L);
        }
        long start = System.nanoTime();
        acquire(limiter); // 39 in the window after trimming: the 40th passes at once (a wait would last about 3 s)
        assertTrue((System.nanoTime() - start) / 1_000_000L < 1_500L);
        assertEquals(40, limiter.getTimestamps().size());

        acquire(limiter); // the 41st waits until the 7 s old entries are out of the window: 3 s after now, not a whole window
        long waited = System.currentTimeMillis() - now;
        assertTrue("waited " + waited + " ms", waited >= 2_990L && waited < 8_000L);
    }
}
