package app.core;

import com.google.gson.annotations.SerializedName;

/** Who uploaded an OpenSubtitles result: id, name and rank. */
public final class UploaderInfo {
    @SerializedName("uploader_id")
    private final Integer uploaderId;
    @SerializedName("name")
    private final String name;
    @SerializedName("rank")
    private final String rank;

    public UploaderInfo(Integer uploaderId, String name, String rank) {
        this.uploaderId = uploaderId;
        this.name = name;
        this.rank = rank;
    }

    public Integer getUploaderId() {
        return uploaderId;
    }

    public String getName() {
        return name;
    }

    public String getRank() {
        return rank;
    }
}
