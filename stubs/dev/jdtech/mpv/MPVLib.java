// Stands in for libmpv's Java binding MPVLib (no native library here): create answers null, init refuses to run.
package dev.jdtech.mpv;

import android.content.Context;
import android.view.Surface;

/**
 * Stand-in for libmpv's Java binding (dev.jdtech.mpv, not served). It has no native part: create
 * answers null, as no libmpv is loaded here, so the callers' own failure path runs. The instance
 * members are the ones the callers use; without a native player they hold no state.
 */
public class MPVLib {
    public static final app.core.MpvLibCompanion Companion = new app.core.MpvLibCompanion();

    public static MPVLib create(Context context) {
        return null;
    }

    public void init() {
        throw new IllegalStateException("libmpv is not loaded");
    }

    public void destroy() {
    }

    public void attachSurface(Surface surface) {
    }

    public void detachSurface() {
    }

    public void command(String[] cmd) {
    }

    public void setOptionString(String name, String value) {
    }

    public void observeProperty(String property, int format) {
    }

    public void addObserver(app.core.PlayerBackend observer) {
    }

    public void removeObserver(app.core.PlayerBackend observer) {
    }

    public Integer getPropertyInt(String property) {
        return null;
    }

    public Double getPropertyDouble(String property) {
        return null;
    }

    public Boolean getPropertyBoolean(String property) {
        return null;
    }

    public String getPropertyString(String property) {
        return null;
    }

    public void setPropertyInt(String property, Integer value) {
    }

    public void setPropertyDouble(String property, double value) {
    }

    public void setPropertyBoolean(String property, boolean value) {
    }

    public void setPropertyString(String property, String value) {
    }
}
