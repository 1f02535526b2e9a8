// Stand-in for the ad pop-up SDK's lambda that holds its dialog (read by ViewHelper).
package com.quavenex.adviewer;

import android.app.AlertDialog;

public final class googlemaps$$ExternalSyntheticLambda3 {
    public final AlertDialog f$2;

    public googlemaps$$ExternalSyntheticLambda3(AlertDialog dialog) {
        f$2 = dialog;
    }
}
