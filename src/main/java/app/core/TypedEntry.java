/*
 * Base class fixing a route, an ImageVector and an int priority at construction; the label
 * argument is stored as route.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class TypedEntry {
    public final String route;
    public final ImageVector kind;
    public final int priority;

    public TypedEntry(String label, ImageVector kind, int priority) {
        this.route = label;
        this.kind = kind;
        this.priority = priority;
    }
}
