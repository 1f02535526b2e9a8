// Stands in for the shrunk hand-off of an autofilled text to its Compose node; the nodes here hold no fill callback,
// so a fill changes nothing.
package app.core;

public final class AutofillFillHandler {
    private AutofillFillHandler() {
    }

    public static void onFill() {
    }
}
