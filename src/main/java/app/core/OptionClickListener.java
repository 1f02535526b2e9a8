/*
 * Handles a click on one entry of an options popup: choosing a different entry passes its item to
 * OptionsDialog.select, and the popup is dismissed either way.
 */
package app.core;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final OptionsOwner owner;
    public final int index;

    public OptionClickListener(OptionsOwner optionsOwner, int i) {
        this.owner = optionsOwner;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OptionsOwner optionsOwner = this.owner;
        OptionsDialog optionsDialog = optionsOwner.dialog;
        int i = optionsOwner.selectedIndex;
        int i2 = this.index;
        // Clicking the entry that is already selected just closes the popup.
        if (i2 != i) {
            Object item = optionsOwner.items[i2];
            OptionsDialog.select(optionsDialog, item);
        }
        optionsDialog.popup.dismiss();
    }
}
