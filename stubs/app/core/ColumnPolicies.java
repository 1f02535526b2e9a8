// Stands in for another shrunk bag of foundation-layout's Column measure policy helpers: the members of
// ColumnLayout, which hand on to the real policy.
package app.core;

public final class ColumnPolicies extends ColumnLayout {
    private ColumnPolicies() {
    }
}
