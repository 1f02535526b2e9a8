/*
 * Identifies an application for a session by pairing an app id with AndroidAppInfo. The device
 * model and OS version are read from Build each time rather than stored. Equality, hashing and the
 * string form combine these with a fixed SDK version text and the production log environment.
 */
package app.core;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class SessionApplicationInfo {
    public final String appId;
    public final AndroidAppInfo androidAppInfo;

    public SessionApplicationInfo(String appId, AndroidAppInfo androidAppInfo) {
        HashUtils.checkNotNull(appId, Build.MODEL, Build.VERSION.RELEASE);
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SessionApplicationInfo) {
                SessionApplicationInfo applicationInfo = (SessionApplicationInfo) other;
                // Build fields are static, so the model and release comparisons match on both
                // sides. The result depends on appId and androidAppInfo.
                if (Intrinsics.areEqual(this.appId, applicationInfo.appId) && Intrinsics.areEqual(Build.MODEL, Build.MODEL) && Intrinsics.areEqual(Build.VERSION.RELEASE, Build.VERSION.RELEASE) && this.androidAppInfo.equals(applicationInfo.androidAppInfo)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains appId, model and a constant with factor 31, folds in the OS release
        // through HashUtils.combine, then adds the log environment and androidAppInfo.
        return this.androidAppInfo.hashCode() + ((LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + HashUtils.combine(((Build.MODEL.hashCode() + (this.appId.hashCode() * 31)) * 31 + 48517566) * 31, 31, Build.VERSION.RELEASE)) * 31);
    }

    @Override
    public final String toString() {
        String str = Build.MODEL;
        String str2 = Build.VERSION.RELEASE;
        StringBuilder sb = new StringBuilder("ApplicationInfo(appId=");
        sb.append(this.appId);
        sb.append(", deviceModel=");
        sb.append(str);
        // The SDK version is fixed text, not read from any field.
        sb.append(", sessionSdkVersion=3.0.7, osVersion=");
        sb.append(str2);
        sb.append(", logEnvironment=");
        sb.append(LogEnvironment.LOG_ENVIRONMENT_PROD);
        sb.append(", androidAppInfo=");
        sb.append(this.androidAppInfo);
        sb.append(")");
        return sb.toString();
    }
}
