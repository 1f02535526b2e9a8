// Stands in for foundation-layout's WindowInsetsHolder view map (the insets holders kept per view), as the profile editor reads it.
package app.core;

import java.util.WeakHashMap;

public final class InsetsRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
