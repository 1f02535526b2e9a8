/*
 * Supplies one of two automatic mode sources to AutoModeManager, and the constructor used picks
 * which one. Type 0 reads the PowerManager's power-save flag. Type 1 decides day or night from
 * sunrise and sunset at the device's last known location, falling back to the clock hour.
 * buildIntentFilter names the broadcasts that should trigger a re-check, queryState returns 1 or 2
 * for the current state, and refresh asks the controller to reapply its mode. For type 1, a
 * computed answer is stored in the tracker's state and reused until its nextUpdate time passes.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import java.util.Calendar;

public final class DeviceStateObserver extends AutoModeManager {
    /**
     * Set to 0 by the power-save constructor and to 1 by the night-tracking one; every switch
     * treats any value other than 0 as the night case.
     */
    public final int type;
    public final PopupWindowController controller;
    /**
     * A PowerManager when type is 0 and a NightModeTracker when type is 1; queryState casts by
     * type, so this pairing must stay consistent.
     */
    public final Object source;

    public DeviceStateObserver(PopupWindowController popupWindowController, Context context) {
        super(popupWindowController);
        this.type = 0;
        this.controller = popupWindowController;
        // Taken from the application context, so the observer does not keep the passed context
        // itself.
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    public DeviceStateObserver(PopupWindowController popupWindowController, NightModeTracker nightModeTracker) {
        super(popupWindowController);
        this.type = 1;
        this.controller = popupWindowController;
        this.source = nightModeTracker;
    }

    @Override // app.core.AutoModeManager
    public final IntentFilter buildIntentFilter() {
        switch (this.type) {
            case 0:
                IntentFilter intentFilter = new IntentFilter();
                // The only broadcast for type 0 is the system's power-save-mode change.
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            default:
                IntentFilter intentFilter2 = new IntentFilter();
                // Clock set, time zone change and the minute tick can each move the current time
                // past a sunrise or sunset, so any of them triggers a re-check.
                intentFilter2.addAction("android.intent.action.TIME_SET");
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter2.addAction("android.intent.action.TIME_TICK");
                return intentFilter2;
        }
    }

    @Override // app.core.AutoModeManager
    public final int queryState() {
        int i = this.type;
        Object obj = this.source;
        switch (i) {
            case 0:
                // Returns 2 while power save is on and 1 otherwise.
                return !((PowerManager) obj).isPowerSaveMode() ? 1 : 2;
            default:
                NightModeTracker tracker = (NightModeTracker) obj;
                LocationManager locationManager = (LocationManager) tracker.locationManager;
                NightModeState state = (NightModeState) tracker.state;
                boolean isNight = false;
                // A cached answer is reused while nextUpdate is still in the future; otherwise the
                // location path below recomputes it.
                if (state.nextUpdate > System.currentTimeMillis()) {
                    isNight = state.isNight;
                } else {
                    Context context = (Context) tracker.context;
                    Location lastKnownLocation = null;
                    // The network fix is read only when the coarse-location check returns 0; any
                    // exception from the provider leaves it null.
                    if (PlayerUtils.checkOpPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                lastKnownLocation = locationManager.getLastKnownLocation("network");
                            }
                        } catch (Exception e) {
                            lastKnownLocation = null;
                        }
                    }
                    Location lastKnownLocation2 = null;
                    // The GPS fix needs the fine-location check to return 0, and a failing
                    // provider likewise leaves it null.
                    if (PlayerUtils.checkOpPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                lastKnownLocation2 = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e) {
                            // Provider unavailable; continue without a GPS fix.
                        }
                    }
                    // Keeps the newer of the two fixes, or whichever one exists; with a GPS time
                    // of 1000 and a network time of 900 the GPS fix wins, and with no GPS fix the
                    // network fix stays.
                    if (lastKnownLocation2 != null && lastKnownLocation != null ? lastKnownLocation2.getTime() > lastKnownLocation.getTime() : lastKnownLocation2 != null) {
                        lastKnownLocation = lastKnownLocation2;
                    }
                    if (lastKnownLocation != null) {
                        long now = System.currentTimeMillis();
                        // The calculator is a lazily created shared instance whose sunrise, sunset
                        // and state fields are overwritten by each calculate call, so they must be
                        // read right after the call they belong to.
                        QualityOption calculator = QualityOption.instance;
                        if (calculator == null) {
                            calculator = new QualityOption();
                            QualityOption.instance = calculator;
                        }
                        calculator.calculate(now - 86400000L, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                        // Today's sunrise, sunset and night state are read from this call, before
                        // the next call for 24 hours ahead overwrites them.
                        calculator.calculate(now, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                        // A calculator state of 1 marks the current time as night.
                        if (calculator.state == 1) {
                            isNight = true;
                        }
                        long todaySunrise = calculator.sunrise;
                        long todaySunset = calculator.sunset;
                        calculator.calculate(86400000L + now, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                        long tomorrowSunrise = calculator.sunrise;
                        // If either of today's times is -1, the next check is 12 hours away;
                        // otherwise it is the next sun event plus one minute: before sunrise it is
                        // sunrise, between sunrise and sunset it is sunset, and after sunset it is
                        // tomorrow's sunrise. With sunrise 06:00, sunset 18:00 and now 10:00,
                        // nextUpdate is 18:01.
                        long nextUpdate = todaySunrise != -1 && todaySunset != -1 ? (now <= todaySunset ? now > todaySunrise ? todaySunset : todaySunrise : tomorrowSunrise) + 60000 : now + 43200000;
                        // Storing the result lets later calls before nextUpdate skip the location
                        // lookup.
                        state.isNight = isNight;
                        state.nextUpdate = nextUpdate;
                    } else {
                        // Without a location, treat 22:00-06:00 as night.
                        int hour = Calendar.getInstance().get(11);
                        // This fallback is not stored in state, so the next call tries the
                        // location path again.
                        isNight = hour < 6 || hour >= 22;
                    }
                }
                return !isNight ? 1 : 2;
        }
    }

    @Override // app.core.AutoModeManager
    public final void refresh() {
        int i = this.type;
        PopupWindowController popupWindowController = this.controller;
        switch (i) {
            case 0:
                // Both sources refresh with the same call.
                popupWindowController.applyMode(true, true);
                break;
            default:
                popupWindowController.applyMode(true, true);
                break;
        }
    }
}
