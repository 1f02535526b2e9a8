/*
 * Reacts to a view tree finishing layout by re-showing or dismissing a popup, or by fading in
 * newly added list rows. The kind field chooses which of five handlers runs and what target is
 * cast to. Kinds 0 and 3 unregister this listener when they run. The other kinds stay registered
 * and check their anchor again after every layout.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.HashSet;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
   public final int kind;
   public final Object target;

   public GlobalLayoutDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onGlobalLayout() {
      int kind = this.kind;
      Object target = this.target;
      // Any kind other than 0 to 3 reaches the default handler, which casts target to
      // StandardPopup, so a mismatched kind fails with a ClassCastException.
      switch(kind) {
      case 0:
         CompatSpinner spinner = (CompatSpinner)target;
         // Shows the popup only if it isn't already showing, and passes the spinner's current text
         // direction and alignment.
         if (!spinner.getInternalPopup().isShowing()) {
            spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
         }

         // The listener is removed only when the observer is non-null; otherwise it stays
         // registered for later layouts.
         ViewTreeObserver observer = spinner.getViewTreeObserver();
         if (observer != null) {
            observer.removeOnGlobalLayoutListener(this);
         }
         break;
      case 1:
         SpinnerDropdownPopup dropdown = (SpinnerDropdownPopup)target;
         View spinnerView = dropdown.spinner;
         // The dropdown stays up only while the spinner is attached and some part of it is visible
         // on screen; getGlobalVisibleRect also fills visibleRect. In every other case the
         // dropdown is dismissed.
         if (spinnerView.isAttachedToWindow() && spinnerView.getGlobalVisibleRect(dropdown.visibleRect)) {
            dropdown.computeContentWidth();
            dropdown.show();
         } else {
            dropdown.dismiss();
         }
         break;
      case 2:
         CascadingPopup cascadingPopup = (CascadingPopup)target;
         ArrayList showingMenus = cascadingPopup.showingMenus;
         if (cascadingPopup.isShowing() && showingMenus.size() > 0) {
            // When the first showing menu is modal, the handler returns without re-showing or
            // dismissing anything.
            if (((CascadingMenuEntry)showingMenus.get(0)).window.modal) {
               return;
            }

            View shownAnchor = cascadingPopup.shownAnchorView;
            // Each showing menu window is shown again so that it follows the anchor after layout;
            // a missing or hidden anchor dismisses the whole cascade.
            if (shownAnchor != null && shownAnchor.isShown()) {
               int size = showingMenus.size();
               for(int i = 0; i < size; ++i) {
                  ((CascadingMenuEntry)showingMenus.get(i)).window.show();
               }
            } else {
               cascadingPopup.dismiss();
            }
         }
         break;
      case 3:
         ControllerDialog dialog = (ControllerDialog)target;
         // Unregistered first, so the fade-in below is started once for this layout pass and not
         // again on later layouts.
         dialog.groupList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
         HashSet addedRoutes = dialog.addedRoutes;
         if (addedRoutes != null && addedRoutes.size() != 0) {
            OverlayAnimationListener listener = new OverlayAnimationListener(dialog, 0);
            int firstVisiblePosition = dialog.groupList.getFirstVisiblePosition();
            boolean listenerSet = false;

            // Child i shows adapter item i + firstVisiblePosition, so with position 10 at the top,
            // child 0 is matched against item 10. Only rows whose item is in addedRoutes fade from
            // transparent to opaque over fadeInDurationMs and keep the final frame.
            for(int i = 0; i < dialog.groupList.getChildCount(); ++i) {
               View child = dialog.groupList.getChildAt(i);
               ProgressEvent item = (ProgressEvent)dialog.groupAdapter.getItem(i + firstVisiblePosition);
               if (dialog.addedRoutes.contains(item)) {
                  Animation animation = new AlphaAnimation(0.0F, 1.0F);
                  animation.setDuration(dialog.fadeInDurationMs);
                  animation.setFillEnabled(true);
                  animation.setFillAfter(true);
                  // only the first animation reports its end
                  if (!listenerSet) {
                     animation.setAnimationListener(listener);
                     listenerSet = true;
                  }

                  child.clearAnimation();
                  child.startAnimation(animation);
               }
            }
            // When added routes exist, this break skips the reset below, so addedRoutes,
            // removedRoutes and groupListAnimating keep their values here.
            break;
         }

         // Reached when there are no added routes: clears both route sets, ends the animating
         // state, runs a pending height update if one was flagged, and re-enables the list.
         dialog.addedRoutes = null;
         dialog.removedRoutes = null;
         dialog.groupListAnimating = false;
         if (dialog.groupListAnimationPending) {
            dialog.groupListAnimationPending = false;
            dialog.updateLayoutHeight(true);
         }

         dialog.groupList.setEnabled(true);
         break;
      default:
         StandardPopup standardPopup = (StandardPopup)target;
         MenuListPopup popup = standardPopup.popup;
         // A modal popup is left alone; otherwise it is shown again while its anchor is visible
         // and dismissed once the anchor is gone.
         if (standardPopup.isShowing() && !popup.modal) {
            View anchorView = standardPopup.shownAnchorView;
            if (anchorView != null && anchorView.isShown()) {
               popup.show();
            } else {
               standardPopup.dismiss();
            }
         }
      }

   }
}
