package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import java.time.Duration;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A stream that answers 404 is retried twice, then reported with its HTTP status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerStateHolder2Test {

    static final class Value implements MutableValue {
        Object value;

        Value(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private ExoPlayer player;
    private CoroutineScope scope;

    @Before
    public void setUp() throws Exception {
        server.start();
        player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).setLooper(Looper.getMainLooper()).build();
        scope = CoroutineScopeKt.MainScope();
    }

    @After
    public void tearDown() throws Exception {
        CoroutineScopeKt.cancel(scope, null);
        player.release();
        server.shutdown();
    }

    @Test
    public void notFoundStreamIsReportedWithItsStatus() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        ReadyItem retries = new ReadyItem(0);
        ReadyItem rebuffers = new ReadyItem(0);
        Value error = new Value(null);
        Value buffering = new Value(false);
        Value retryJob = new Value(null);
        player.addListener(new PlayerStateHolder2(player, scope, null, retries, rebuffers, new Value(false), buffering,
                error, retryJob, new Value(0L), new Value(false), new Value(false), new Value(null)));
        player.setMediaItem(MediaItem.fromUri(server.url("/movie/404.mp4").toString()));
        player.prepare();
        player.setPlayWhenReady(true);

        for (int i = 0; i < 1200 && error.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }

        assertNotNull("no error reported: requests " + server.getRequestCount() + " retries " + retries.readInt() + " state " + player.getPlaybackState() + " err " + player.getPlayerError(), error.getValue());
        assertEquals("Source error (HTTP 404)", error.getValue());
        assertEquals(2, retries.readInt()); // two automatic retries before the message
        assertTrue(server.getRequestCount() >= 3); // the first load and the two retries reached the server
        assertEquals("/movie/404.mp4", server.takeRequest().getPath());
    }

    @Test
    public void readyClearsTheErrorAndTheRetryBudget() {
        ReadyItem retries = new ReadyItem(2);
        Value error = new Value("Source error (HTTP 404)");
        Value buffering = new Value(true);
        PlayerStateHolder2 holder = new PlayerStateHolder2(player, scope, null, retries, new ReadyItem(1), new Value(false),
                buffering, error, new Value(null), new Value(0L), new Value(false), new Value(false), new Value(null));
        holder.onPlaybackStateChanged(ExoPlayer.STATE_READY);
        assertNull(error.getValue());
        assertEquals(0, retries.readInt());
        assertEquals(false, buffering.getValue());
    }
}
