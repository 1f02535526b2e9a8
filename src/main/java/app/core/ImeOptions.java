/*
 * Immutable set of keyboard options for a text field, compared by value. equals checks all six
 * fields, hashCode folds them in a fixed order, and toString spells the integer codes out through
 * name helpers.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ImeOptions {

    /**
     * The shared default is not single-line, has auto-correct on and uses the default hint locale
     * list.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, HintLocaleList.DEFAULT);

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final HintLocaleList hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, HintLocaleList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImeOptions) {
                ImeOptions that = (ImeOptions) other;
                // hintLocales is compared with Intrinsics.areEqual, which also treats two nulls as
                // equal, while the other five fields use ==.
                if (this.singleLine == that.singleLine && this.capitalization == that.capitalization && this.autoCorrect == that.autoCorrect && this.keyboardType == that.keyboardType && this.imeAction == that.imeAction && Intrinsics.areEqual(this.hintLocales, that.hintLocales)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int singleLineHash = Boolean.hashCode(this.singleLine);
        int value = this.capitalization;
        int result = ChannelUtil.mixInt(value, singleLineHash * 31, 31);
        boolean autoCorrect = this.autoCorrect;
        value = this.keyboardType;
        int imeAction = this.imeAction;
        int localesHash = this.hintLocales.locales.hashCode();
        // The hash is built from the same fields equals checks, with the hash of
        // hintLocales.locales added at the end. Equal options therefore give equal hashes as long
        // as equal HintLocaleList values have equal locales.
        return ChannelUtil.mixInt(imeAction, ChannelUtil.mixInt(value, HashUtils.combine(result, 31, autoCorrect), 31), 961) + localesHash;
    }

    @Override
    public final String toString() {
        String capitalizationText = CapitalizationNames.describe(this.capitalization);
        String keyboardTypeText = KeyboardTypeNames.describe(this.keyboardType);
        String imeActionText = ImeActionNames.describe(this.imeAction);
        // platformImeOptions is always printed as null because this class holds no such field.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + capitalizationText + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + keyboardTypeText + ", imeAction=" + imeActionText + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ")";
    }
}
