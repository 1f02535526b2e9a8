/*
 * Contract for a popup list: implementers take its adapter, background, title, size, offsets and
 * animation style, report whether it shows and which position is selected, and dismiss it.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupMenuController {
    void dismiss();

    Drawable getBackground();

    int getSelectedPosition();

    int getVerticalOffset();

    CharSequence getTitle();

    boolean isShowing();

    void setAdapter(ListAdapter adapter);

    void setAnimationStyle(int animationStyle);

    void setBackground(Drawable background);

    void setHorizontalOffset(int horizontalOffset);

    void setSize(int width, int height);

    void setTitle(CharSequence title);

    void setVerticalOffset(int verticalOffset);
}
