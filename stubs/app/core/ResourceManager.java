// Stands in for AppCompat's drawable manager (appcompat 1.7.0 is served; a Java import can't alias it): its shared instance and getDrawable, which loads
// the drawable through the context's theme.
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();

    private ResourceManager() {
    }

    public static ResourceManager get() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
