/*
 * Records when the class loads whether the device runs API level 34 or newer.
 */
package app.core;

import android.os.Build;

public abstract class Api34Check {
    public static final boolean IS_SDK_34_OR_NEWER = Build.VERSION.SDK_INT >= 34;
    public static final boolean supported = IS_SDK_34_OR_NEWER;
}
