// Stands in for appcompat's Toolbar (appcompat is not served): a view group, as the callers use it (a view that
// finds its back dispatcher).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    public Toolbar(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
