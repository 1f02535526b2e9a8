// Stand-in for the ad pop-up SDK's entry (com.quavenex.adviewer.googlemaps): shows nothing.
package com.quavenex.adviewer;

import android.app.Activity;

public final class googlemaps {
    public static void show(Activity activity) {
    }
}
