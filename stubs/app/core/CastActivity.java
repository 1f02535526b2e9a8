// Stands in for the Cast SDK's expanded-controller activity (the Cast SDK is served, but there is no cast device here), which
// closes itself when its cast session ends.
package app.core;

import android.app.Activity;

public class CastActivity extends Activity {
}
