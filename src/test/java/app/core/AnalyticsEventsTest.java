/*
 * Checks that one call to AnalyticsLogger.logChannelPlayed reaches both services the logger was
 * built with: an analytics event named channel_played with the name under channel_name, and the
 * crash key last_channel set to that same name.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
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
        // getInstance returns one analytics instance per process, so events logged earlier may
        // already be recorded; the new event is read at this index rather than at zero.
        int before = analytics.eventNames.size();

        logger.logChannelPlayed("http://127.0.0.1/live/1.ts", "News HD");

        assertEquals("channel_played", analytics.eventNames.get(before));
        assertEquals("News HD", analytics.eventParams.get(before).getString("channel_name"));
        assertEquals("News HD", crashlytics.keys.get("last_channel"));
    }
}
