// Stands in for AppCompat's TooltipCompatHandler (appcompat 1.7.0 is served; that class is package-private), used below API 26 only: it keeps
// the anchor view and text, listens to the anchor's long clicks and hovers, and shows nothing.
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class TooltipHandler implements View.OnLongClickListener, View.OnHoverListener {
    public static TooltipHandler pendingHandler;
    public static TooltipHandler activeHandler;

    public final View anchor;
    public final CharSequence text;

    public TooltipHandler(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    public static void setPendingHandler(TooltipHandler handler) {
        pendingHandler = handler;
    }

    public void hide() {
        if (activeHandler == this) activeHandler = null;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        return false;
    }
}
