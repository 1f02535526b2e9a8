// Stands in for a shrunk semantics helper that ActionDispatcher kinds 6 and 7 call on the value they receive; which
// semantics setter it was can't be told from the calls, so it sets nothing here.
package app.core;

public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    public static void apply(Event receiver) {
    }

    // DispatchFunction 14 sets an int semantics property (an index or role) to 0 on the receiver; as with apply, which
    // property can't be told, so nothing is set.
    public static void setIndex(Event receiver, int value) {
    }
}
