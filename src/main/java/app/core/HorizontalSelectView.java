/*
 * A horizontal scroll view that also acts as an AdapterView item-selection listener, so concrete
 * subclasses must implement both selection callbacks.
 */
package app.core;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class HorizontalSelectView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {

    protected HorizontalSelectView(Context context) {
        super(context);
    }
}
