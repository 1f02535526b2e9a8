// Stands in for the drag gesture configuration the text field's drag modifier reads before building itself (the
// library's defaults; nothing is read from it).
package app.core;

public final class DragConfig {
    DragConfig() {
    }
}
