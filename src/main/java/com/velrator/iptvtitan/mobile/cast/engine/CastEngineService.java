/*
 * Foreground service started with an optional deviceName extra: onStartCommand makes sure the
 * notification channel exists, builds a low-priority notification that opens the app's launch
 * activity, enters the foreground, then takes a partial wake lock and a Wi-Fi lock. The locks are
 * kept in fields so repeated start commands reuse them, and onDestroy releases whichever are still
 * held and clears the fields.
 */
package com.velrator.iptvtitan.mobile.cast.engine;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import app.core.NotificationBuilder;
import app.core.Tracer;

import tv.iptvtitan.app.R;

/**
 * Foreground service that keeps the cast engine alive while casting. Holds a partial
 * wake lock + Wi-Fi lock so the CPU/Wi-Fi stay up while the app is backgrounded and
 * shows a low-importance notification naming the cast device.
 */
public final class CastEngineService extends Service {

  public static final int $stable = 0;
  /**
   * Both lock fields are set by onStartCommand and cleared by onDestroy; null means no lock has
   * been taken since the last destroy.
   */
  public PowerManager.WakeLock wakeLock;
  public WifiManager.WifiLock wifiLock;

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // The intent can be null, and a missing extra falls back to Chromecast in both texts below.
    String deviceName = intent != null ? intent.getStringExtra("deviceName") : null;
    Object systemService = getSystemService("notification");
    NotificationManager notificationManager = (NotificationManager) systemService;
    // The channel is created once with importance 2, IMPORTANCE_LOW, so it makes no sound; its
    // name keeps the device name from first creation and later starts do not rename it.
    if (notificationManager.getNotificationChannel("cast_engine") == null) {
      Tracer.mark();
      String channelName = getString(R.string.casting_to,
        new Object[]{deviceName != null ? deviceName : "Chromecast"});
      NotificationChannel channel = new NotificationChannel("cast_engine", channelName, 2);
      notificationManager.createNotificationChannel(channel);
    }
    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
    PendingIntent contentIntent = null;
    if (launchIntent != null) {
      // Tapping the notification opens the app's launch activity; if the package has none, the
      // notification has no tap action.
      contentIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
    }
    NotificationBuilder notificationBuilder = new NotificationBuilder(this, "cast_engine");
    notificationBuilder.notification.icon = android.R.drawable.stat_sys_speakerphone;
    notificationBuilder.contentTitle = NotificationBuilder.limitLength(getString(R.string.casting_to,
        new Object[]{deviceName != null ? deviceName : "Chromecast"}));
    notificationBuilder.setFlag(2);
    notificationBuilder.contentIntent = contentIntent;
    notificationBuilder.priority = -1;
    Notification notification = notificationBuilder.build();
    // 41120 is the notification id; type 2 is FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK, and this
    // three-argument form needs API 29 or higher.
    startForeground(41120, notification, 2);
    if (this.wakeLock == null) {
      Object powerService = getSystemService("power");
      // Level 1 is PARTIAL_WAKE_LOCK, keeping the CPU on while the screen may be off; the timeout
      // lets the lock lapse on its own if onDestroy never runs.
      PowerManager.WakeLock newWakeLock = ((PowerManager) powerService).newWakeLock(1, "iptvtitan:castEngine");
      // 6 hours
      newWakeLock.acquire(21600000L);
      this.wakeLock = newWakeLock;
    }
    if (this.wifiLock == null) {
      Object wifiService = getApplicationContext().getSystemService("wifi");
      // Mode 4 is WIFI_MODE_FULL_LOW_LATENCY on API 29 and up, 3 is WIFI_MODE_FULL_HIGH_PERF
      // before that; this lock has no timeout and stays held until onDestroy.
      WifiManager.WifiLock createWifiLock = ((WifiManager) wifiService).createWifiLock(
        Build.VERSION.SDK_INT >= 29 ? 4 : 3,
        "iptvtitan:castEngine");
      createWifiLock.acquire();
      this.wifiLock = createWifiLock;
    }
    // 2 is START_NOT_STICKY: if the process is killed, the system does not recreate the service on
    // its own.
    return 2;
  }

  @Override
  public final void onDestroy() {
    try {
      PowerManager.WakeLock heldWakeLock = this.wakeLock;
      if (heldWakeLock != null) {
        // The wake lock can lapse after its timeout, and releasing a lock that is not held throws,
        // so only held locks are released; the catch keeps the Wi-Fi release and super.onDestroy
        // reachable if release still fails.
        if (!heldWakeLock.isHeld()) {
          heldWakeLock = null;
        }
        if (heldWakeLock != null) {
          heldWakeLock.release();
        }
      }
    } catch (Throwable ignored) {
    }
    this.wakeLock = null;
    try {
      WifiManager.WifiLock heldWifiLock = this.wifiLock;
      if (heldWifiLock != null) {
        if (!heldWifiLock.isHeld()) {
          heldWifiLock = null;
        }
        if (heldWifiLock != null) {
          heldWifiLock.release();
        }
      }
    } catch (Throwable ignored) {
    }
    this.wifiLock = null;
    super.onDestroy();
  }
}
