/*
 * Root frame of a popup that gives its PopupWindowController the first look at key events and
 * treats a touch-down well outside its bounds as a press on the controller's first child.
 */
package app.core;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class PopupContentFrame extends ContentFrameLayout {
    public final PopupWindowController popupController;

    public PopupContentFrame(PopupWindowController controller, ContextWrapper2 context) {
        super(context);
        this.popupController = controller;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The default dispatch runs only when the controller returns false.
        return this.popupController.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. A 5-pixel margin on each side still counts as inside: in a
        // 100x50 frame x=104 passes through, while x=106 or y=-6 is intercepted.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                PopupWindowController controller = this.popupController;
                controller.setPressed(controller.getChild(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public void setBackgroundResource(int resid) {
        setBackgroundDrawable(AppUtils2.getDrawable(getContext(), resid));
    }
}
