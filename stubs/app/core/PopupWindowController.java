// Stand-in for appcompat's AppCompatDelegateImpl: as the layout inflater's factory it makes no
// views of its own, so the platform inflates every view.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class PopupWindowController extends ActivityDelegate implements LayoutInflater.Factory2 {
    public final Context context;

    public PopupWindowController(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }

    /** The delegate's back handling: it opens no action modes or panels here, so it consumes nothing. */
    public boolean onBackPressed() {
        return false;
    }
}
