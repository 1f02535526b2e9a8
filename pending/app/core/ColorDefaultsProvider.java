/*
 * Context element whose default color accessor returns ColorDefaults.DEFAULT unless an implementer
 * overrides it.
 */
package app.core;

public interface ColorDefaultsProvider extends ContextElement {
    default PlayerUi getDefaultColor() {
        return ColorDefaults.DEFAULT;
    }
}
