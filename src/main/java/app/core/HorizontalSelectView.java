package app.core;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class HorizontalSelectView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {

    protected HorizontalSelectView() {
        // Passes a null Context to the scroll view superclass.
        super(null);
    }
}
