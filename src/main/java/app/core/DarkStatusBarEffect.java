package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import androidx.core.view.WindowCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Side effects of PersonIcons (a lambda bag; kind picks the branch). 27: applyAccountTheme's effect on the host
 * window, for the dark theme: light (not dark) status-bar icons. The body is in no file; this reads the call.
 */
public final class DarkStatusBarEffect implements Function0<Unit> {
    private final Object a;
    private final int kind;

    public DarkStatusBarEffect(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 27) {
            View view = (View) a;
            Context context = view.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity && ((Activity) context).getWindow() != null) {
                WindowCompat.getInsetsController(((Activity) context).getWindow(), view).setAppearanceLightStatusBars(false);
            }
        }
        return Unit.INSTANCE;
    }
}
