/*
 * Shows a spinner's drop-down as a single-choice alert dialog rather than a positioned popup.
 * setAdapter and setTitle only store state. setSize builds and shows the dialog from that state,
 * with the spinner's current item checked. A click sets the spinner's selection, fires its
 * item-click path if a listener is set, and dismisses the dialog. Position and style setters are
 * ignored, and the offset and position getters return 0.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

public final class SpinnerPopupPresenter implements PopupMenuController, DialogInterface.OnClickListener {
    /**
     * Set through setAdapter. setSize returns without showing anything while this is null.
     */
    public SpinnerDropDownAdapter adapter;
    public final PopupSpinner anchorSpinner;
    /**
     * Holds the dialog from setSize until dismiss clears it. isShowing reads this field.
     */
    public AlertDialog2 dialog;
    public CharSequence title;

    public SpinnerPopupPresenter(PopupSpinner spinner) {
        this.anchorSpinner = spinner;
    }

    @Override // app.core.PopupMenuController
    public void dismiss() {
        DialogOwner dialogOwner = this.dialog;
        if (dialogOwner != null) {
            dialogOwner.dismiss();
            this.dialog = null;
        }
    }

    @Override // app.core.PopupMenuController
    public Drawable getBackground() {
        return null;
    }

    @Override // app.core.PopupMenuController
    public int getSelectedPosition() {
        return 0;
    }

    @Override // app.core.PopupMenuController
    public int getVerticalOffset() {
        return 0;
    }

    @Override // app.core.PopupMenuController
    public CharSequence getTitle() {
        return this.title;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        PopupSpinner spinner = this.anchorSpinner;
        spinner.setSelection(i);
        if (spinner.getOnItemClickListener() != null) {
            spinner.performItemClick(null, i, this.adapter.getItemId(i));
        }
        dismiss();
    }

    @Override // app.core.PopupMenuController
    public void setAdapter(ListAdapter listAdapter) {
        // The cast throws ClassCastException for any adapter that is not a SpinnerDropDownAdapter.
        this.adapter = (SpinnerDropDownAdapter) listAdapter;
    }

    @Override // app.core.PopupMenuController
    public void setAnimationStyle(int i) {
    }

    @Override // app.core.PopupMenuController
    public void setBackground(Drawable drawable) {
    }

    @Override // app.core.PopupMenuController
    public void setHorizontalOffset(int i) {
    }

    @Override // app.core.PopupMenuController
    public void setVerticalOffset(int i) {
    }

    /**
     * Builds and shows a new dialog on each call and overwrites the reference to any earlier one.
     * The two ints become the text direction and alignment of the dialog's list view.
     */
    @Override // app.core.PopupMenuController
    public void setSize(int direction, int alignment) {
        SpinnerDropDownAdapter dropDownAdapter = this.adapter;
        if (dropDownAdapter == null) {
            return;
        }
        PopupSpinner spinner = this.anchorSpinner;
        AlertDialogBuilder builder = new AlertDialogBuilder(spinner.getPopupContext());
        CharSequence charSequence = this.title;
        if (charSequence != null) {
            builder.setTitle(charSequence);
        }
        int selectedItemPosition = spinner.getSelectedItemPosition();
        DialogParams params = builder.params;
        params.adapter = dropDownAdapter;
        params.onClickListener = this;
        params.checkedItem = selectedItemPosition;
        // Single-choice mode with checkedItem marks the spinner's current selection in the list,
        // for example item 2 when the spinner shows position 2.
        params.isSingleChoice = true;
        AlertDialog2 createdDialog = builder.create();
        this.dialog = createdDialog;
        // The list view is read only after create(), when the dialog controller has built it.
        View view = createdDialog.controller.listView;

        view.setTextDirection(direction);
        view.setTextAlignment(alignment);


        this.dialog.show();
    }

    @Override // app.core.PopupMenuController
    public void setTitle(CharSequence charSequence) {
        this.title = charSequence;
    }

    @Override // app.core.PopupMenuController
    public boolean isShowing() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }
}
