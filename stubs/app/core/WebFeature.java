// Stands in for one androidx.webkit feature flag: b() = the WebView supports it (none here: no provider).
package app.core;

public final class WebFeature {
    public final String name;

    public WebFeature(String name) {
        this.name = name;
    }

    public boolean b() {
        return false;
    }
}
