/*
 * Menu item click listener that triggers a stored RemoteAction through ArrayOps.performAction.
 */
package app.core;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(final RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final RemoteAction remoteAction = this.action;
        ArrayOps.performAction(remoteAction);
        // Returning true reports the click as handled, so the menu does not pass it on.
        return true;
    }
}
