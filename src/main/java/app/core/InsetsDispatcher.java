package app.core;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class InsetsDispatcher extends sjb {
    public InsetsDispatcher() {
    }

    public InsetsDispatcher(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }

    /**
     * The type value is converted by hkb.a, and the insets go through toPlatformInsets().
     */
    @Override
    public void d(int i, Insets insets) {
        this.e.setInsets(hkb.a(i), insets.toPlatformInsets());
    }
}
