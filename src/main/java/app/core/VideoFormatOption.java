/*
 * Value holder that pairs a mode string with label and description resource ids. Equality, hashing
 * and text output are all built from these three fields.
 */
package app.core;

public final class VideoFormatOption {
    public final String mode;
    public final int labelRes;
    public final int descriptionRes;

    public VideoFormatOption(String mode, int labelRes, int descriptionRes) {
        this.mode = mode;
        this.labelRes = labelRes;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoFormatOption) {
                VideoFormatOption videoFormatOption = (VideoFormatOption) obj;
                // Mode is compared by content with String.equals, and both ids by value.
                if (this.mode.equals(videoFormatOption.mode) && this.labelRes == videoFormatOption.labelRes && this.descriptionRes == videoFormatOption.descriptionRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The mode hash is multiplied by 31 and mixed with labelRes through ChannelUtil.mixInt,
        // and then descriptionRes is added; Integer.hashCode returns the int itself.
        return Integer.hashCode(this.descriptionRes) + ChannelUtil.mixInt(this.labelRes, this.mode.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The builder starts with the mode and labelRes parts, and finishWithInt then appends
        // descriptionRes and the closing parenthesis.
        StringBuilder builder = StringBuilders.start("VideoFormatOption(mode=", this.mode, ", labelRes=", this.labelRes, ", descriptionRes=");
        return HashUtils.finishWithInt(this.descriptionRes, ")", builder);
    }
}
