/*
 * Reports whether a feature is usable on the running device by mapping its stored level code to a
 * fixed answer or a minimum Android SDK version.
 */
package app.core;

import android.os.Build;

public class ApiLevelFeature extends Feature {
    public final int apiLevel;

    public ApiLevelFeature(String name, String summary, int apiLevel) {
        super(name, summary);
        this.apiLevel = apiLevel;
    }

    public ApiLevelFeature(String name) {
        super("IMPLEMENTATION_ONLY_FEATURE", name);
        this.apiLevel = 3;
    }

    @Override
    public final boolean isSupported() {
        // Codes 0 and 1 are always supported and 2 and 3 never. Codes 4 to 6 need SDK 26, 27 or
        // 28. Any other code, negatives included, needs SDK 29. The one-argument constructor
        // stores 3, so such features always report false.
        switch (apiLevel) {
            case 0: return true;
            case 1: return true;
            case 2: return false;
            case 3: return false;
            case 4: return Build.VERSION.SDK_INT >= 26;
            case 5: return Build.VERSION.SDK_INT >= 27;
            case 6: return Build.VERSION.SDK_INT >= 28;
            default: return Build.VERSION.SDK_INT >= 29;
        }
    }
}
