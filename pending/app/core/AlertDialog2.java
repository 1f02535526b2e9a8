/*
 * Dialog whose views are built once in onCreate from the settings held in its DialogController:
 * the layout, custom view, list and adapter, button texts, title or custom title view, and icon.
 * onCreate sets the content view first, then fills each panel and hides those with nothing to
 * show. The later steps (spacers, list padding, scroll indicators) read those visibility results,
 * so their order matters. onCreate reads the controller only at that point, so its settings must
 * be in place before the dialog is created; setTitle is the path shown for changing the title
 * afterwards. Key presses go to the controller's scroll view before the default dialog handling.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.util.WeakHashMap;

import tv.iptvtitan.app.R;

public class AlertDialog2 extends BaseDialog implements DialogInterface {
    /**
     * Initialized after the BaseDialog constructor returns, so getContext() and getWindow()
     * already give this dialog's context and window. The same controller is shared by onCreate,
     * the key handlers and setTitle.
     */
    public final DialogController controller = new DialogController(getContext(), this, getWindow());

    public AlertDialog2(ContextThemeWrapper contextThemeWrapper, int themeResId) {
        super(contextThemeWrapper, resolveDialogTheme(contextThemeWrapper, themeResId));
    }

    /**
     * Returns the id unchanged when its top byte is at least 1, and otherwise looks up
     * alertDialogTheme in the context's theme. Example: 0 has top byte 0, so the attribute's
     * resource id is used; 0x7f0e0001 has top byte 0x7f and is returned as is.
     */
    public static int resolveDialogTheme(Context context, int resId) {
        // A value with a package byte is already a theme resource id.
        if (((resId >>> 24) & 0xff) >= 1) {
            return resId;
        }
        TypedValue out = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, out, true);
        return out.resourceId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogController ac = this.controller;
        int alertDialogLayout = ac.layoutResId;
        // The content view must be set before the findViewById calls below, which all search the
        // views it creates.
        ac.dialog.setContentView(alertDialogLayout);
        Context context = ac.context;
        Window window = ac.window;
        View view = window.findViewById(R.id.parentPanel);
        View topPanel = view.findViewById(R.id.topPanel);
        View contentPanel = view.findViewById(R.id.contentPanel);
        View buttonPanel = view.findViewById(R.id.buttonPanel);
        ViewGroup customPanel = (ViewGroup) view.findViewById(R.id.customPanel);
        View view2 = ac.customView;
        View customView = view2 != null ? view2 : null;
        boolean hasCustomView = customView != null;
        // The window flag is left off only when a custom view exists and
        // DialogController.canTextInput accepts it.
        if (!hasCustomView || !DialogController.canTextInput(customView)) {
            window.setFlags(131072, 131072);
        }
        if (hasCustomView) {
            FrameLayout custom = (FrameLayout) window.findViewById(R.id.custom);
            custom.addView(customView, new ViewGroup.LayoutParams(-1, -1));
            if (ac.customPadding) {
                custom.setPadding(0, 0, 0, 0);
            }
            if (ac.listView != null) {
                ((CompatLayoutParams) customPanel.getLayoutParams()).weight = 0.0F;
            }
        } else {
            customPanel.setVisibility(8);
        }
        View customTopPanel = customPanel.findViewById(R.id.topPanel);
        View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
        // Each panel comes from DialogController.resolvePanel, given the copy inside customPanel
        // and the one under parentPanel. The rest of setup works on these results, not on the raw
        // lookups.
        ViewGroup top = DialogController.resolvePanel(customTopPanel, topPanel);
        ViewGroup contentContainer = DialogController.resolvePanel(customContentPanel, contentPanel);
        ViewGroup buttonContainer = DialogController.resolvePanel(customButtonPanel, buttonPanel);
        ac.scrollView = (NestedScrollView) window.findViewById(R.id.scrollView);
        // The scroll view neither takes focus nor nests scrolling; key events reach it through
        // onKeyDown and onKeyUp instead.
        ac.scrollView.setFocusable(false);
        ac.scrollView.setNestedScrollingEnabled(false);
        TextView textView = (TextView) contentContainer.findViewById(android.R.id.message);
        ac.messageView = textView;
        // The message view is hidden and detached from the scroll view in every case. With a list,
        // the list takes the scroll view's place at the same child index; without one, the whole
        // content container is hidden.
        if (textView != null) {
            textView.setVisibility(8);
            ac.scrollView.removeView(ac.messageView);
            if (ac.listView != null) {
                ViewGroup scrollParent = (ViewGroup) ac.scrollView.getParent();
                int childIndex = scrollParent.indexOfChild(ac.scrollView);
                scrollParent.removeViewAt(childIndex);
                scrollParent.addView(ac.listView, childIndex, new ViewGroup.LayoutParams(-1, -1));
            } else {
                contentContainer.setVisibility(8);
            }
        }
        // Bit flags of the shown buttons: 1 positive, 2 negative, 4 neutral.
        int buttonsAdded = 0;
        // Each button gets the shared buttonHandler even when hidden. A button shows only when its
        // text is non-empty, and TextUtils.isEmpty counts null as empty.
        Button button = (Button) buttonContainer.findViewById(android.R.id.button1);
        ac.positiveButton = button;
        button.setOnClickListener(ac.buttonHandler);
        if (TextUtils.isEmpty(ac.positiveText)) {
            ac.positiveButton.setVisibility(8);
        } else {
            ac.positiveButton.setText(ac.positiveText);
            ac.positiveButton.setVisibility(0);
            buttonsAdded = 1;
        }
        Button button2 = (Button) buttonContainer.findViewById(android.R.id.button2);
        ac.negativeButton = button2;
        button2.setOnClickListener(ac.buttonHandler);
        if (TextUtils.isEmpty(ac.negativeText)) {
            ac.negativeButton.setVisibility(8);
        } else {
            ac.negativeButton.setText(ac.negativeText);
            ac.negativeButton.setVisibility(0);
            buttonsAdded |= 2;
        }
        Button button3 = (Button) buttonContainer.findViewById(android.R.id.button3);
        ac.neutralButton = button3;
        button3.setOnClickListener(ac.buttonHandler);
        if (TextUtils.isEmpty(ac.neutralText)) {
            ac.neutralButton.setVisibility(8);
        } else {
            ac.neutralButton.setText(ac.neutralText);
            ac.neutralButton.setVisibility(0);
            buttonsAdded |= 4;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, value, true);
        // Centering applies only when alertDialogCenterButtons is nonzero and exactly one button
        // shows. Example: only a negative text gives buttonsAdded 2, so that button gets gravity 1
        // and weight 0.5; positive plus negative gives 3, and nothing changes.
        if (value.data != 0) {
            if (buttonsAdded == 1) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ac.positiveButton.getLayoutParams();
                params.gravity = 1;
                params.weight = 0.5F;
                ac.positiveButton.setLayoutParams(params);
            } else if (buttonsAdded == 2) {
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) ac.negativeButton.getLayoutParams();
                params2.gravity = 1;
                params2.weight = 0.5F;
                ac.negativeButton.setLayoutParams(params2);
            } else if (buttonsAdded == 4) {
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) ac.neutralButton.getLayoutParams();
                params3.gravity = 1;
                params3.weight = 0.5F;
                ac.neutralButton.setLayoutParams(params3);
            }
        }
        if (buttonsAdded == 0) {
            buttonContainer.setVisibility(8);
        }
        // A custom title view wins over the text title and icon: it goes in at index 0 of the top
        // panel, and the standard title template is hidden.
        if (ac.customTitleView != null) {
            ViewGroup.LayoutParams titleLp = new ViewGroup.LayoutParams(-1, -2);
            top.addView(ac.customTitleView, 0, titleLp);
            window.findViewById(R.id.title_template).setVisibility(8);
        } else {
            ac.iconView = (ImageView) window.findViewById(android.R.id.icon);
            boolean hasTextTitle = !TextUtils.isEmpty(ac.title);
            // The text title needs both a non-empty title and showTitle; otherwise the title
            // template, the icon and the whole top panel are hidden. Without an icon, the title
            // view takes over the icon view's padding.
            if (hasTextTitle && ac.showTitle) {
                ac.titleView = (TextView) window.findViewById(R.id.alertTitle);
                ac.titleView.setText(ac.title);
                if (ac.icon != null) {
                    ac.iconView.setImageDrawable(ac.icon);
                } else {
                    ac.titleView.setPadding(ac.iconView.getPaddingLeft(), ac.iconView.getPaddingTop(), ac.iconView.getPaddingRight(), ac.iconView.getPaddingBottom());
                    ac.iconView.setVisibility(8);
                }
            } else {
                window.findViewById(R.id.title_template).setVisibility(8);
                ac.iconView.setVisibility(8);
                top.setVisibility(8);
            }
        }
        // These flags are read after all the hiding above, so they describe what will actually
        // show.
        boolean hasCustomPanel = customPanel.getVisibility() != 8;
        boolean hasTopPanel = top != null && top.getVisibility() != 8;
        boolean hasButtonPanel = buttonContainer.getVisibility() != 8;
        View textSpacerNoButtons;
        if (!hasButtonPanel && (textSpacerNoButtons = contentContainer.findViewById(R.id.textSpacerNoButtons)) != null) {
            textSpacerNoButtons.setVisibility(0);
        }
        // With a visible top panel, the scroll view clips to its padding, and the title divider
        // shows only when a list is present. Without a top panel, textSpacerNoTitle is shown
        // instead.
        if (hasTopPanel) {
            if (ac.scrollView != null) {
                ac.scrollView.setClipToPadding(true);
            }
            View divider = null;
            if (ac.listView != null) {
                divider = top.findViewById(R.id.titleDividerNoCustom);
            }
            if (divider != null) {
                divider.setVisibility(0);
            }
        } else {
            View textSpacerNoTitle = contentContainer.findViewById(R.id.textSpacerNoTitle);
            if (textSpacerNoTitle != null) {
                textSpacerNoTitle.setVisibility(0);
            }
        }
        if (ac.listView != null) {
            AlertController$RecycleListView listView = ac.listView;
            // List padding changes only when the top or button panel is missing. The missing side
            // takes the list's a (top) or b (bottom) value, and left and right keep their current
            // values.
            if (!hasButtonPanel || !hasTopPanel) {
                int leftpadding = listView.getPaddingLeft();
                int toppadding = hasTopPanel ? listView.getPaddingTop() : listView.a;
                int rightpadding = listView.getPaddingRight();
                int bottompadding = hasButtonPanel ? listView.getPaddingBottom() : listView.b;
                listView.setPadding(leftpadding, toppadding, rightpadding, bottompadding);
            }
        }
        if (!hasCustomPanel) {
            View content = ac.listView != null ? ac.listView : ac.scrollView;
            if (content != null) {
                // Indicator bits are 1 when the top panel shows and 2 when the button panel shows,
                // applied under mask 3. Example: a title with no buttons gives 1. The layout's own
                // indicator views are then removed from the content container.
                int indicators = (hasTopPanel ? 1 : 0) | (hasButtonPanel ? 2 : 0);
                View indicatorUp = window.findViewById(R.id.scrollIndicatorUp);
                View indicatorDown = window.findViewById(R.id.scrollIndicatorDown);
                WeakHashMap weakHashMap = ViewHelper.viewInfoStore;
                content.setScrollIndicators(indicators, 3);
                if (indicatorUp != null) {
                    contentContainer.removeView(indicatorUp);
                }
                if (indicatorDown != null) {
                    contentContainer.removeView(indicatorDown);
                }
            }
        }
        // The adapter is set only when both a list and an adapter exist. A checkedItem of -1 or
        // lower checks nothing, while 0 or more checks that row and also scrolls to it.
        if (ac.listView != null && ac.listAdapter != null) {
            AlertController$RecycleListView listView2 = ac.listView;
            ListAdapter adapter = ac.listAdapter;
            listView2.setAdapter(adapter);
            int checkedItem = ac.checkedItem;
            if (checkedItem > -1) {
                listView2.setItemChecked(checkedItem, true);
                listView2.setSelection(checkedItem);
            }
        }
    }

    /**
     * The scroll view gets the event first, and true is returned only when it handles it. With a
     * null scrollView, the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NestedScrollView nestedScrollView = this.controller.scrollView;
        if (nestedScrollView == null || !nestedScrollView.executeKeyEvent(event)) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        NestedScrollView nestedScrollView = this.controller.scrollView;
        if (nestedScrollView == null || !nestedScrollView.executeKeyEvent(event)) {
            return super.onKeyUp(keyCode, event);
        }
        return true;
    }

    /**
     * Updates four places: the base Dialog title, the controller's title (which onCreate reads if
     * the dialog is not created yet), the title view once onCreate has set one, and the window
     * title.
     */
    @Override // android.app.Dialog
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        DialogController dialogController = this.controller;
        dialogController.title = title;
        TextView textView = dialogController.titleView;
        if (textView != null) {
            textView.setText(title);
        }
        dialogController.window.setTitle(title);
    }
}
