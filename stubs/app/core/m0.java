// Stands in for Compose's AbstractComposeView under its shrunk name, as ActionTask2's default kind (the view composition
// strategy's dispose) detaches its listeners from it.
package app.core;

import android.content.Context;
import android.view.View;

public abstract class m0 extends View {
    protected m0(Context context) {
        super(context);
    }
}
