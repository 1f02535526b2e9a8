// Stands in for androidx.webkit's ApiFeature base (webkit 1.15.0 is served; its constructor is package-private): a WebView feature with its public name and the
// internal name it is known by, whose subclasses say whether this device's framework supports it.
package app.core;

public abstract class Feature {
    public final String publicName;
    public final String internalName;

    protected Feature(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public String getPublicFeatureName() {
        return publicName;
    }

    /** Whether the framework on this device supports the feature. */
    public abstract boolean isSupported();
}
