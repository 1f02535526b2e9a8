// Stands in for appcompat's MenuBuilder.Callback.onMenuItemSelected under its shrunk name (m).
package app.core;

import android.view.MenuItem;

public interface MenuCallback {
    boolean m(MenuHandle menu, MenuItem item);
}
