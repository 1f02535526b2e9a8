package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velrator.iptvtitan.mobile.IptvTitanMobileApp;
import com.velrator.iptvtitan.mobile.MobileMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 1 and 2 as Android starts them (the manifest's application, then the main activity). Parked until
 * IptvTitanMobileApp (waits on DeviceManager and CoroutineTasks) and MobileMainActivity (waits on CastController,
 * CastSessionManager, ComposeLambda3, PlayerUtils5) come in; then its tests join StartWiringTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationIsInjectedAndWatchesMediaMounts() {
        IptvTitanMobileApp app = (IptvTitanMobileApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.appSettings);
        assertNotNull(app.subscriptionHelper);
        assertNotNull(app.parentalControlRepository);
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == app.mediaReceiver));
    }

    @Test
    public void mainActivityClosesItselfWhenTheIdentityCheckFails() {
        MobileMainActivity activity = Robolectric.buildActivity(MobileMainActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
