/*
 * Exposes host.menu.items as list rows with the expanded item hidden, so the count drops by one
 * and later positions shift past it. Each read calls menu.refresh first, and notifyDataSetChanged
 * recomputes selectedIndex before observers are notified.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import tv.iptvtitan.app.R;

/**
 * Adapter over the menu's items that leaves out the currently expanded item.
 */
public final class MenuAdapter extends BaseAdapter {
    public final MenuListPresenter host;
    /**
     * Position of host.menu.expandedItem in host.menu.items, or -1 when nothing is expanded or the
     * item is not in the list.
     */
    public int selectedIndex = -1;

    public MenuAdapter(MenuListPresenter presenter) {
        host = presenter;
        syncSelectedIndex();
    }

    public final void syncSelectedIndex() {
        MenuEntry selectedItem = host.menu.expandedItem;
        if (selectedItem != null) {
            host.menu.refresh();
            ArrayList<MenuEntry> items = host.menu.items;
            int count = items.size();
            for (int i = 0; i < count; ++i) {
                if (items.get(i) == selectedItem) {
                    selectedIndex = i;
                    return;
                }
            }
        }
        selectedIndex = -1;
    }

    @Override
    public int getCount() {
        host.menu.refresh();
        int count = host.menu.items.size();
        // With items A, B, C and B expanded at index 1, the count is 2.
        return selectedIndex < 0 ? count : count - 1;
    }

    @Override
    public MenuEntry getItem(int position) {
        host.menu.refresh();
        ArrayList<MenuEntry> items = host.menu.items;
        // Positions at or past the hidden item skip it, so in that example position 1 maps to
        // index 2, which is C.
        if (selectedIndex >= 0 && position >= selectedIndex) {
            ++position;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // A recycled view is reused. The inflated layout must be a MenuItemView or the cast
            // below throws.
            view = host.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        MenuItemView itemViewChild = (MenuItemView) view;
        itemViewChild.bind(getItem(position));
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        syncSelectedIndex();
        super.notifyDataSetChanged();
    }
}
