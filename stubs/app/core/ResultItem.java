// Stands in for the element type of a reported result's items (ResultHolder.items): the suppressed-result helper
// only checks each item's type.
package app.core;

public final class ResultItem {
    private ResultItem() {
    }
}
