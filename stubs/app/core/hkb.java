// Stand-in for androidx.core's shrunk WindowInsetsCompat.TypeImpl30.toPlatformType.
package app.core;

import android.view.WindowInsets;

public final class hkb {
    public static int a(int typeMask) {
        int result = 0;
        for (int i = 1; i <= 256; i <<= 1) {
            if ((typeMask & i) == 0) continue;
            if (i == 1) result |= WindowInsets.Type.statusBars();
            else if (i == 2) result |= WindowInsets.Type.navigationBars();
            else if (i == 4) result |= WindowInsets.Type.captionBar();
            else if (i == 8) result |= WindowInsets.Type.ime();
            else if (i == 16) result |= WindowInsets.Type.systemGestures();
            else if (i == 32) result |= WindowInsets.Type.mandatorySystemGestures();
            else if (i == 64) result |= WindowInsets.Type.tappableElement();
            else if (i == 128) result |= WindowInsets.Type.displayCutout();
        }
        return result;
    }
}
