// Stands in for another shrunk bag of foundation-layout's Row measure policy helpers: the members of
// RowLayout, which hand on to the real policy.
package app.core;

public final class RowPolicies extends RowLayout {
    private RowPolicies() {
    }
}
