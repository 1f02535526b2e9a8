// Stands in for the Google Cast SDK's ExpandedControllerActivity: a plain Activity (no cast device here).
package app.core;

/** Stand-in for the Cast SDK's ExpandedControllerActivity (the Cast SDK is served, but there is no device here): a plain Activity. */
public class BaseCastActivity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
    }
}
