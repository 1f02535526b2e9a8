/*
 * Computes isFireTv once at class load; it is true only for manufacturer "Amazon" with model
 * "AFTM" or "AFTB".
 */
package app.core;

import android.os.Build;

public abstract class DeviceCheck {
    public static final boolean isFireTv;

    static {
        boolean fireTv = false;
        if ("Amazon".equals(Build.MANUFACTURER)) {
            String model = Build.MODEL;
            if ("AFTM".equals(model) || "AFTB".equals(model)) {
                fireTv = true;
            }
        }
        isFireTv = fireTv;
    }
}
