package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.Purchases;
import com.velrator.iptvtitan.mobile.IptvTitanMobileApp;
import com.velrator.iptvtitan.mobile.MobileMainActivity;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.velrator.iptvtitan.data.IPTVDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App start and the main activity as Android starts them: Robolectric creates the manifest's application (its onCreate injects the
 * component's services, queues the analytics call and the crash-report tag, launches the start-up blocks (the
 * catalogue auto-sync queued), watches the process lifecycle and media mounts, checks Play services and configures
 * purchases), then starts the main
 * activity, whose package/signature check fails here and closes it; its root content is then composed as the code
 * after the check does.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeTheAppsDatabase() {
        ComposeTestSupportKt.closeCompose();
        if (IPTVDatabase.instance != null) {
            IPTVDatabase.instance.close();
            IPTVDatabase.instance = null;
        }
    }

    @Test
    public void applicationStartsWithTheComponentsServices() throws Exception {
        IptvTitanMobileApp app = (IptvTitanMobileApp) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) app.component();
        assertTrue(component instanceof AppComponentImpl);
        assertSame(component.get(SettingsRepository.class), app.appSettings);
        assertSame(component.get(ParentalControls.class), app.parentalControlRepository);
        assertSame(component.get(DownloadManager.class), app.watchHistory);
        assertSame(component.get(PremiumManager.class), app.premiumManager);
        assertSame(component.get(AnalyticsLogger.class), app.analyticsManager);
        assertSame(component.get(DeviceManager.class), app.subscriptionHelper);
        assertSame(component.get(CatalogAutoSync.class), app.cacheStore);
        assertSame(component.get(FirebaseAuth.class), app.firebaseAuth);
        assertNotNull(app.imageLoaderFactory);
        assertSame(app.imageLoaderFactory, app.getWorkManagerConfiguration().getWorkerFactory());

        // The crash-report tag is set on the reporter's common worker.
        FirebaseCrashlytics crashlytics = app.analyticsManager.getCrashlytics();
        CountDownLatch queued = new CountDownLatch(1);
        crashlytics.core.workers.commonWorker.execute(queued::countDown);
        assertTrue(queued.await(5, TimeUnit.SECONDS));
        assertEquals("mobile", crashlytics.keys.get("platform"));

        // Play services are absent (reported), and the RevenueCat key is native (absent): configure fails by the
        // app's own path, Purchases stays unconfigured.
        FirebaseAnalytics analytics = app.analyticsManager.getAnalytics();
        assertTrue(analytics.eventNames.toString(), analytics.eventNames.contains("play_services_unavailable"));
        assertTrue(analytics.eventNames.contains("revenuecat_init_failed"));
        assertFalse(Purchases.Companion.isConfigured());

        // The media receiver is registered and hands storage broadcasts to the downloads.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == app.mediaReceiver
                && w.intentFilter.hasAction(Intent.ACTION_MEDIA_UNMOUNTED) && w.intentFilter.hasDataScheme("file")));
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_MEDIA_REMOVED, Uri.parse("file:///storage/usb"))).contains(app.mediaReceiver));

        // The start-up blocks: with the stored default (daily at 04:00) the catalogue auto-sync's periodic work is queued
        // under its unique name, 24 hours apart, its first run before the next day.
        WorkManager work = WorkManager.getInstance(app);
        ComposeTestSupportKt.waitFor(() -> autoSync(work).isPresent());
        WorkInfo periodic = autoSync(work).get();
        assertTrue(periodic.getTags().contains("CatalogSyncWorker"));
        assertTrue(periodic.getInitialDelayMillis() > 0 && periodic.getInitialDelayMillis() <= TimeUnit.DAYS.toMillis(1));
        System.out.println("start: " + app.getClass().getSimpleName() + " created with " + app.appSettings.getClass().getSimpleName() + ", "
                + app.premiumManager.getClass().getSimpleName() + ", " + app.subscriptionHelper.getClass().getSimpleName()
                + "; analytics events " + analytics.eventNames + ", crash keys " + crashlytics.keys + "; start-up blocks queued "
                + periodic.getTags() + " " + periodic.getState() + " every " + periodic.getPeriodicityInfo().getRepeatIntervalMillis() / 3_600_000 + " h, first in "
                + periodic.getInitialDelayMillis() / 60_000 + " min");
    }

    /** The catalogue auto-sync's queued periodic work, once a day. */
    private static java.util.Optional<WorkInfo> autoSync(WorkManager work) {
        try {
            return work.getWorkInfosForUniqueWork("CatalogAutoSyncUniqueWork").get().stream().filter(w -> w.getState() == WorkInfo.State.ENQUEUED
                    && w.getPeriodicityInfo() != null && w.getPeriodicityInfo().getRepeatIntervalMillis() == TimeUnit.DAYS.toMillis(1)).findFirst();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void processLifecycleMarksForegroundAndResetsParentalStateOnStop() {
        IptvTitanMobileApp app = (IptvTitanMobileApp) RuntimeEnvironment.getApplication();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals(1, ForegroundTracker.activeCount.get());

        app.parentalControlRepository.getCachedState().setValue(new CategoryState(7L, Collections.singleton("cat:1")));
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals(0, ForegroundTracker.activeCount.get());
        CategoryState state = (CategoryState) app.parentalControlRepository.getCachedState().getValue();
        assertEquals(null, state.getProfileId());
        assertTrue(state.getBlockedKeys().isEmpty());
    }

    @Test
    public void mainActivityClosesItselfWhenTheIdentityCheckFailsThenItsRootContentComposes() {
        MobileMainActivity activity = Robolectric.buildActivity(MobileMainActivity.class).setup().get();
        // Injected on context-available, before onCreate's check.
        assertTrue(activity.injected);
        assertNotNull(activity.settingsRepository);
        assertNotNull(activity.castManager);
        assertNotNull(activity.getComponentManager().savedState);
        // The package/signature check (native) fails: the activity finishes before any content.
        assertTrue(activity.isFinishing());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(0, content.getChildCount());

        // Behind the check: the root content as onCreate sets it after the check.
        ComposeTestSupportKt.resumeUiDispatcher();
        ComposeHost.setContent(activity, new ClientConfig(new ComposeLambda3(activity, 22), true, 1577209277));
        idle();
        View host = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // The navigation root starts at the splash, which (no account stored) opens the login route.
        String addAccount = activity.getString(tv.iptvtitan.app.R.string.add_account);
        kotlin.jvm.functions.Function0<java.util.List<String>> shown =
                () -> ComposeTestSupportKt.texts(((RootForTest) host).getSemanticsOwner().getUnmergedRootSemanticsNode(), new java.util.ArrayList<>());
        ComposeTestSupportKt.waitFor(() -> shown.invoke().contains(addAccount));
        java.util.List<String> texts = shown.invoke();
        assertTrue(texts.toString(), texts.contains(addAccount));
        System.out.println("start: " + activity.getClass().getSimpleName() + " finishing=" + activity.isFinishing()
                + "; root content composed under " + host.getClass().getSimpleName() + " showing " + texts);
    }
}
