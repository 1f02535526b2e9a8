// Stands in for RevenueCat UI's paywall web view start-up callback (the anonymous listener of requestStartUp,
// revenuecatui, not served), under its binary name as the decompiled TaskRunner and ProviderAdapter import it.
package com.revenuecat.purchases.ui.revenuecatui.components.webview;

import app.core.StartUpError;
import app.core.StartUpResult;

public interface PaywallWebViewStartUp$requestStartUp$1 {
    void onResult(StartUpResult result);

    void onError(StartUpError error);
}
