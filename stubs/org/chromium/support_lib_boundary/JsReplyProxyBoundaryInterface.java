// Stands in for androidx.webkit's boundary interface of the same name (webkit is not served; no WebView provider here).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
    void postMessage(String message);
}
