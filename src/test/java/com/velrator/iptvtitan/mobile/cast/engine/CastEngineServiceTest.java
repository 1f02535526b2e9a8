/*
 * Creates CastEngineService through a Robolectric ServiceController with a device name extra and
 * calls onStartCommand directly. It checks the notification channel, the foreground notification
 * and both locks. A second start with a null intent must keep the same wake lock. Destroying the
 * service must release both locks and clear their fields.
 */
package com.velrator.iptvtitan.mobile.cast.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.net.wifi.WifiManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

/** While casting, the engine service runs in the foreground naming the device and holds a wake and a Wi-Fi lock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CastEngineServiceTest {

    @Test
    public void startHoldsLocksAndShowsTheDeviceThenDestroyReleasesThem() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, CastEngineService.class).putExtra("deviceName", "Living room");
        ServiceController<CastEngineService> controller = Robolectric.buildService(CastEngineService.class, intent).create();
        CastEngineService service = controller.get();
        assertEquals(2, service.onStartCommand(intent, 0, 1)); // START_NOT_STICKY

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel with id "cast_engine" is named after the device from the intent extra.
        assertEquals("Casting to Living room", manager.getNotificationChannel("cast_engine").getName().toString());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        // The service runs in the foreground under notification id 41120, and its title repeats
        // the channel name.
        assertEquals(41120, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Casting to Living room", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The shadow returns the most recently created wake lock, which is the service's own
        // because nothing else takes one here.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        // The lock fields are read directly from the service, since the test shares its package.
        WifiManager.WifiLock wifiLock = service.wifiLock;
        assertTrue(wifiLock.isHeld());

        // A second start reuses the held locks.
        service.onStartCommand(null, 0, 2);
        // The same object is still held after a start with a null intent and no device name.
        assertEquals(wakeLock, service.wakeLock);

        // destroy() drives onDestroy, after which both locks are released and both fields are
        // null.
        controller.destroy();
        assertFalse(wakeLock.isHeld());
        assertFalse(wifiLock.isHeld());
        assertNull(service.wakeLock);
        assertNull(service.wifiLock);
    }
}
