// Stands in for androidx.core's MenuHostHelper as the Toolbar's shrunk field e0 shows it (b = its menu providers).
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public class ToolbarProviders {
    public final Object b = new CopyOnWriteArrayList<MenuItemProvider>();
}
