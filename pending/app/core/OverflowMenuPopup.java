/*
 * Wraps a popup for a menu presenter in one of two variants, stored in variant. Variant 0 is built
 * from menu item data and may re-anchor to the presenter's anchor or overflow button. Variant 1 is
 * built from a list menu item and aligns to the anchor's end edge. Both variants hand the
 * presenter's menu view to the host when a host exists. On dismiss, each variant clears its own
 * popup field on the presenter before the base dismiss runs.
 */
package app.core;

import android.content.Context;
import android.view.View;

import tv.iptvtitan.app.R;

public final class OverflowMenuPopup extends PopupBase {
    public final int variant;
    public final MenuPresenter presenter;

    public OverflowMenuPopup(MenuPresenter menuPresenter, Context context, MenuItemData menuItemData, View view) {
        super(context, menuItemData, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.variant = 0;
        this.presenter = menuPresenter;
        // When bit 32 of the item's flags is clear, the passed view is replaced as anchor by the
        // presenter's anchor, or by its overflow button when that anchor is null.
        if ((menuItemData.info.flags & 32) != 32) {
            this.anchorView = menuPresenter.presenterAnchor == null ? menuPresenter.overflowButton : menuPresenter.presenterAnchor;
        }
        this.menuView = menuPresenter.menuItemView;
        MenuItemHost menuItemHost = this.menuHost;
        if (menuItemHost != null) {
            menuItemHost.setMenuView(this.menuView);
        }
    }

    public OverflowMenuPopup(MenuPresenter menuPresenter, Context context, ListMenuItem listMenuItem, View view) {
        super(context, listMenuItem, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.variant = 1;
        this.presenter = menuPresenter;
        // 8388613 is Android's Gravity.END, so this variant lines up with the end edge of its
        // anchor.
        this.gravity = 8388613;
        this.menuView = menuPresenter.menuItemView;
        MenuItemHost menuItemHost = this.menuHost;
        if (menuItemHost != null) {
            menuItemHost.setMenuView(this.menuView);
        }
    }

    @Override // app.core.PopupBase
    public final void onDismiss() {
        // Each variant clears only the presenter field it fills: variant 0 clears subMenuPopup,
        // and every other value clears overflowPopup.
        switch (this.variant) {
            case 0:
                this.presenter.subMenuPopup = null;
                super.onDismiss();
                break;
            default:
                MenuPresenter menuPresenter = this.presenter;
                // Before releasing the overflow popup field, the presenter's expanded item, if
                // any, is set expanded again.
                if (menuPresenter.expandedItem != null) {
                    menuPresenter.expandedItem.setExpanded(true);
                }
                menuPresenter.overflowPopup = null;
                super.onDismiss();
                break;
        }
    }
}
