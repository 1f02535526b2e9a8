// Stands in for foundation-layout's row measure policy bag under another of its names (see RowLayout).
package app.core;

public final class RowLayouts extends RowLayout {
    private RowLayouts() {
    }
}
