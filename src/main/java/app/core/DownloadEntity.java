/*
 * Immutable record of one download: which account and content it belongs to, where the stream
 * comes from and where the file lands, byte counts, status and error code, storage location and
 * optional replay timing. The long constructor takes every value; the mask constructor fills
 * defaults for chosen positions before delegating to it, and copy rebuilds an entity swapping only
 * four location fields. Read-only views derive display values: getProgress as a percentage,
 * getSubtitle for the second line, and isPaused, isStalled and isUnavailable from status plus
 * errorMessage. equals, hashCode and toString cover all 26 fields in declaration order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadEntity {

    /**
     * Codes stored in errorMessage, not text for the user; isStalled compares against
     * ERROR_STALLED and isUnavailable against the other two, all by exact string match.
     */
    public static final String ERROR_STALLED = "stalled";
    public static final String ERROR_FILE_MISSING = "file_missing";
    public static final String ERROR_STORAGE_UNAVAILABLE = "storage_unavailable";

    public static final Companion Companion = new Companion(null);
    /** The Compose compiler's stability marker of the class (stable, 0), read by the download badges. */
    public static final int $stable = 0;

    /**
     * Defaults to 0L when mask bit 1 is set; equals and hashCode treat it like any other field, so
     * two rows with the same id but any other differing field are unequal.
     */
    private final long id;

    private final long accountId;

    private final DownloadContentType contentType;

    private final int contentId;

    /**
     * Null by default; getEpisodeKey exposes it only when contentType is EPISODE.
     */
    private final String episodeId;

    /**
     * seasonNumber and episodeNumber must both be non-null for getSubtitle to print the S/E
     * prefix; either one null drops it.
     */
    private final Integer seasonNumber;

    private final Integer episodeNumber;

    /**
     * hashCode calls title.hashCode() without a null check, so a null title makes hashCode throw;
     * the same holds for contentType, containerExtension, streamUrl, status, storageKind and
     * storageRootId.
     */
    private final String title;

    private final String episodeTitle;

    private final String posterUrl;

    private final String containerExtension;

    private final String streamUrl;

    private final String filePath;

    /**
     * A value of 0 or below makes getProgress report 0; defaults to 0L through mask bit 8192.
     */
    private final long totalBytes;

    /**
     * Not capped at totalBytes, so getProgress can exceed 100 when this is larger.
     */
    private final long downloadedBytes;

    /**
     * Defaults to PENDING; isPaused, isStalled and isUnavailable read it, the last two together
     * with errorMessage.
     */
    private final DownloadStatus status;

    private final String workManagerId;

    /**
     * Holds one of the ERROR_ codes, other text or null; null makes isStalled and isUnavailable
     * both false.
     */
    private final String errorMessage;

    /**
     * When defaulted it is System.currentTimeMillis() taken as the mask constructor runs, so in
     * that case it is milliseconds since the epoch.
     */
    private final long createdAt;

    private final Long completedAt;

    /**
     * Defaults to APP_VOLUME, and storageRootId to "primary", when their mask bits are set.
     */
    private final StorageKind storageKind;

    private final String storageRootId;

    /**
     * relativePath and documentUri, like streamUrl and filePath, can be swapped through copy
     * without touching any other field.
     */
    private final String relativePath;

    private final String documentUri;

    private final Long replayStartUnix;

    private final Integer replayDurationMinutes;

    /**
     * Stores each argument as given, with no validation or defaulting; the non-null rules noted on
     * the fields fall to its callers.
     */
    public DownloadEntity(long id, long accountId, DownloadContentType contentType, int contentId, String episodeId, Integer seasonNumber, Integer episodeNumber, String title, String episodeTitle, String posterUrl, String containerExtension, String streamUrl, String filePath, long totalBytes, long downloadedBytes, DownloadStatus status, String workManagerId, String errorMessage, long createdAt, Long completedAt, StorageKind storageKind, String storageRootId, String relativePath, String documentUri, Long replayStartUnix, Integer replayDurationMinutes) {
        this.id = id;
        this.accountId = accountId;
        this.contentType = contentType;
        this.contentId = contentId;
        this.episodeId = episodeId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.title = title;
        this.episodeTitle = episodeTitle;
        this.posterUrl = posterUrl;
        this.containerExtension = containerExtension;
        this.streamUrl = streamUrl;
        this.filePath = filePath;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
        this.status = status;
        this.workManagerId = workManagerId;
        this.errorMessage = errorMessage;
        this.createdAt = createdAt;
        this.completedAt = completedAt;
        this.storageKind = storageKind;
        this.storageRootId = storageRootId;
        this.relativePath = relativePath;
        this.documentUri = documentUri;
        this.replayStartUnix = replayStartUnix;
        this.replayDurationMinutes = replayDurationMinutes;
    }

    // Every bit set in mask replaces the matching argument with its default value.
    public DownloadEntity(long id, long accountId, DownloadContentType contentType, int contentId, String episodeId, Integer seasonNumber, Integer episodeNumber, String title, String episodeTitle, String posterUrl, String containerExtension, String streamUrl, String filePath, long totalBytes, long downloadedBytes, DownloadStatus status, String workManagerId, String errorMessage, long createdAt, Long completedAt, StorageKind storageKind, String storageRootId, String relativePath, String documentUri, Long replayStartUnix, Integer replayDurationMinutes, int mask, DefaultConstructorMarker marker) {
        // The bit for an argument is 1 shifted by its zero-based position: id is 1, episodeId 16
        // (position 4), status 32768 (position 15). Positions 1 to 3, 7, 10 and 11 (accountId,
        // contentType, contentId, title, containerExtension, streamUrl) have no bit and are always
        // taken as passed. Example: mask 32769 sets bits 1 and 32768, giving id 0 and status
        // PENDING while every other argument is kept. The marker only separates this signature
        // from the plain one.
        this((mask & 1) != 0 ? 0L : id, accountId, contentType, contentId, (mask & 16) != 0 ? null : episodeId, (mask & 32) != 0 ? null : seasonNumber, (mask & 64) != 0 ? null : episodeNumber, title, (mask & 256) != 0 ? null : episodeTitle, (mask & 512) != 0 ? null : posterUrl, containerExtension, streamUrl, (mask & 4096) != 0 ? null : filePath, (mask & 8192) != 0 ? 0L : totalBytes, (mask & 16384) != 0 ? 0L : downloadedBytes, (mask & 32768) != 0 ? DownloadStatus.PENDING : status, (mask & 65536) != 0 ? null : workManagerId, (mask & 131072) != 0 ? null : errorMessage, (mask & 262144) != 0 ? System.currentTimeMillis() : createdAt, (mask & 524288) != 0 ? null : completedAt, (mask & 1048576) != 0 ? StorageKind.APP_VOLUME : storageKind, (mask & 2097152) != 0 ? "primary" : storageRootId, (mask & 4194304) != 0 ? null : relativePath, (mask & 8388608) != 0 ? null : documentUri, (mask & 16777216) != 0 ? null : replayStartUnix, (mask & 33554432) != 0 ? null : replayDurationMinutes);
    }

    public final long getId() {
        return this.id;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final DownloadContentType getContentType() {
        return this.contentType;
    }

    public final int getContentId() {
        return this.contentId;
    }

    public final String getEpisodeId() {
        return this.episodeId;
    }

    /** The content type under the name the series player screen reads. */
    public final DownloadContentType getType() {
        // Same value as getContentType.
        return this.contentType;
    }

    /** The key the series player's episode list finds a downloaded episode by: its provider episode id (null when none). */
    public final String getEpisodeKey() {
        // Any other content type returns null even when episodeId is set.
        return this.contentType == DownloadContentType.EPISODE ? this.episodeId : null;
    }

    public final Integer getSeasonNumber() {
        return this.seasonNumber;
    }

    public final Integer getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getEpisodeTitle() {
        return this.episodeTitle;
    }

    public final String getPosterUrl() {
        return this.posterUrl;
    }

    public final String getContainerExtension() {
        return this.containerExtension;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final long getTotalBytes() {
        return this.totalBytes;
    }

    public final long getDownloadedBytes() {
        return this.downloadedBytes;
    }

    public final DownloadStatus getStatus() {
        return this.status;
    }

    public final String getWorkManagerId() {
        return this.workManagerId;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final Long getCompletedAt() {
        return this.completedAt;
    }

    public final StorageKind getStorageKind() {
        return this.storageKind;
    }

    public final String getStorageRootId() {
        return this.storageRootId;
    }

    public final String getRelativePath() {
        return this.relativePath;
    }

    public final String getDocumentUri() {
        return this.documentUri;
    }

    public final Long getReplayStartUnix() {
        return this.replayStartUnix;
    }

    public final Integer getReplayDurationMinutes() {
        return this.replayDurationMinutes;
    }

    /** ContentScreen's download row: the account its line names; a recording's start and length (minutes) to play it. */
    public final Object getInfo() {
        // Returns accountId boxed as a Long, typed as Object.
        return this.accountId;
    }

    /**
     * Same value as getReplayStartUnix and getScheduledAt.
     */
    public final Long getRecordingTime() {
        return this.replayStartUnix;
    }

    /**
     * Returns the replay duration in minutes, the same value as getReplayDurationMinutes.
     */
    public final Integer getRecordingIndex() {
        return this.replayDurationMinutes;
    }

    /**
     * Alias of getStatus.
     */
    public final DownloadStatus status() {
        return getStatus();
    }

    /**
     * Alias of getProgress, so it also returns a percentage rather than a 0 to 1 fraction.
     */
    public final float progress() {
        return getProgress();
    }

    public final float getProgress() {
        // Returns a percentage from the byte counts: 250 downloaded of 1000 total gives 0.25 * 100
        // = 25.0. A total of 0 or below returns 0 at once, avoiding the float division by zero
        // that would yield NaN or Infinity. Both longs become floats before dividing, so very
        // large counts lose precision but keep the ratio close.
        long total = this.totalBytes;
        if (total <= 0) {
            return 0.0f;
        }
        float fraction = ((float) this.downloadedBytes) / ((float) total);
        return fraction * 100.0f;
    }

    /** A download whose file or storage is gone: FAILED with file_missing or storage_unavailable. */
    public final boolean isUnavailable() {
        // The constant is the receiver of equals, so a null errorMessage yields false rather than
        // throwing; any status other than FAILED is false even with one of these codes.
        return this.status == DownloadStatus.FAILED
                && (ERROR_FILE_MISSING.equals(this.errorMessage) || ERROR_STORAGE_UNAVAILABLE.equals(this.errorMessage));
    }

    /** The row's second line: an episode's "S1 E2" and its title, else the episode title (null without either). */
    public final String getSubtitle() {
        // Example: season 1, episode 2 and episodeTitle "Pilot" give "S1 E2 · Pilot"; the same
        // with an empty or null title gives "S1 E2"; a null season gives episodeTitle unchanged,
        // which may be empty or null.
        String number = this.seasonNumber != null && this.episodeNumber != null
                ? "S" + this.seasonNumber + " E" + this.episodeNumber : null;
        if (number == null) {
            return this.episodeTitle;
        }
        return this.episodeTitle == null || this.episodeTitle.isEmpty() ? number : number + " \u00b7 " + this.episodeTitle;
    }

    /** A recording's or replay's start, in seconds since the epoch (replayStartUnix). */
    public final Long getScheduledAt() {
        return this.replayStartUnix;
    }

    /** The series an episode belongs to (an episode's contentId); null for other content. */
    public final Integer getSeriesId() {
        // Boxes contentId; every non-EPISODE type returns null.
        return this.contentType == DownloadContentType.EPISODE ? Integer.valueOf(this.contentId) : null;
    }

    public final boolean isPaused() {
        return this.status == DownloadStatus.PAUSED;
    }

    public final boolean isStalled() {
        // Only DOWNLOADING with errorMessage exactly "stalled" counts, and Intrinsics.areEqual
        // accepts a null errorMessage; a FAILED row carrying the stalled code is not stalled.
        return this.status == DownloadStatus.DOWNLOADING && Intrinsics.areEqual(this.errorMessage, ERROR_STALLED);
    }

    // Every bit set in mask keeps the entity's own value instead of the matching argument.
    public static DownloadEntity copy(DownloadEntity downloadEntity, String streamUrl, String filePath, String relativePath, String documentUri, int mask) {
        // Bits use the mask constructor's positions: 2048 streamUrl (position 11), 4096 filePath,
        // 4194304 relativePath, 8388608 documentUri; other bits are ignored. Example: mask 2048 |
        // 8388608 keeps the old streamUrl and documentUri and takes the passed filePath and
        // relativePath, which may be null.
        if ((mask & 2048) != 0) {
            streamUrl = downloadEntity.streamUrl;
        }
        if ((mask & 4096) != 0) {
            filePath = downloadEntity.filePath;
        }
        if ((mask & 4194304) != 0) {
            relativePath = downloadEntity.relativePath;
        }
        if ((mask & 8388608) != 0) {
            documentUri = downloadEntity.documentUri;
        }
        return new DownloadEntity(downloadEntity.id, downloadEntity.accountId, downloadEntity.contentType, downloadEntity.contentId, downloadEntity.episodeId, downloadEntity.seasonNumber, downloadEntity.episodeNumber, downloadEntity.title, downloadEntity.episodeTitle, downloadEntity.posterUrl, downloadEntity.containerExtension, streamUrl, filePath, downloadEntity.totalBytes, downloadEntity.downloadedBytes, downloadEntity.status, downloadEntity.workManagerId, downloadEntity.errorMessage, downloadEntity.createdAt, downloadEntity.completedAt, downloadEntity.storageKind, downloadEntity.storageRootId, relativePath, documentUri, downloadEntity.replayStartUnix, downloadEntity.replayDurationMinutes);
    }

    @Override
    public final boolean equals(Object obj) {
        // Short-circuits on the same reference, then compares all 26 fields one by one: primitives
        // and enums with ==, other references with the null-safe Intrinsics.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadEntity)) {
            return false;
        }
        DownloadEntity downloadEntity = (DownloadEntity) obj;
        if (this.id != downloadEntity.id) {
            return false;
        }
        if (this.accountId != downloadEntity.accountId) {
            return false;
        }
        if (this.contentType != downloadEntity.contentType) {
            return false;
        }
        if (this.contentId != downloadEntity.contentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeId, downloadEntity.episodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasonNumber, downloadEntity.seasonNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeNumber, downloadEntity.episodeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, downloadEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeTitle, downloadEntity.episodeTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterUrl, downloadEntity.posterUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containerExtension, downloadEntity.containerExtension)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamUrl, downloadEntity.streamUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, downloadEntity.filePath)) {
            return false;
        }
        if (this.totalBytes != downloadEntity.totalBytes) {
            return false;
        }
        if (this.downloadedBytes != downloadEntity.downloadedBytes) {
            return false;
        }
        if (this.status != downloadEntity.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workManagerId, downloadEntity.workManagerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, downloadEntity.errorMessage)) {
            return false;
        }
        if (this.createdAt != downloadEntity.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedAt, downloadEntity.completedAt)) {
            return false;
        }
        if (this.storageKind != downloadEntity.storageKind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storageRootId, downloadEntity.storageRootId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relativePath, downloadEntity.relativePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentUri, downloadEntity.documentUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replayStartUnix, downloadEntity.replayStartUnix)) {
            return false;
        }
        return Intrinsics.areEqual(this.replayDurationMinutes, downloadEntity.replayDurationMinutes);
    }

    @Override
    public final int hashCode() {
        // Folds the same 26 fields as equals, in declaration order, as result * 31 + field hash; a
        // null nullable field adds 0, so entities equal by equals get equal hashes.
        int result = Long.hashCode(this.id) * 31 + Long.hashCode(this.accountId);
        result = result * 31 + this.contentType.hashCode();
        result = result * 31 + Integer.hashCode(this.contentId);
        result = result * 31 + (this.episodeId == null ? 0 : this.episodeId.hashCode());
        result = result * 31 + (this.seasonNumber == null ? 0 : this.seasonNumber.hashCode());
        result = result * 31 + (this.episodeNumber == null ? 0 : this.episodeNumber.hashCode());
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.episodeTitle == null ? 0 : this.episodeTitle.hashCode());
        result = result * 31 + (this.posterUrl == null ? 0 : this.posterUrl.hashCode());
        result = result * 31 + this.containerExtension.hashCode();
        result = result * 31 + this.streamUrl.hashCode();
        result = result * 31 + (this.filePath == null ? 0 : this.filePath.hashCode());
        result = result * 31 + Long.hashCode(this.totalBytes);
        result = result * 31 + Long.hashCode(this.downloadedBytes);
        result = result * 31 + this.status.hashCode();
        result = result * 31 + (this.workManagerId == null ? 0 : this.workManagerId.hashCode());
        result = result * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + (this.completedAt == null ? 0 : this.completedAt.hashCode());
        result = result * 31 + this.storageKind.hashCode();
        result = result * 31 + this.storageRootId.hashCode();
        result = result * 31 + (this.relativePath == null ? 0 : this.relativePath.hashCode());
        result = result * 31 + (this.documentUri == null ? 0 : this.documentUri.hashCode());
        result = result * 31 + (this.replayStartUnix == null ? 0 : this.replayStartUnix.hashCode());
        return result * 31 + (this.replayDurationMinutes == null ? 0 : this.replayDurationMinutes.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field, including streamUrl, filePath and documentUri, in declaration order.
        return "DownloadEntity(id=" + this.id + ", accountId=" + this.accountId + ", contentType=" + this.contentType + ", contentId=" + this.contentId + ", episodeId=" + this.episodeId + ", seasonNumber=" + this.seasonNumber + ", episodeNumber=" + this.episodeNumber + ", title=" + this.title + ", episodeTitle=" + this.episodeTitle + ", posterUrl=" + this.posterUrl + ", containerExtension=" + this.containerExtension + ", streamUrl=" + this.streamUrl + ", filePath=" + this.filePath + ", totalBytes=" + this.totalBytes + ", downloadedBytes=" + this.downloadedBytes + ", status=" + this.status + ", workManagerId=" + this.workManagerId + ", errorMessage=" + this.errorMessage + ", createdAt=" + this.createdAt + ", completedAt=" + this.completedAt + ", storageKind=" + this.storageKind + ", storageRootId=" + this.storageRootId + ", relativePath=" + this.relativePath + ", documentUri=" + this.documentUri + ", replayStartUnix=" + this.replayStartUnix + ", replayDurationMinutes=" + this.replayDurationMinutes + ")";
    }

    /**
     * Holds nothing; its public constructor takes a DefaultConstructorMarker only to reach the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
