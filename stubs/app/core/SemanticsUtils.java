// Stands in for a shrunk semantics helper that ActionDispatcher kinds 6 and 7 call on the value they receive; which
// semantics setter it was can't be told from the calls, so it sets nothing here.
package app.core;

public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    public static void apply(Event receiver) {
    }
}
