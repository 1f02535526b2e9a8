/*
 * Immutable description of one stream track of a media item, its kind given by a StreamType2, with
 * codec, language, flags, picture size and audio properties. getDisplayName turns these into a
 * short label, preferring a meaningful title, then language plus codec, then the codec alone.
 * equals and hashCode cover all 17 fields, and toString prints them in constructor order.
 */
package app.core;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RemoteMediaTrack {
    public final int bitDepth;
    public final int channelCount;
    /**
     * Must be non-null: equals, hashCode and getDisplayName dereference it, and it is upper-cased
     * for labels.
     */
    public final String codec;
    public final int codecLevel;
    /**
     * Compared with Double.compare in equals, so NaN equals NaN and 0.0 differs from -0.0;
     * sampleRate follows the same rule.
     */
    public final double frameRate;
    public final int height;
    public final int id;
    public final boolean isDefault;
    public final boolean isForced;
    public final boolean isHdr;
    public final boolean isImageSubtitle;
    public final StreamType2 kind;
    /**
     * May be null; null, empty and "und" all count as no language in getDisplayName.
     */
    public final String language;
    public final double sampleRate;
    /**
     * Must be non-null, since getDisplayName trims it and equals calls title.equals.
     */
    public final String title;
    public final int width;

    public final int ordinal;

    public RemoteMediaTrack(int id, int ordinal, StreamType2 kind, String codec, int codecLevel, String title, String language, boolean isDefault, boolean isForced, boolean isImageSubtitle, int width, int height, double frameRate, int bitDepth, int channelCount, double sampleRate, boolean isHdr) {
        this.id = id;
        this.ordinal = ordinal;
        this.kind = kind;
        this.codec = codec;
        this.codecLevel = codecLevel;
        this.title = title;
        this.language = language;
        this.isDefault = isDefault;
        this.isForced = isForced;
        this.isImageSubtitle = isImageSubtitle;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitDepth = bitDepth;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.isHdr = isHdr;
    }

    public final String getDisplayName() {
        // A trimmed title wins unless it is empty or equals the codec ignoring case: title "
        // English " with codec "aac" returns "English", while title "AAC" with codec "aac" falls
        // through. Then with language null, empty or "und" the upper-cased codec is returned, such
        // as "AC3"; otherwise "ENG", " · " and "AAC" are passed to ChannelUtil.join.
        String trimmed = StringsKt.trim(this.title).toString();
        String codec = this.codec;
        if (trimmed.length() > 0 && !trimmed.equalsIgnoreCase(codec)) {
            return trimmed;
        }
        String language = this.language;
        if (language == null || language.length() == 0 || language.equals("und")) {
            // Locale.ROOT keeps upper-casing independent of the device locale, so a Turkish locale
            // does not turn i into a dotted capital.
            Locale locale = Locale.ROOT;
            return codec.toUpperCase(locale);
        }
        Locale locale2 = Locale.ROOT;
        String upperLanguage = language.toUpperCase(locale2);
        String upperCodec = codec.toUpperCase(locale2);
        return ChannelUtil.join(upperLanguage, " \u00b7 ", upperCodec);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteMediaTrack)) {
            return false;
        }
        RemoteMediaTrack remoteMediaTrack = (RemoteMediaTrack) obj;
        // This first check covers the int, enum, string and boolean fields; the double fields and
        // the remaining ints and isHdr follow in the second.
        if (this.id != remoteMediaTrack.id || this.ordinal != remoteMediaTrack.ordinal || this.kind != remoteMediaTrack.kind || !this.codec.equals(remoteMediaTrack.codec) || this.codecLevel != remoteMediaTrack.codecLevel || !this.title.equals(remoteMediaTrack.title) || !Intrinsics.areEqual(this.language, remoteMediaTrack.language) || this.isDefault != remoteMediaTrack.isDefault || this.isForced != remoteMediaTrack.isForced || this.isImageSubtitle != remoteMediaTrack.isImageSubtitle || this.width != remoteMediaTrack.width || this.height != remoteMediaTrack.height) {
            return false;
        }
        if (Double.compare(this.frameRate, remoteMediaTrack.frameRate) == 0 && this.bitDepth == remoteMediaTrack.bitDepth && this.channelCount == remoteMediaTrack.channelCount && Double.compare(this.sampleRate, remoteMediaTrack.sampleRate) == 0 && this.isHdr == remoteMediaTrack.isHdr) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, starting from id and then ordinal, through the
        // ChannelUtil and HashUtils helpers with factor 31; a null language adds 0 and isHdr is
        // added last without a further multiply.
        int result = ChannelUtil.mixInt(this.ordinal, Integer.hashCode(this.id) * 31, 31);
        result = HashUtils.combine((this.kind.hashCode() + result) * 31, 31, this.codec);
        result = HashUtils.combine(ChannelUtil.mixInt(this.codecLevel, result, 31), 31, this.title);
        String language = this.language;
        result = HashUtils.combine(HashUtils.combine(HashUtils.combine((result + (language == null ? 0 : language.hashCode())) * 31, 31, this.isDefault), 31, this.isForced), 31, this.isImageSubtitle);
        result = ChannelUtil.mixInt(this.width, result, 31);
        result = ChannelUtil.mixInt(this.height, result, 31);
        result = HashUtils.mixDouble(this.frameRate, result, 31);
        result = ChannelUtil.mixInt(this.bitDepth, result, 31);
        result = ChannelUtil.mixInt(this.channelCount, result, 31);
        result = HashUtils.mixDouble(this.sampleRate, result, 31);
        return Boolean.hashCode(this.isHdr) + result;
    }

    @Override
    public final String toString() {
        int ordinal = this.ordinal;
        StringBuilder sb = new StringBuilder("RemoteMediaTrack(id=");
        sb.append(this.id);
        sb.append(", ordinal=");
        sb.append(ordinal);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", codec=");
        sb.append(this.codec);
        sb.append(", codecLevel=");
        sb.append(this.codecLevel);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", isForced=");
        sb.append(this.isForced);
        sb.append(", isImageSubtitle=");
        sb.append(this.isImageSubtitle);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", frameRate=");
        sb.append(this.frameRate);
        sb.append(", bitDepth=");
        sb.append(this.bitDepth);
        sb.append(", channelCount=");
        sb.append(this.channelCount);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        // The label reads isHDR although the field is isHdr.
        sb.append(", isHDR=");
        sb.append(this.isHdr);
        sb.append(")");
        return sb.toString();
    }
}
