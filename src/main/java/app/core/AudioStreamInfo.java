/*
 * Immutable value type for one audio stream description that Gson fills from JSON keys such as
 * codec_name and sample_rate; sample rate and bit rate stay strings, and channels is a nullable
 * Integer. Equality, hashing and the text form cover all six fields, and a mask-driven constructor
 * lets callers leave any field out.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class AudioStreamInfo {
    public static final int $stable;
    /**
     * Gson can build instances through the no-argument constructor, which starts every field at
     * null, so any key missing from the JSON stays null.
     */
    @SerializedName("bit_rate")
    private final String bitRate;
    @SerializedName("channels")
    private final Integer channels;
    @SerializedName("codec_name")
    private final String codecName;
    @SerializedName("channel_layout")
    private final String channelLayout;
    @SerializedName("sample_rate")
    private final String sampleRate;
    @SerializedName("tags")
    private final StreamTags tags;

    static {
        $stable = 0;
    }

    /**
     * Passes mask 63 (binary 111111), which sets all six default bits, so every field becomes
     * null.
     */
    public AudioStreamInfo() {
        this(null, null, null, null, null, null, 63, null);
    }

    public final Integer getChannels() {
        return this.channels;
    }
    public final String getCodecName() {return this.codecName;}


    public AudioStreamInfo(String codecName, Integer channels, String channelLayout, String sampleRate, String bitRate, StreamTags tags) {
        this.codecName = codecName;
        this.channels = channels;
        this.channelLayout = channelLayout;
        this.sampleRate = sampleRate;
        this.bitRate = bitRate;
        this.tags = tags;
    }

    /**
     * Each mask bit replaces one parameter with null, in parameter order: codecName 1, channels 2,
     * channelLayout 4, sampleRate 8, bitRate 16, tags 32; this is not field declaration order. For
     * example, mask 5 nulls codecName and channelLayout. The marker is not read.
     */
    public AudioStreamInfo(String codecName, Integer channels, String channelLayout, String sampleRate, String bitRate, StreamTags tags, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : codecName, (mask & 2) != 0 ? null : channels, (mask & 4) != 0 ? null : channelLayout, (mask & 8) != 0 ? null : sampleRate, (mask & 16) == 0 ? bitRate : null, (mask & 0x20) == 0 ? tags : null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AudioStreamInfo)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal, so two instances with the same missing
        // fields compare equal.
        if (!Intrinsics.areEqual(this.codecName, ((AudioStreamInfo) other).codecName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.channels, ((AudioStreamInfo) other).channels)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.channelLayout, ((AudioStreamInfo) other).channelLayout)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.sampleRate, ((AudioStreamInfo) other).sampleRate)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.bitRate, ((AudioStreamInfo) other).bitRate)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.tags, ((AudioStreamInfo) other).tags)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31 (0x1F), counting null as 0;
        // with only channels = 2 set the result is 2 * 31^4 = 1847042.
        int result = (this.codecName == null ? 0 : this.codecName.hashCode()) * 0x1F;
        result = (result + (this.channels == null ? 0 : this.channels.hashCode())) * 0x1F;
        result = (result + (this.channelLayout == null ? 0 : this.channelLayout.hashCode())) * 0x1F;
        result = (result + (this.sampleRate == null ? 0 : this.sampleRate.hashCode())) * 0x1F;
        result = (result + (this.bitRate == null ? 0 : this.bitRate.hashCode())) * 0x1F;
        return result + (this.tags != null ? this.tags.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Gives text such as AudioStreamInfo(codecName=aac, channels=2, ...), with missing fields
        // printed as null.
        StringBuilder sb = new StringBuilder("AudioStreamInfo(codecName=");
        sb.append(this.codecName);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", channelLayout=");
        sb.append(this.channelLayout);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", bitRate=");
        sb.append(this.bitRate);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(")");

        return sb.toString();
    }
}
