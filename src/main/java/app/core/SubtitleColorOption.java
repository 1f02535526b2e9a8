/*
 * Value object for one subtitle color choice: a string key, a label resource id and a packed long
 * color, compared through ColorComparison.
 */
package app.core;

public class SubtitleColorOption {
    public final long color;
    public final String key;
    public final int labelRes;

    public SubtitleColorOption(int labelRes, long color, String key) {
        this.key = key;
        this.labelRes = labelRes;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleColorOption)) {
            return false;
        }
        SubtitleColorOption subtitleColorOption = (SubtitleColorOption) other;
        // Equal only when key, labelRes and color all match; key must be non-null, because
        // key.equals is called on it.
        if (this.key.equals(subtitleColorOption.key) && this.labelRes == subtitleColorOption.labelRes) {
            long j = subtitleColorOption.color;
            int i = ColorConstants.DEFAULT;
            if (ColorComparison.equal(this.color, j)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines key, labelRes and color in that order, which are the same fields equals checks.
        int iHashCode = this.key.hashCode() * 31;
        int mixed = ChannelUtil.mixInt(this.labelRes, iHashCode, 31);
        int i = ColorConstants.DEFAULT;
        return Long.hashCode(this.color) + mixed;
    }

    @Override
    public final String toString() {
        // ColorConstants.describe turns the color into text for the output.
        String colorText = ColorConstants.describe(this.color);
        return StringBuilderFinisher.finish(StringBuilderUtils.start("SubtitleColorOption(key=", this.key, ", labelRes=", this.labelRes, ", color="), colorText, ")");
    }
}
