/*
 * An immutable record of how far one account has watched one piece of content, with optional
 * series fields, playback details and sync flags. The primary constructor assigns all twenty-one
 * fields as given. The mask constructor swaps chosen arguments for defaults, including the current
 * time for the timestamp. copy builds a new record that changes only the id, timestamp, sync flag
 * and engine. isResumable and the percent pair derive from position, duration and completion.
 * equals and hashCode cover every field, so records behave as values in sets and maps.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WatchProgress {

    /**
     * Becomes 0 when the mask constructor's 0x1 bit is set.
     */
    private final int id;

    private final long accountId;

    private final ContentType contentType;
    private final int contentId;
    private final boolean keepInContinueWatching;
    /**
     * The boxed series and episode numbers use null for absent; hashCode counts a null as 0.
     */
    private final Integer lastEpisodeNum;
    private final Integer lastSeasonNum;
    private final Integer seasonNumber;
    private final Integer episodeNumber;
    private final String episodeId;
    private final String containerExtension;
    /**
     * Compared against 15000 in isResumable and divided by duration in getProgressPercent, so
     * position and duration must share a unit.
     */
    private final long position;
    private final long duration;
    private final String title;
    private final String episodeTitle;
    private final String posterUrl;
    /**
     * Also returned, boxed, by getUpdatedAt.
     */
    private final long timestamp;
    private final boolean isCompleted;
    /**
     * copy sets this to true unless mask bit 0x40000 keeps the source value.
     */
    private final boolean isSyncable;
    private final String lastPlaybackEngine;
    private final String cmd;

    /**
     * Assigns each argument without checks, but hashCode later needs contentType to be non-null.
     */
    public WatchProgress(int id, long accountId, ContentType contentType, int contentId, boolean keepInContinueWatching, Integer lastEpisodeNum, Integer lastSeasonNum, Integer seasonNumber, Integer episodeNumber, String episodeId, String containerExtension, long position, long duration, String title, String episodeTitle, String posterUrl, long timestamp, boolean isCompleted, boolean isSyncable, String lastPlaybackEngine, String cmd) {
        this.id = id;
        this.accountId = accountId;
        this.contentType = contentType;
        this.contentId = contentId;
        this.keepInContinueWatching = keepInContinueWatching;
        this.lastEpisodeNum = lastEpisodeNum;
        this.lastSeasonNum = lastSeasonNum;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.episodeId = episodeId;
        this.containerExtension = containerExtension;
        this.position = position;
        this.duration = duration;
        this.title = title;
        this.episodeTitle = episodeTitle;
        this.posterUrl = posterUrl;
        this.timestamp = timestamp;
        this.isCompleted = isCompleted;
        this.isSyncable = isSyncable;
        this.lastPlaybackEngine = lastPlaybackEngine;
        this.cmd = cmd;
    }

    public WatchProgress(int id, long accountId, ContentType contentType, int contentId, boolean keepInContinueWatching, Integer lastEpisodeNum, Integer lastSeasonNum, Integer seasonNumber, Integer episodeNumber, String episodeId, String containerExtension, long position, long duration, String title, String episodeTitle, String posterUrl, long timestamp, boolean isCompleted, boolean isSyncable, String lastPlaybackEngine, String cmd, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit replaces its argument with a default. Bit 0x1 makes id 0 and 0x10
        // makes keepInContinueWatching false. Bits 0x20 through 0x400 null the series and episode
        // fields and containerExtension, and 0x4000 and 0x8000 null episodeTitle and posterUrl.
        // Bit 0x10000 uses the current wall-clock time, 0x20000 and 0x40000 make the two flags
        // false, and 0x80000 and 0x100000 null the engine and cmd. accountId, contentType,
        // contentId, position, duration and title always pass through. For example, mask 0x10001
        // gives id 0 and a timestamp of System.currentTimeMillis().
        this((mask & 1) != 0 ? 0 : id, accountId, contentType, contentId, (mask & 16) != 0 ? false : keepInContinueWatching, (mask & 32) != 0 ? null : lastEpisodeNum, (mask & 64) != 0 ? null : lastSeasonNum, (mask & 128) != 0 ? null : seasonNumber, (mask & 256) != 0 ? null : episodeNumber, (mask & 512) != 0 ? null : episodeId, (mask & 1024) != 0 ? null : containerExtension, position, duration, title, (mask & 16384) != 0 ? null : episodeTitle, (32768 & mask) != 0 ? null : posterUrl, (65536 & mask) != 0 ? System.currentTimeMillis() : timestamp, (131072 & mask) != 0 ? false : isCompleted, (262144 & mask) != 0 ? false : isSyncable, (524288 & mask) != 0 ? null : lastPlaybackEngine, (mask & 1048576) != 0 ? null : cmd);
    }

    /**Copies {@code source}. A set bit in {@code mask} keeps the source's id (0x1), timestamp (0x10000),
     * isSyncable (0x40000) or lastPlaybackEngine (0x80000); a clear bit uses the given value, and a clear
     * 0x40000 bit makes the copy syncable. */
    public static WatchProgress copy(WatchProgress source, int id, long timestamp, String lastPlaybackEngine, int mask) {
        // Here a set bit keeps the source value, the opposite of the mask constructor. For
        // example, mask 0x10001 with id 9 keeps the source id and timestamp, takes the given
        // engine and makes the copy syncable.
        int newId = (mask & 1) != 0 ? source.id : id;
        long newTimestamp = (mask & 65536) != 0 ? source.timestamp : timestamp;
        boolean syncable = (mask & 262144) != 0 ? source.isSyncable : true;
        String engine = (mask & 524288) != 0 ? source.lastPlaybackEngine : lastPlaybackEngine;
        // Every other field comes unchanged from source, so position, duration and completion
        // carry over.
        return new WatchProgress(newId, source.accountId, source.contentType, source.contentId, source.keepInContinueWatching, source.lastEpisodeNum, source.lastSeasonNum, source.seasonNumber, source.episodeNumber, source.episodeId, source.containerExtension, source.position, source.duration, source.title, source.episodeTitle, source.posterUrl, newTimestamp, source.isCompleted, syncable, engine, source.cmd);
    }

    /**Returns the duration of the content. */
    public final long getDuration() {
        return this.duration;
    }

    /**Returns the time at which this Watch Progress was last updated. */
    public final long getTimestamp() {
        return this.timestamp;
    }

    /**Determines if this progress is suitable for the "Continue Watching" row.
     * Requires: at least 15 seconds watched AND not marked completed. */
    public final boolean isResumable() {
        // Duration and keepInContinueWatching play no part here. For example, position 15000 that
        // is not completed is resumable, while 14999 is not.
        return this.position >= 15000L && !this.isCompleted;
    }

    /**Calculates the percentage of progress watched, or 0 when the duration is not positive. */
    public final float percent() {
        // Returns exactly what getProgressPercent computes.
        return getProgressPercent();
    }

    public final float getProgressPercent() {
        long duration = this.duration;
        // A duration of zero or less returns 0 instead of dividing by zero. Casting position to
        // float first avoids integer division: 30000 of 120000 gives 0.25 * 100 = 25.0. The result
        // is not clamped, so a position past the duration yields more than 100.
        if (duration > 0L) {
            return (float) this.position / duration * 100.0f;
        }
        return 0.0f;
    }

    /**Returns the title of the movie or episode series.
     * @return A string containing the name of the content. */
    public final String getTitle() {
        return this.title;
    }

    /**Returns the account ID. */
    public final long getAccountId() {
        return this.accountId;
    }

    /**Returns the Content ID. */
    public final int getContentId() {
        return this.contentId;
    }

    /**Returns the command string stored for playback resumption. */
    public final String getCmd() {
        return this.cmd;
    }

    /**Returns the container extension for playback. */
    public final String getContainerExtension() {
        return this.containerExtension;
    }

    /**Returns the specific episode title if this is a TV show. */
    public final String getEpisodeTitle() {
        return this.episodeTitle;
    }

    /**Returns whether the content has finished playing. */
    public final boolean isCompleted() {
        return this.isCompleted;
    }

    /**Returns whether this progress entry can be synced. */
    public final boolean isSyncable() {
        return this.isSyncable;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are checked in declaration order and the first mismatch returns false. Nullable
        // fields go through Intrinsics.areEqual, which treats two nulls as equal, and contentType
        // is compared by reference. The timestamp is included, so records that differ only in
        // update time are unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchProgress)) {
            return false;
        }
        WatchProgress that = (WatchProgress) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.accountId != that.accountId) {
            return false;
        }
        if (this.contentType != that.contentType) {
            return false;
        }
        if (this.contentId != that.contentId) {
            return false;
        }
        if (this.keepInContinueWatching != that.keepInContinueWatching) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastEpisodeNum, that.lastEpisodeNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSeasonNum, that.lastSeasonNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasonNumber, that.seasonNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeNumber, that.episodeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeId, that.episodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containerExtension, that.containerExtension)) {
            return false;
        }
        if (this.position != that.position) {
            return false;
        }
        if (this.duration != that.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeTitle, that.episodeTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterUrl, that.posterUrl)) {
            return false;
        }
        if (this.timestamp != that.timestamp) {
            return false;
        }
        if (this.isCompleted != that.isCompleted) {
            return false;
        }
        if (this.isSyncable != that.isSyncable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastPlaybackEngine, that.lastPlaybackEngine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cmd, that.cmd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds every field that equals compares into a running value, multiplying by 31 between
        // steps, which keeps hashing consistent with equals. A null nullable field contributes 0.
        // contentType is hashed without a null check, so a record with a null contentType throws
        // here.
        int result = HashUtils.combine(Integer.hashCode(this.id) * 31, this.accountId, 31);
        result = (this.contentType.hashCode() + result) * 31;
        result = HashUtils.combine(IntHashing.mix(this.contentId, result, 31), 31, this.keepInContinueWatching);
        result = (result + (this.lastEpisodeNum == null ? 0 : this.lastEpisodeNum.hashCode())) * 31;
        result = (result + (this.lastSeasonNum == null ? 0 : this.lastSeasonNum.hashCode())) * 31;
        result = (result + (this.seasonNumber == null ? 0 : this.seasonNumber.hashCode())) * 31;
        result = (result + (this.episodeNumber == null ? 0 : this.episodeNumber.hashCode())) * 31;
        result = (result + (this.episodeId == null ? 0 : this.episodeId.hashCode())) * 31;
        result = HashUtils.combine(HashUtils.combine(HashUtils.combine((result + (this.containerExtension == null ? 0 : this.containerExtension.hashCode())) * 31, this.position, 31), this.duration, 31), 31, this.title);
        result = (result + (this.episodeTitle == null ? 0 : this.episodeTitle.hashCode())) * 31;
        result = HashUtils.combine(HashUtils.combine(HashUtils.combine((result + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31, this.timestamp, 31), 31, this.isCompleted), 31, this.isSyncable);
        result = (result + (this.lastPlaybackEngine == null ? 0 : this.lastPlaybackEngine.hashCode())) * 31;
        return result + (this.cmd == null ? 0 : this.cmd.hashCode());
    }

    @Override
    public final String toString() {
        // Builds text of the form WatchProgress(id=…, accountId=…, …, cmd=…), listing all
        // twenty-one fields in declaration order. The appender helpers write several label and
        // value pieces per call.
        int id = this.id;
        long accountId = this.accountId;
        ContentType contentType = this.contentType;
        int contentId = this.contentId;
        boolean keepInContinueWatching = this.keepInContinueWatching;
        Integer lastEpisodeNum = this.lastEpisodeNum;
        Integer lastSeasonNum = this.lastSeasonNum;
        Integer seasonNumber = this.seasonNumber;
        Integer episodeNumber = this.episodeNumber;
        String episodeId = this.episodeId;
        String containerExtension = this.containerExtension;
        long position = this.position;
        long duration = this.duration;
        String title = this.title;
        String episodeTitle = this.episodeTitle;
        String posterUrl = this.posterUrl;
        long timestamp = this.timestamp;
        boolean isCompleted = this.isCompleted;
        boolean isSyncable = this.isSyncable;
        String lastPlaybackEngine = this.lastPlaybackEngine;
        String cmd = this.cmd;
        StringBuilder builder = new StringBuilder("WatchProgress(id=");
        builder.append(id);
        builder.append(", accountId=");
        builder.append(accountId);
        builder.append(", contentType=");
        builder.append(contentType);
        builder.append(", contentId=");
        builder.append(contentId);
        builder.append(", keepInContinueWatching=");
        builder.append(keepInContinueWatching);
        builder.append(", lastEpisodeNum=");
        builder.append(lastEpisodeNum);
        builder.append(", lastSeasonNum=");
        builder.append(lastSeasonNum);
        builder.append(", seasonNumber=");
        builder.append(seasonNumber);
        builder.append(", episodeNumber=");
        builder.append(episodeNumber);
        builder.append(", episodeId=");
        builder.append(episodeId);
        ThreePartAppender.append(builder, ", containerExtension=", containerExtension, ", position=");
        builder.append(position);
        HashUtils.appendFields(builder, ", duration=", duration, ", title=");
        FourPartAppender.append(builder, title, ", episodeTitle=", episodeTitle, ", posterUrl=");
        builder.append(posterUrl);
        builder.append(", timestamp=");
        builder.append(timestamp);
        builder.append(", isCompleted=");
        builder.append(isCompleted);
        builder.append(", isSyncable=");
        builder.append(isSyncable);
        FourPartAppender.append(builder, ", lastPlaybackEngine=", lastPlaybackEngine, ", cmd=", cmd);
        builder.append(")");
        return builder.toString();
    }

    /**Returns the [ContentType]. */
    public final ContentType getContentType() {
        return this.contentType;
    }

    /**Returns the local database ID of this watch entry. */
    public final int getId() {
        return this.id;
    }

    /**Returns whether to keep the entry in the Continue Watching row. */
    public final boolean getKeepInContinueWatching() {
        return this.keepInContinueWatching;
    }

    /**Returns the last watched episode number if a series. */
    public final Integer getLastEpisodeNum() {
        return this.lastEpisodeNum;
    }

    /**Returns the playback engine used last to play this title. */
    public final String getLastPlaybackEngine() {
        return this.lastPlaybackEngine;
    }

    /**Returns the season number of the content. */
    public final Integer getSeasonNumber() {
        return this.seasonNumber;
    }

    /**Returns the current playback position in milliseconds. */
    public final long getPosition() {
        return this.position;
    }

    /**Returns the URL of the cover artwork. */
    public final String getPosterUrl() {
        return this.posterUrl;
    }

    /**Returns the episode ID if this is a TV show. */
    public final String getEpisodeId() {
        return this.episodeId;
    }

    /**Returns the specific episode number if this is a TV show. */
    public final Integer getEpisodeNumber() {
        return this.episodeNumber;
    }

    /**Returns the last watched season number if a series. */
    public final Integer getLastSeasonNum() {
        return this.lastSeasonNum;
    }

    /**
     * Returns the same value as getTimestamp, boxed as a Long, so it is never null.
     */
    public final Long getUpdatedAt() {
        return this.timestamp;
    }
}
