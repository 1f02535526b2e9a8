// Stands in for the Cast SDK's expanded-controller activity (play-services-cast-framework is not served), which
// closes itself when its cast session ends.
package app.core;

import android.app.Activity;

public class CastActivity extends Activity {
}
