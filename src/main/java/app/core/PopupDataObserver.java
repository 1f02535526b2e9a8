/*
 * Keeps a popup in step with its adapter's data: a change rebuilds the popup only while its window
 * is showing, and invalidation dismisses it.
 */
package app.core;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final PopupPresenter popup;

    public PopupDataObserver(PopupPresenter popup) {
        super();
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        PopupPresenter popup = this.popup;
        // When the window is hidden, a change does nothing.
        if(popup.window.isShowing()) {
            popup.refreshPopup();
        }

    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
