/*
 * Holds one radio station as an immutable value and turns it into a Channel2 entry through
 * toEntity. Equality, hashing and the text form all cover the same eleven fields in the same
 * order. A mask constructor puts defaults in place of chosen arguments, and the no-argument
 * constructor uses it with every bit set.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RadioStation {
    public static final int $stable = 0;
    public static final RadioStation.Companion Companion = new RadioStation.Companion(null);
    /**
     * Type given to each entity built by toEntity.
     */
    public static final String STREAM_TYPE = "radio";
    public static final String CATEGORY_PREFIX = "radio";
    /**
     * Category toEntity falls back to when the station has no usable country code.
     */
    public static final String CATEGORY_ID = "radio";
    /**
     * Every field is final and set once by a constructor; bitrate and votes are boxed, so like the
     * strings they may be null, while syntheticStreamId is a plain int.
     */
    private final String stationUuid;
    private final int syntheticStreamId;
    private final String name;
    private final String streamUrl;
    private final String favicon;
    private final String countryCode;
    private final String codec;
    private final Integer bitrate;
    private final String tags;
    private final Integer votes;
    private final String normalizedName;

    public RadioStation() {
        // Mask 2047 sets all eleven bits (1 + 2 + ... + 1024), so every argument is replaced: an
        // empty stationUuid, stream id 0 and every other field null.
        this(null, 0, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public RadioStation(String stationUuid, int syntheticStreamId, String name, String streamUrl, String favicon,
                        String countryCode, String codec, Integer bitrate, String tags, Integer votes, String normalizedName) {
        this.stationUuid = stationUuid;
        this.syntheticStreamId = syntheticStreamId;
        this.name = name;
        this.streamUrl = streamUrl;
        this.favicon = favicon;
        this.countryCode = countryCode;
        this.codec = codec;
        this.bitrate = bitrate;
        this.tags = tags;
        this.votes = votes;
        this.normalizedName = normalizedName;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public RadioStation(String stationUuid, int syntheticStreamId, String name, String streamUrl, String favicon,
                        String countryCode, String codec, Integer bitrate, String tags, Integer votes,
                        String normalizedName, int mask, DefaultConstructorMarker marker) {
        // Bit value 2^n matches the n-th argument counting from 0: mask 5 = 1 + 4 resets
        // stationUuid to an empty string and name to null and keeps the rest. The marker argument
        // is never read.
        this(
                (mask & 1) != 0 ? "" : stationUuid,
                (mask & 2) != 0 ? 0 : syntheticStreamId,
                (mask & 4) != 0 ? null : name,
                (mask & 8) != 0 ? null : streamUrl,
                (mask & 16) != 0 ? null : favicon,
                (mask & 32) != 0 ? null : countryCode,
                (mask & 64) != 0 ? null : codec,
                (mask & 128) != 0 ? null : bitrate,
                (mask & 256) != 0 ? null : tags,
                (mask & 512) != 0 ? null : votes,
                (mask & 1024) != 0 ? null : normalizedName
        );
    }

    public final Integer getBitrate() {
        return this.bitrate;
    }

    public final String getCodec() {
        return this.codec;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getFavicon() {
        return this.favicon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNormalizedName() {
        return this.normalizedName;
    }

    public final String getStationUuid() {
        return this.stationUuid;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final int getSyntheticStreamId() {
        return this.syntheticStreamId;
    }

    public final String getTags() {
        return this.tags;
    }

    public final Integer getVotes() {
        return this.votes;
    }

    /**
     * Converts this station to a channel entry.
     */
    public final Channel2 toEntity() {
        // Only stream id, name, favicon, category, stream URL and normalized name come from the
        // station, with normalizedName filling two slots; the other arguments are constants or
        // null. The category is HashUtils.concat of "radio_" and the country code when that code
        // is non-null and not blank, else CATEGORY_ID, so both null and "  " fall back.
        return new Channel2(
                0L,
                this.syntheticStreamId,
                null,
                this.name,
                STREAM_TYPE,
                this.favicon,
                null,
                null,
                null,
                this.countryCode != null && !StringsKt.isBlank(this.countryCode)
                        ? HashUtils.concat("radio_", this.countryCode) : CATEGORY_ID,
                null,
                null,
                this.streamUrl,
                this.normalizedName,
                this.normalizedName,
                0L,
                36292,
                null
        );
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference is equal at once; any other type, and null, is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioStation)) {
            return false;
        }
        RadioStation radioStation = (RadioStation) other;
        // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.stationUuid, radioStation.stationUuid)) {
            return false;
        }
        if (this.syntheticStreamId != radioStation.syntheticStreamId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, radioStation.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamUrl, radioStation.streamUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favicon, radioStation.favicon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, radioStation.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codec, radioStation.codec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitrate, radioStation.bitrate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, radioStation.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.votes, radioStation.votes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.normalizedName, radioStation.normalizedName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the UUID hash times 31 combined with the stream id through
        // ChannelUtil.mixInt, then folds each later field as (previous + fieldHash) * 31, using 0
        // for null; a null name leaves afterName at result * 31. Any field added to or dropped
        // from equals must be changed here too.
        int result = ChannelUtil.mixInt(this.syntheticStreamId, this.stationUuid.hashCode() * 31, 31);
        int lastHash = 0;
        String name = this.name;
        int afterName = (result + (name == null ? 0 : name.hashCode())) * 31;
        String streamUrl = this.streamUrl;
        int afterStreamUrl = (afterName + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        String favicon = this.favicon;
        int afterFavicon = (afterStreamUrl + (favicon == null ? 0 : favicon.hashCode())) * 31;
        String countryCode = this.countryCode;
        int afterCountryCode = (afterFavicon + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String codec = this.codec;
        int afterCodec = (afterCountryCode + (codec == null ? 0 : codec.hashCode())) * 31;
        Integer bitrate = this.bitrate;
        int afterBitrate = (afterCodec + (bitrate == null ? 0 : bitrate.hashCode())) * 31;
        String tags = this.tags;
        int afterTags = (afterBitrate + (tags == null ? 0 : tags.hashCode())) * 31;
        Integer votes = this.votes;
        int afterVotes = (afterTags + (votes == null ? 0 : votes.hashCode())) * 31;
        String normalizedName = this.normalizedName;
        // normalizedName, the last field, is added without the final multiply by 31.
        if (normalizedName != null) {
            lastHash = normalizedName.hashCode();
        }
        return afterVotes + lastHash;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals and handed with their labels, in field order, to the builder
        // helpers; the text begins with "Radio(stationUuid=" and the closing ")" goes to finish.
        String stationUuid = this.stationUuid;
        int syntheticStreamId = this.syntheticStreamId;
        String name = this.name;
        String streamUrl = this.streamUrl;
        String favicon = this.favicon;
        String countryCode = this.countryCode;
        String codec = this.codec;
        Integer bitrate = this.bitrate;
        String tags = this.tags;
        Integer votes = this.votes;
        String normalizedName = this.normalizedName;
        StringBuilder builder = StringFormatUtil.startBuilder("Radio(stationUuid=", stationUuid, ", syntheticStreamId=",
                syntheticStreamId, ", name=");
        StringFormatUtil.appendFields(builder, name, ", streamUrl=", streamUrl, ", favicon=");
        StringFormatUtil.appendFields(builder, favicon, ", countryCode=", countryCode, ", codec=");
        return StringBuilderUtil.finish(builder.append(codec).append(", bitrate=").append(bitrate).append(", tags=")
                .append(tags).append(", votes=").append(votes).append(", normalizedName="), normalizedName, ")");
    }

    /**
     * Carries no state; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
