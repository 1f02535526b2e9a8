package app.core;

import androidx.core.view.WindowInsetsCompat;

public class InsetsDispatcher extends sjb {
    public InsetsDispatcher() {
    }

    public InsetsDispatcher(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }

    /**
     * The type value is converted by hkb.a, and the insets go through d().
     */
    @Override
    public void d(int i, e24 insets) {
        this.e.setInsets(hkb.a(i), insets.d());
    }
}
