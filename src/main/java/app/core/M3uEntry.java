/*
 * Immutable record of one playlist entry: its tvg attributes, display name, logo, group, URL,
 * duration and content type. Static sets of VOD and live file extensions and a season/episode
 * regex are exposed through static getters for other code to classify entries. equals and hashCode
 * cover all thirteen fields, while urlHashCode keys on the URL alone. getExtension pulls a
 * lower-case extension out of the URL path in the same form as the two extension sets.
 */
package app.core;

import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class M3uEntry {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    /**
     * Lower-case with no leading dot, the same form getExtension returns, so the two can be
     * compared directly.
     */
    private static final Set<String> VOD_EXTENSIONS = SetsKt.setOf(new String[]{"mp4", "mkv", "avi", "mov", "wmv", "webm",
            "m4v", "mpg", "mpeg", "3gp", "ogv"});

    /**
     * Shares no entry with VOD_EXTENSIONS, so any one extension belongs to at most one of the two
     * sets.
     */
    private static final Set<String> LIVE_EXTENSIONS = SetsKt.setOf(new String[]{"m3u8", "ts", "m3u", "mpd"});

    /**
     * Matches markers such as "S01E05" or "s2e113": group 1 holds the one- or two-digit season and
     * group 2 the one- to three-digit episode; with no anchors, a find can hit inside a longer
     * title.
     */
    private static final Regex SERIES_PATTERN = new Regex("[Ss](\\d{1,2})[Ee](\\d{1,3})");

    private final String tvgId;

    private final String tvgName;

    private final String name;

    private final String logo;

    private final String groupTitle;

    private final String url;

    /**
     * Set to -1 by the defaulting constructor when bit 0x40 is set.
     */
    private final int duration;

    private final String tvgCountry;

    private final String tvgLanguage;

    private final String tvgShift;

    /**
     * Boxed and nullable; the defaulting constructor sets it to null under bit 0x400.
     */
    private final Integer channelNumber;

    private final boolean radioFlag;

    /**
     * Must not be null: hashCode calls its hashCode with no null check.
     */
    private final ChannelType contentType;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Stores every argument as given with no checks; url must not be null, because urlHashCode
     * dereferences it directly.
     */
    public M3uEntry(String tvgId, String tvgName, String name, String logo, String groupTitle, String url, int duration, String tvgCountry, String tvgLanguage, String tvgShift, Integer channelNumber, boolean radioFlag, ChannelType contentType) {
        this.tvgId = tvgId;
        this.tvgName = tvgName;
        this.name = name;
        this.logo = logo;
        this.groupTitle = groupTitle;
        this.url = url;
        this.duration = duration;
        this.tvgCountry = tvgCountry;
        this.tvgLanguage = tvgLanguage;
        this.tvgShift = tvgShift;
        this.channelNumber = channelNumber;
        this.radioFlag = radioFlag;
        this.contentType = contentType;
    }

    // Each bit set in mask replaces the matching trailing argument with its default value.
    public M3uEntry(String tvgId, String tvgName, String name, String logo, String groupTitle, String url, int duration, String tvgCountry, String tvgLanguage, String tvgShift, Integer channelNumber, boolean radioFlag, ChannelType contentType, int mask, DefaultConstructorMarker marker) {
        // Only bits 0x40 to 0x1000 are tested, so the first six arguments are always used as
        // passed. For example, mask 0x440 gives duration -1 and channelNumber null while keeping
        // the other passed values, and bit 0x1000 swaps contentType for ChannelType.UNKNOWN.
        this(tvgId, tvgName, name, logo, groupTitle, url, (mask & 0x40) != 0 ? -1 : duration, (mask & 0x80) != 0 ? null : tvgCountry,
                (mask & 0x100) != 0 ? null : tvgLanguage, (mask & 0x200) != 0 ? null : tvgShift, (mask & 0x400) != 0 ? null : channelNumber,
                (mask & 0x800) != 0 ? false : radioFlag, (mask & 0x1000) != 0 ? ChannelType.UNKNOWN : contentType);
    }

    public static final Set<String> getLiveExtensions() {
        return LIVE_EXTENSIONS;
    }

    public static final Regex getSeriesPattern() {
        return SERIES_PATTERN;
    }

    public static final Set<String> getVodExtensions() {
        return VOD_EXTENSIONS;
    }

    /**
     * Hashes only the URL, so entries that differ in any other field but share a URL return the
     * same value here, unlike hashCode.
     */
    public final int urlHashCode() {
        return this.url.hashCode();
    }

    public final Integer getChannelNumber() {
        return this.channelNumber;
    }

    public final boolean equals(Object obj) {
        // The same reference short-circuits straight to true.
        if (this != obj) {
            if (!(obj instanceof M3uEntry)) {
                return false;
            }
            M3uEntry m3uEntry = (M3uEntry) obj;
            // Strings and channelNumber go through null-tolerant areEqual, duration and radioFlag
            // are compared by value, and contentType by reference; the first mismatch returns
            // false.
            if (!Intrinsics.areEqual(this.tvgId, m3uEntry.tvgId) || !Intrinsics.areEqual(this.tvgName, m3uEntry.tvgName) || !Intrinsics.areEqual(this.name, m3uEntry.name) || !Intrinsics.areEqual(this.logo, m3uEntry.logo) || !Intrinsics.areEqual(this.groupTitle, m3uEntry.groupTitle) || !Intrinsics.areEqual(this.url, m3uEntry.url) || this.duration != m3uEntry.duration || !Intrinsics.areEqual(this.tvgCountry, m3uEntry.tvgCountry) || !Intrinsics.areEqual(this.tvgLanguage, m3uEntry.tvgLanguage) || !Intrinsics.areEqual(this.tvgShift, m3uEntry.tvgShift) || !Intrinsics.areEqual(this.channelNumber, m3uEntry.channelNumber) || this.radioFlag != m3uEntry.radioFlag || this.contentType != m3uEntry.contentType) {
                return false;
            }
        }
        return true;
    }

    public final ChannelType getContentType() {
        return this.contentType;
    }

    public final String getGroupTitle() {
        return this.groupTitle;
    }

    public final String getLogo() {
        return this.logo;
    }

    /**
     * A 31-multiplier chain over exactly the fields equals compares, so equal entries always hash
     * equal. A null string or null channelNumber adds 0 before its multiply, and the helper calls
     * fold in name, url, duration and radioFlag.
     */
    public final int hashCode() {
        int result = (this.tvgId == null ? 0 : this.tvgId.hashCode()) * 31;
        result = HashCodeUtils.mixString((result + (this.tvgName == null ? 0 : this.tvgName.hashCode())) * 31, 31, this.name);
        result = (result + (this.logo == null ? 0 : this.logo.hashCode())) * 31;
        result = HashCodeUtils.mixString((result + (this.groupTitle == null ? 0 : this.groupTitle.hashCode())) * 31, 31, this.url);
        result = IntHashUtils.mixInt(this.duration, result, 31);
        result = (result + (this.tvgCountry == null ? 0 : this.tvgCountry.hashCode())) * 31;
        result = (result + (this.tvgLanguage == null ? 0 : this.tvgLanguage.hashCode())) * 31;
        result = (result + (this.tvgShift == null ? 0 : this.tvgShift.hashCode())) * 31;
        result = HashCodeUtils.mixBoolean((result + (this.channelNumber == null ? 0 : this.channelNumber.hashCode())) * 31, 31, this.radioFlag);
        // contentType is added last, with no final multiply.
        return this.contentType.hashCode() + result;
    }

    public final String getName() {
        return this.name;
    }

    // Lower-cased file extension of the URL path, or null when the file name has none.
    public final String getExtension() {
        String path = StringsKt.substringBefore(this.url, "?", this.url);
        String fileName = StringsKt.substringAfterLast(path, "/", path);
        if (!StringsKt.contains(fileName, ".", false)) {
            return null;
        }
        // "Show.S01E02.MKV" gives "mkv", and Locale.ROOT keeps the lowering the same on every
        // device language. A name ending in a dot, such as "file.", gives an empty string rather
        // than null.
        return StringsKt.substringAfterLast(fileName, ".", fileName).toLowerCase(Locale.ROOT);
    }

    public final String getTvgId() {
        return this.tvgId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String toString() {
        String tvgId = this.tvgId;
        String tvgName = this.tvgName;
        String name = this.name;
        String logo = this.logo;
        String groupTitle = this.groupTitle;
        String url = this.url;
        int duration = this.duration;
        String tvgCountry = this.tvgCountry;
        String tvgLanguage = this.tvgLanguage;
        String tvgShift = this.tvgShift;
        Integer channelNumber = this.channelNumber;
        boolean radioFlag = this.radioFlag;
        ChannelType contentType = this.contentType;
        // The helpers append value and label pairs in field order, giving the data-class style
        // "M3uEntry(tvgId=..., ..., contentType=...)".
        StringBuilder builder = StringBuilderUtils.start("M3uEntry(tvgId=", tvgId, ", tvgName=", tvgName, ", name=");
        StringBuilderUtils.appendPair(builder, name, ", logo=", logo, ", groupTitle=");
        StringBuilderUtils.appendPair(builder, groupTitle, ", url=", url, ", duration=");
        builder.append(duration);
        builder.append(", tvgCountry=");
        builder.append(tvgCountry);
        builder.append(", tvgLanguage=");
        StringBuilderUtils.appendPair(builder, tvgLanguage, ", tvgShift=", tvgShift, ", channelNumber=");
        builder.append(channelNumber);
        builder.append(", radioFlag=");
        builder.append(radioFlag);
        builder.append(", contentType=");
        builder.append(contentType);
        builder.append(")");
        return builder.toString();
    }
}
