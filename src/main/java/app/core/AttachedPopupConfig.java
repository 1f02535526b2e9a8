/*
 * Describes an attached popup whose settings are fixed rather than stored. toString reports
 * alwaysMinimize=false with ComposeColors.I for both alignments, and hashCode is built only from
 * constants.
 */
package app.core;

public final class AttachedPopupConfig {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachedPopupConfig)) {
            return false;
        }
        // The comparison reads nothing from obj, only ComposeColors.I against itself, so the
        // result does not depend on which instances are compared.
        nb0 alignment = ComposeColors.I;
        return alignment.equals(alignment) && alignment.equals(alignment);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + StringBuilderUtils.hashFloat(-1.0f, Boolean.hashCode(false) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + ComposeColors.I + ", expandedAlignment=" + ComposeColors.I + ')';
    }
}
