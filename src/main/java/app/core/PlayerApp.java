package app.core;

import android.graphics.drawable.Drawable;

/**
 * An installed video player that can open a stream (the external player choice): its label, package, activity
 * and icon. The list is ordered by label, ignoring case (ItemComparator kind 23).
 */
public final class PlayerApp {
    public final String name;
    public final String packageName;
    public final String activityName;
    public final Drawable icon;

    public PlayerApp(String name, String packageName, String activityName, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.activityName = activityName;
        this.icon = icon;
    }
}
