// Stands in for foundation-layout's column measure policy bag under another of its names (see ColumnLayout).
package app.core;

public final class ColumnLayouts extends ColumnLayout {
    private ColumnLayouts() {
    }
}
