// Stand-in for the ad pop-up SDK's lambda that holds its check box, preferences and activity (read by ViewHelper).
package com.quavenex.adviewer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.CheckBox;

public final class googlemaps$$ExternalSyntheticLambda4 {
    public final CheckBox f$0;
    public final SharedPreferences f$1;
    public final Activity f$2;

    public googlemaps$$ExternalSyntheticLambda4(CheckBox checkBox, SharedPreferences prefs, Activity activity) {
        f$0 = checkBox;
        f$1 = prefs;
        f$2 = activity;
    }
}
