// Stands in for androidx.webkit's WebViewFeatureInternal as ConfigHolder asks it: a = WEB_MESSAGE_ARRAY_BUFFER.
// No WebView provider is here, so no feature is supported by the WebView.
package app.core;

public final class WebFeatures {
    public static final WebFeature a = new WebFeature("WEB_MESSAGE_ARRAY_BUFFER");

    private WebFeatures() {
    }
}
