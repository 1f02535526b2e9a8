/*
 * Value pair of a subtitle cache's file count and total size in bytes, with equality, hash and
 * text form computed from both fields.
 */
package app.core;

public final class SubtitleCacheInfo {
    public final int fileCount;
    public final long totalSizeBytes;

    public SubtitleCacheInfo(int fileCount, long totalSizeBytes) {
        this.fileCount = fileCount;
        this.totalSizeBytes = totalSizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleCacheInfo)) {
            return false;
        }
        SubtitleCacheInfo subtitleCacheInfo = (SubtitleCacheInfo) obj;
        return this.fileCount == subtitleCacheInfo.fileCount && this.totalSizeBytes == subtitleCacheInfo.totalSizeBytes;
    }

    @Override
    public final int hashCode() {
        // The hash is fileCount times 31 plus the size's long hash. For 2 files and 100 bytes that
        // gives 2*31 + 100 = 162.
        return Long.hashCode(this.totalSizeBytes) + (Integer.hashCode(this.fileCount) * 31);
    }

    @Override
    public final String toString() {
        return "SubtitleCacheInfo(fileCount=" + this.fileCount + ", totalSizeBytes=" + this.totalSizeBytes + ")";
    }
}
