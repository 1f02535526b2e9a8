// Stands in for Compose's PopupLayout as ActionContinuation kind 2 copies its show effect: the view is added to its
// window manager (container) with its layout params, then takes the dismiss action, properties, test tag and layout
// direction (attach). The real PopupLayout is internal to Compose ui.
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import kotlin.jvm.functions.Function0;

public abstract class ContainerView extends View {
    public ViewManager container;
    public ViewGroup.LayoutParams params;

    protected ContainerView(Context context) {
        super(context);
    }

    public abstract void attach(Function0 onDismissRequest, ViewState properties, String testTag, ViewDirection layoutDirection);
}
