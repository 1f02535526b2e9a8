/*
 * A download result that carries the finished download's id; equality and hashing use only that
 * id.
 */
package app.core;

public final class DownloadSuccess extends DownloadResult {
    public final long downloadId;

    public DownloadSuccess(long downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadSuccess)) return false;
        DownloadSuccess that = (DownloadSuccess) o;
        return downloadId == that.downloadId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(downloadId);
    }

    @Override
    public final String toString() {
        // Builds the text from the prefix, the id and a closing parenthesis.
        return StringBuilderUtils.wrap(downloadId, "Success(downloadId=", ")");
    }
}
