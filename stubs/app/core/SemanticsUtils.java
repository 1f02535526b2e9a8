// Stands in for a shrunk semantics helper that ActionDispatcher kinds 6 and 7 call on the value they receive; which
// semantics setter it was can't be told from the calls, so it sets nothing here.
package app.core;

public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    public static void apply(Event receiver) {
    }

    // DispatchFunction 14 sets an int semantics property (an index or role) to 0 on the receiver; no caller builds
    // DispatchFunction kind 14 (only kind 6 is built), so this dead kind's target refuses to run.
    public static void setIndex(Event receiver, int value) {
        throw new UnsupportedOperationException("SemanticsUtils.setIndex: DispatchFunction kind 14 is built by no caller");
    }
}
