/*
 * Chooses the keyboard backend once, at construction, from the Android API level.
 */
package app.core;

import android.os.Build;

import app.core.a51;

public final class KeyboardPlatform implements InputPlatform {
    public final KeyboardBackend backend;

    public KeyboardPlatform() {
        KeyboardBackend backend;
        // API level 34 and newer get Api34KeyboardBackend.INSTANCE, and older levels get
        // LegacyKeyboardBackends.DEFAULT.
        if (Build.VERSION.SDK_INT >= 34) {
            backend = Api34KeyboardBackend.INSTANCE;
        } else {
            backend = LegacyKeyboardBackends.DEFAULT;
        }
        this.backend = backend;
        Integer[] elements = {1, 2, 4, 8, 16, 32, 64, 128};
        a51.d(elements);
    }
}
