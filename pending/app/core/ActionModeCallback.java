/*
 * Dispatches one of four host actions, chosen once by classId, each time invoke is called with a
 * single argument. Ids 0 to 2 act on the ActionModeHost's view or current ActionMode and return
 * Unit. Any other id starts the host's inputs and returns a new HostAction.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionModeCallback implements Function1 {
    public final int classId;
    public final ActionModeHost host;

    public ActionModeCallback(ActionModeHost actionModeHost, int classId) {
        this.classId = classId;
        this.host = actionModeHost;
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        ActionModeHost actionModeHost = this.host;
        // Case 0 runs the given Function0 inline only on the thread whose looper the view's
        // handler uses, and posts it anywhere else. A view with no handler, on a thread that has a
        // looper, drops the action. On a thread with no looper, null equals null, so the action
        // runs inline.
        switch (i) {
            case 0:
                Function0 it = (Function0) obj;
                View view = actionModeHost.view;
                Handler handler = view.getHandler();
                if ((handler != null ? handler.getLooper() : null) != Looper.myLooper()) {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new PostAction(2, it));
                    }
                } else {
                    it.invoke();
                }
                return unit;
            case 1:
                ActionMode actionMode = actionModeHost.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return unit;
            case 2:
                ActionMode actionMode2 = actionModeHost.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return unit;
            default:
                SelectionEvent event = (SelectionEvent) obj;
                actionModeHost.inputs.start();
                return new HostAction(actionModeHost, 3);
        }
    }
}
