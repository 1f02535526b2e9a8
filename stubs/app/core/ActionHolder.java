// Stands in for Compose's AccessibilityAction as the decompiled semantics copies read it: a label and the action
// (a Function, null when the node gives none).
package app.core;

public final class ActionHolder {
    public final String label;
    public final Object action;

    public ActionHolder(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    /** A SettingsScreenLambda row icon (built by no live file): refused. */
    public static androidx.compose.ui.graphics.vector.ImageVector scheduleIcon() {
        throw new UnsupportedOperationException();
    }
}
