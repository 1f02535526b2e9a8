// Stand-in for the ad SDK's Application base (com.ads.gsm.google): a plain Application that shows nothing.
package com.ads.gsm;

import android.app.Application;

public class google extends Application {
    public google(int flags) {
    }
}
