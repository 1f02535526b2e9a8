/*
 * Exposes ViewParent.getParent as a one-argument Kotlin function reference; PARENT_GETTER is the
 * shared instance. invoke casts its argument to ViewParent and returns that parent's own parent,
 * which is null at the top of the hierarchy.
 */
package app.core;

import android.view.ViewParent;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ViewParentGetter extends FunctionReferenceImpl implements Function1 {
    public static final ViewParentGetter PARENT_GETTER = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentGetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewParent viewParent = (ViewParent) obj;
        return viewParent.getParent();
    }
}
