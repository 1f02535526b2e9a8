// Stand-in for the RevenueCat API key that the app keeps in its native library (absent here): there
// is no key, so configuring RevenueCat fails and the app goes on with Purchases unconfigured, by its
// own "revenuecat_init_failed" path.
package app.core;

public final class PurchaseKeys {
    private PurchaseKeys() {
    }

    public static String apiKey() {
        throw new IllegalStateException("No RevenueCat API key: the native library that keeps it is absent");
    }
}
