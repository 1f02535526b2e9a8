// Stands in for a shrunk bag of drag helpers as the text field's drag modifier reads it: the default configuration.
package app.core;

public final class DragModifiers {
    public static final DragConfig defaultConfig = new DragConfig();

    private DragModifiers() {
    }
}
