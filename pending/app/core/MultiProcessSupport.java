/*
 * Decides whether a WebView capability is available, using one of three checks picked by the mode
 * fixed at construction. Each check joins the ApiLevelFeature base test to a condition of its own.
 * Mode 0 needs the current WebView package to reach a minimum version code. Mode 1 asks the
 * WebView whether multi-process is enabled. Any other mode needs the MULTI_PROFILE flag.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.WeakHashMap;

public final class MultiProcessSupport extends ApiLevelFeature {
    public final int mode;

    public MultiProcessSupport(String str, String str2, int i) {
        super(str, str2, 2);
        this.mode = i;
    }

    @Override // app.core.ApiLevelFeature
    public final boolean isAvailable() {
        boolean available = false;
        switch (this.mode) {
            case 0:
                if (super.isAvailable()) {
                    WeakHashMap weakHashMap = PackageUtils.webViewMap;
                    PackageInfo webViewPackageInfo;
                    // From API 26 the current WebView package is queried directly. Below that it
                    // is looked up by reflection, and a reflection failure leaves it null, so mode
                    // 0 reports false.
                    if (Build.VERSION.SDK_INT >= 26) {
                        webViewPackageInfo = ApiCompat2.getCurrentWebViewPackage();
                    } else {
                        webViewPackageInfo = null;
                        try {
                            webViewPackageInfo = PackageUtils.loadedWebViewPackage();
                        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        }
                    }
                    // On API 28 and later the long version code is compared; earlier releases use
                    // the int versionCode field. A null package fails the test.
                    if (webViewPackageInfo != null && (Build.VERSION.SDK_INT >= 28 ? ArrayOps.longVersionCode(webViewPackageInfo) : webViewPackageInfo.versionCode) >= 636700000L) {
                        available = true;
                    }
                }
                return available;
            case 1:
                if (super.isAvailable() && FeatureFlags2.isFeatureSupported("MULTI_PROCESS")) {
                    WeakHashMap weakHashMap2 = PackageUtils.webViewMap;
                    // When MULTI_PROCESS is flagged but the WebView itself lacks the feature, this
                    // throws an exception instead of returning false.
                    if (!FeatureFlags2.multiProcessFeature.isSupportedByWebView()) {
                        throw FeatureFlags2.unsupportedOperation();
                    }
                    available = WebViewGlue.factory.getStatics().isMultiProcessEnabled();
                }
                return available;
            default:
                return FeatureFlags2.isFeatureSupported("MULTI_PROFILE") && super.isAvailable();
        }
    }
}
