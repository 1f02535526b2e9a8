/*
 * Holds one downloadable asset as Gson reads it from the feed's JSON, each field bound to its
 * snake_case key by @SerializedName and exposed through read-only getters.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

/** A file attached to a release of the app's releases feed (the APKs per ABI / flavour). */
public final class ReleaseAsset {
    @SerializedName("name")
    private final String name;
    @SerializedName("browser_download_url")
    private final String browserDownloadUrl;
    /**
     * Boxed so an absent size can stay null rather than 0.
     */
    @SerializedName("size")
    private final Long size;
    @SerializedName("content_type")
    private final String contentType;

    public ReleaseAsset(String name, String browserDownloadUrl, Long size, String contentType) {
        this.name = name;
        this.browserDownloadUrl = browserDownloadUrl;
        this.size = size;
        this.contentType = contentType;
    }

    public String getName() {
        return name;
    }

    public String getBrowserDownloadUrl() {
        return browserDownloadUrl;
    }

    public Long getSize() {
        return size;
    }

    public String getContentType() {
        return contentType;
    }

    @Override
    public String toString() {
        // Prints only name and size, leaving out the URL and content type; nulls print as "null".
        return "ReleaseAsset(name=" + name + ", size=" + size + ")";
    }
}
