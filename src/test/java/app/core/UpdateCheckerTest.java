/*
 * Wires a real UpdateChecker to a Retrofit ReleaseApi aimed at a MockWebServer, and drives its
 * suspend functions and flows from Java through BuildersKt.runBlocking. The single test runs one
 * ordered sequence, each step reading what the step before left in the checker's stored
 * preferences. A forced check stores the latest tag and an APK link, and an unforced check inside
 * the interval sends nothing. Saving the tag ends the offer, and later a prerelease and a server
 * error change nothing that is stored.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The update check asks the releases API (a local server here) and keeps the latest tag and its APK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpdateCheckerTest {
    private MockWebServer server;
    private UpdateChecker checker;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        // The base URL ends in /api/, so every request path checked later starts with it.
        ReleaseApi api = new Retrofit.Builder().baseUrl(server.url("/api/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ReleaseApi.class);
        checker = new UpdateChecker(context, api, new UpdatePrefs(context));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void check(boolean force) throws InterruptedException {
        // 21,600,000 ms is six hours, the interval an unforced check is measured against. The
        // suspend function is called from Java by passing the continuation c as its last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> checker.fetchLatestRelease(21_600_000L, force, c));
    }

    private String available() throws InterruptedException {
        // first takes the flow's current value: the offered tag, or null when nothing is offered.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(checker.getAvailableUpdate(), c));
    }

    private String apkUrl() throws InterruptedException {
        // Reads the raw preferences directly, since the APK link is only reachable through its
        // key.
        Preferences stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(checker.getStore().getData(), c));
        return stored.get(UpdateKeys.INSTANCE.getLatestApkUrlKey());
    }

    private static MockResponse release(String tag, boolean prerelease) {
        // The tag is padded with spaces, yet available() answers "v2.1.0", so the checker trims
        // it. The assets list a text file, then two APKs. The mobile link is the one kept, so the
        // choice is not simply the first .apk.
        return new MockResponse().addHeader("Content-Type", "application/json").setBody("{\"tag_name\":\" " + tag + " \",\"draft\":false,"
                + "\"prerelease\":" + prerelease + ",\"assets\":["
                + "{\"name\":\"notes.txt\",\"browser_download_url\":\"http://127.0.0.1/notes.txt\"},"
                + "{\"name\":\"titan-tv-universal.apk\",\"browser_download_url\":\"http://127.0.0.1/tv.apk\"},"
                + "{\"name\":\"titan-mobile-universal.apk\",\"browser_download_url\":\"http://127.0.0.1/mobile.apk\"}]}");
    }

    @Test
    public void newReleaseIsOfferedUntilSkippedAndChecksKeepTheirInterval() throws Exception {
        server.enqueue(release("v2.1.0", false));
        check(true);
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/repos/example-owner/example-releases/releases/latest", request.getPath());
        assertEquals("application/vnd.github+json", request.getHeader("Accept"));
        assertEquals("v2.1.0", available());
        assertEquals("http://127.0.0.1/mobile.apk", apkUrl());

        // Within six hours of the last check no request is made.
        check(false);
        // Still one request: the earlier forced check set the time the interval is counted from.
        assertEquals(1, server.getRequestCount());

        // Saving the offered tag makes available() answer null from then on.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> checker.saveString("v2.1.0", c));
        assertNull(available());

        // A prerelease and a server error leave the stored release as it was.
        server.enqueue(release("v3.0.0-beta", true));
        check(true);
        server.enqueue(new MockResponse().setResponseCode(500));
        check(true);
        // Both forced checks reached the server, three requests in all, yet neither replaced the
        // stored link nor brought an offer back.
        assertEquals(3, server.getRequestCount());
        assertNull(available());
        assertEquals("http://127.0.0.1/mobile.apk", apkUrl());
    }
}
