/*
 * Value pairing a label with an action, compared and hashed on both fields. Either field may be
 * null; null equals only null and hashes as 0.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final String label;
    public final Marker15 action;

    public AccessibilityAction(String label, Marker15 action) {
        this.label = label;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        return Intrinsics.areEqual(this.label, accessibilityAction.label) && Intrinsics.areEqual(this.action, accessibilityAction.action);
    }

    public final int hashCode() {
        String str = this.label;
        // The label hash is multiplied by 31 and the action hash is added. For example, a null
        // label with an action hashing to 7 gives 7.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        Marker15 marker = this.action;
        return iHashCode + (marker != null ? marker.hashCode() : 0);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
