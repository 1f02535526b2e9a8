/*
 * Animation listener whose type picks what it does at the start and end of an action-mode view's
 * fade. For types 0 and 1, the start shows the view. Their end restores full alpha and drops the
 * controller's fadeAnimation. Any other type treats target as a SessionFileWriter whose delegate
 * is the controller, and tears the action mode down when the animation ends.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewAnimationAdapter extends NoOpCallbacks {
    public final int type;
    public final Object target;

    public ViewAnimationAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onAnimationStart() {
        switch (this.type) {
            case 0:
                ((ActionModeWrapper) this.target).owner.actionModeView.setVisibility(0);
                return;
            case 1:
                PopupWindowController popupWindowController = (PopupWindowController) this.target;
                popupWindowController.actionModeView.setVisibility(0);
                if (popupWindowController.actionModeView.getParent() instanceof View) {
                    View view = (View) popupWindowController.actionModeView.getParent();
                    WeakHashMap weakHashMap = ViewSupport.registry;
                    // Asks the parent to have window insets dispatched again now that the view is
                    // visible.
                    view.requestApplyInsets();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.type) {
            case 0:
                PopupWindowController popupWindowController = ((ActionModeWrapper) this.target).owner;
                popupWindowController.actionModeView.setAlpha(1.0f);
                // Detaching this adapter before dropping the reference leaves no listener on the
                // finished animation. fadeAnimation must still be set when this runs, since it is
                // dereferenced.
                popupWindowController.fadeAnimation.setListener(null);
                popupWindowController.fadeAnimation = null;
                return;
            case 1:
                PopupWindowController popupWindowController2 = (PopupWindowController) this.target;
                popupWindowController2.actionModeView.setAlpha(1.0f);
                popupWindowController2.fadeAnimation.setListener(null);
                popupWindowController2.fadeAnimation = null;
                return;
            default:
                PopupWindowController popupWindowController3 = (PopupWindowController) ((SessionFileWriter) this.target).delegate;
                // 8 is View.GONE. A popup-hosted bar is dismissed; otherwise the parent re-applies
                // insets. The decor view re-applies insets after the mode is killed.
                popupWindowController3.actionModeView.setVisibility(8);
                PopupWindow popupWindow = popupWindowController3.actionModePopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (popupWindowController3.actionModeView.getParent() instanceof View) {
                    View view = (View) popupWindowController3.actionModeView.getParent();
                    WeakHashMap weakHashMap = ViewSupport.registry;
                    view.requestApplyInsets();
                }
                popupWindowController3.actionModeView.killMode();
                popupWindowController3.fadeAnimation.setListener(null);
                popupWindowController3.fadeAnimation = null;
                View view2 = popupWindowController3.subDecor;
                WeakHashMap weakHashMap2 = ViewSupport.registry;
                view2.requestApplyInsets();
                return;
        }
    }
}
