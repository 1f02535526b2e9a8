package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Analytics events and crash-report keys, on the stand-ins that record what they are given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsEventsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void channelPlayedIsRecordedAsEventAndCrashKey() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        AnalyticsLogger logger = new AnalyticsLogger(analytics, crashlytics);
        int before = analytics.eventNames.size();

        logger.logChannelPlayed("http://127.0.0.1/live/1.ts", "News HD");

        assertEquals("channel_played", analytics.eventNames.get(before));
        assertEquals("News HD", analytics.eventParams.get(before).getString("channel_name"));
        assertEquals("News HD", crashlytics.keys.get("last_channel"));
    }

    @Test
    public void startupTagReachesTheCrashReporterThroughItsCommonWorker() throws Exception {
        // As the application's onCreate tags crash reports: a task queued on the core's worker.
        CrashReporterCore core = FirebaseCrashlytics.getInstance().core;
        SequentialExecutor worker = core.workers.commonWorker;
        Task<?> done = worker.postTask(new DispatchTask3(core, "platform", "mobile", 5));
        for (int i = 0; i < 500 && !done.isComplete(); i++) Thread.sleep(10);
        assertTrue(done.isSuccessful());
        assertEquals("mobile", FirebaseCrashlytics.getInstance().keys.get("platform"));
    }

    @Test
    public void sessionIdFallsBackToALocalIdWithoutTheMeasurementService() {
        AnalyticsManager manager = FirebaseAnalytics.getInstance(context).delegate;
        long first = manager.generateSessionId();
        long second = manager.generateSessionId();
        assertNotEquals(first, second);
        assertTrue(manager.idCounter >= 2);
    }
}
