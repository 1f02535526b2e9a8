/*
 * Value type pairing a resize-mode key with two int resource ids, one for a label and one for a
 * description; equality, hashing and text use all three fields.
 */
package app.core;

public final class ResizeModeOption {
    public final String key;
    public final int labelRes;
    public final int descriptionRes;

    public ResizeModeOption(String key, int labelRes, int descriptionRes) {
        this.key = key;
        this.labelRes = labelRes;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResizeModeOption option) {
                // key must be non-null, since equals and hashCode call methods on it directly.
                return key.equals(option.key) &&
                        labelRes == option.labelRes &&
                        descriptionRes == option.descriptionRes;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        result = ChannelUtil.mixInt(labelRes, result, 31);
        return result + Integer.hashCode(descriptionRes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderUtils.start("ResizeModeOption(key=", key, ", labelRes=", labelRes, ", descriptionRes=");
        return HashUtils.finishWithInt(descriptionRes, ")", sb);
    }
}
