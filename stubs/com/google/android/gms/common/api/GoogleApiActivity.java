// Stands in for Play services' resolution activity (play-services-base is not served): the activity that a
// Play services error dialog starts to resolve a problem. Nothing here starts it; it adds nothing to Activity.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
}
