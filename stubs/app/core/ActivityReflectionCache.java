// Stands in for androidx.core's ActivityRecreator (package-private): the Activity fields it reads by reflection, and the main handler.
package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;

public final class ActivityReflectionCache {
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }
}
