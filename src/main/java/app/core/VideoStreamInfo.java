/*
 * A Gson-mapped description of one video stream: ten nullable fields, each bound by
 * @SerializedName to a JSON key, with value equality, hashing and a readable toString over all
 * ten. The masked constructor nulls any parameter whose bit is set, and the no-argument
 * constructor uses it with every bit set. Only codecName and width have getters.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoStreamInfo {
    public static final int $stable = 8;

    @SerializedName("bit_rate")
    private final String bitRate;

    @SerializedName("codec_name")
    private final String codecName;

    @SerializedName("color_primaries")
    private final String colorPrimaries;

    @SerializedName("color_space")
    private final String colorSpace;

    @SerializedName("color_transfer")
    private final String colorTransfer;

    @SerializedName("height")
    private final Integer height;

    /**
     * Stored as the raw string from the "r_frame_rate" key; nothing here parses it.
     */
    @SerializedName("r_frame_rate")
    private final String frameRate;

    @SerializedName("profile")
    private final String profile;

    /**
     * Kept as the list of maps Gson builds from the JSON, with keys and value types as the JSON
     * gives them.
     */
    @SerializedName("side_data_list")
    private final List<Map<String, Object>> sideDataList;

    @SerializedName("width")
    private final Integer width;

    public VideoStreamInfo() {
        // Mask 1023 has all ten low bits set, so every field ends up null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public VideoStreamInfo(String codecName, Integer width, Integer height, String bitRate, String frameRate, String profile, String colorTransfer, String colorPrimaries, String colorSpace, List<? extends Map<String, ? extends Object>> sideDataList) {
        this.codecName = codecName;
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.frameRate = frameRate;
        this.profile = profile;
        this.colorTransfer = colorTransfer;
        this.colorPrimaries = colorPrimaries;
        this.colorSpace = colorSpace;
        // The list is cast to the field's type, not copied.
        this.sideDataList = (List<Map<String, Object>>) (List) sideDataList;
    }

    public final String getCodecName() {
        return this.codecName;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public int hashCode() {
        // Folds the ten fields in declaration order with a multiplier of 31, counting null as 0,
        // so an instance with all fields null hashes to 0; it covers the same fields equals
        // compares.
        String codecName = this.codecName;
        int hash = (codecName == null ? 0 : codecName.hashCode()) * 31;
        Integer width = this.width;
        int hash2 = (hash + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        int hash3 = (hash2 + (height == null ? 0 : height.hashCode())) * 31;
        String bitRate = this.bitRate;
        int hash4 = (hash3 + (bitRate == null ? 0 : bitRate.hashCode())) * 31;
        String frameRate = this.frameRate;
        int hash5 = (hash4 + (frameRate == null ? 0 : frameRate.hashCode())) * 31;
        String profile = this.profile;
        int hash6 = (hash5 + (profile == null ? 0 : profile.hashCode())) * 31;
        String colorTransfer = this.colorTransfer;
        int hash7 = (hash6 + (colorTransfer == null ? 0 : colorTransfer.hashCode())) * 31;
        String colorPrimaries = this.colorPrimaries;
        int hash8 = (hash7 + (colorPrimaries == null ? 0 : colorPrimaries.hashCode())) * 31;
        String colorSpace = this.colorSpace;
        int hash9 = (hash8 + (colorSpace == null ? 0 : colorSpace.hashCode())) * 31;
        List<Map<String, Object>> sideDataList = this.sideDataList;
        return hash9 + (sideDataList != null ? sideDataList.hashCode() : 0);
    }

    public String toString() {
        String codecName = this.codecName;
        Integer width = this.width;
        Integer height = this.height;
        String bitRate = this.bitRate;
        String frameRate = this.frameRate;
        String profile = this.profile;
        String colorTransfer = this.colorTransfer;
        String colorPrimaries = this.colorPrimaries;
        String colorSpace = this.colorSpace;
        List<Map<String, Object>> sideDataList = this.sideDataList;
        StringBuilder builder = new StringBuilder("VideoStreamInfo(codecName=");
        builder.append(codecName);
        builder.append(", width=");
        builder.append(width);
        builder.append(", height=");
        builder.append(height);
        builder.append(", bitRate=");
        builder.append(bitRate);
        builder.append(", frameRate=");
        // The arguments alternate between a value and the label that comes next, in the order the
        // output needs.
        StringUtils.appendFields(builder, frameRate, ", profile=", profile, ", colorTransfer=");
        StringUtils.appendFields(builder, colorTransfer, ", colorPrimaries=", colorPrimaries, ", colorSpace=");
        builder.append(colorSpace);
        builder.append(", sideDataList=");
        builder.append(sideDataList);
        builder.append(")");
        return builder.toString();
    }

    public VideoStreamInfo(String codecName, Integer width, Integer height, String bitRate, String frameRate, String profile, String colorTransfer, String colorPrimaries, String colorSpace, List sideDataList, int mask, DefaultConstructorMarker marker) {
        // Bit k of mask nulls the k-th parameter in declaration order: 1 is codecName, 2 width, 4
        // height, up to 512 for sideDataList; e.g. mask 6 nulls width and height and keeps the
        // rest. The marker is not read.
        this((mask & 1) != 0 ? null : codecName, (mask & 2) != 0 ? null : width, (mask & 4) != 0 ? null : height, (mask & 8) != 0 ? null : bitRate, (mask & 16) != 0 ? null : frameRate, (mask & 32) != 0 ? null : profile, (mask & 64) != 0 ? null : colorTransfer, (mask & 128) != 0 ? null : colorPrimaries, (mask & 256) != 0 ? null : colorSpace, (mask & 512) != 0 ? null : sideDataList);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoStreamInfo)) {
            return false;
        }
        VideoStreamInfo videoStreamInfo = (VideoStreamInfo) other;
        // Intrinsics.areEqual treats two nulls as equal, so two default instances are equal;
        // sideDataList is compared through List.equals.
        return Intrinsics.areEqual(this.codecName, videoStreamInfo.codecName) && Intrinsics.areEqual(this.width, videoStreamInfo.width) && Intrinsics.areEqual(this.height, videoStreamInfo.height) && Intrinsics.areEqual(this.bitRate, videoStreamInfo.bitRate) && Intrinsics.areEqual(this.frameRate, videoStreamInfo.frameRate) && Intrinsics.areEqual(this.profile, videoStreamInfo.profile) && Intrinsics.areEqual(this.colorTransfer, videoStreamInfo.colorTransfer) && Intrinsics.areEqual(this.colorPrimaries, videoStreamInfo.colorPrimaries) && Intrinsics.areEqual(this.colorSpace, videoStreamInfo.colorSpace) && Intrinsics.areEqual(this.sideDataList, videoStreamInfo.sideDataList);
    }
}
