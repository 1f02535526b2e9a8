// Stands in for appcompat's MenuBuilder.Callback.onMenuModeChange under its shrunk name (x).
package app.core;

public interface MenuModeCallback {
    void x(MenuHandle menu);
}
