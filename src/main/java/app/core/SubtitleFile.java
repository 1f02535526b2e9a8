package app.core;

import com.google.gson.annotations.SerializedName;

/** One downloadable file of an OpenSubtitles result: its file id (what a download asks for), CD number and name. */
public final class SubtitleFile {
    @SerializedName("file_id")
    private final Integer fileId;
    @SerializedName("cd_number")
    private final Integer cdNumber;
    @SerializedName("file_name")
    private final String fileName;

    public SubtitleFile(Integer fileId, Integer cdNumber, String fileName) {
        this.fileId = fileId;
        this.cdNumber = cdNumber;
        this.fileName = fileName;
    }

    public Integer getFileId() {
        return fileId;
    }

    public Integer getCdNumber() {
        return cdNumber;
    }

    public String getFileName() {
        return fileName;
    }
}
