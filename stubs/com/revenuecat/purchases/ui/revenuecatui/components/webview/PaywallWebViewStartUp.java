// Stands in for RevenueCat UI's paywall web view start-up (revenuecatui, not served; its web view would load the
// paywall from RevenueCat's hosts): the prewarm that TaskRunner case 4 posts does nothing here.
package com.revenuecat.purchases.ui.revenuecatui.components.webview;

import android.content.Context;
import java.util.concurrent.Executor;

public final class PaywallWebViewStartUp {
    private PaywallWebViewStartUp() {
    }

    /** Prewarms the paywall web view on [executor]: no web view is started, so there is nothing to prewarm. */
    public static void c(Context context, Executor executor) {
    }
}
