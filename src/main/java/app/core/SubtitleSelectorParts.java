/*
 * Value object holding a code, a forced flag, a label and an optional sameLangIndex. It provides
 * field-by-field equality, hashing and toString, and code, label and sameLangIndex may each be
 * null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleSelectorParts {
    public final String code;
    public final boolean forced;
    public final String label;
    public final Integer sameLangIndex;

    /**
     * Constructor order is sameLangIndex, code, label, forced, which differs from the field order.
     */
    public SubtitleSelectorParts(Integer num, String str, String str2, boolean z) {
        this.code = str;
        this.forced = z;
        this.label = str2;
        this.sameLangIndex = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SubtitleSelectorParts) {
            SubtitleSelectorParts subtitleSelectorParts = (SubtitleSelectorParts) obj;
            return Intrinsics.areEqual(this.code, subtitleSelectorParts.code) && this.forced == subtitleSelectorParts.forced && Intrinsics.areEqual(this.label, subtitleSelectorParts.label) && Intrinsics.areEqual(this.sameLangIndex, subtitleSelectorParts.sameLangIndex);
        }
        return false;
    }

    public final int hashCode() {
        String str = this.code;
        // The hash chains code, forced, label and sameLangIndex with multiplier 31, counting each
        // null as 0.
        int iCombine = HashUtils.combine((str == null ? 0 : str.hashCode()) * 31, 31, this.forced);
        String str2 = this.label;
        int iHashCode = (iCombine + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.sameLangIndex;
        return iHashCode + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "SubtitleSelectorParts(code=" + this.code + ", forced=" + this.forced + ", label=" + this.label + ", sameLangIndex=" + this.sameLangIndex + ")";
    }
}
