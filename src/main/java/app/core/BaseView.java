/*
 * Abstract custom View base that only forwards its constructor; loading the class creates a
 * ViewInitEntry with argument 4.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseView extends View implements EmptyMarker2 {
    public static final int STATE_DEFAULT = 0;

    static {
        new ViewInitEntry(4);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
