/*
 * Immutable value for one programme found by an EPG search: the event id, account and stream ids,
 * channel name and icon, title, description, and start and stop timestamps. equals compares all
 * nine fields and hashCode combines them in the same order. The short accessors at the end return
 * the same values under other names.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of an EPG program search.
 */
public final class EpgProgramSearchResult {

    /**
     * Must be non-null, because hashCode dereferences it directly.
     */
    private final String eventId;

    private final long accountId;

    private final int streamId;

    /**
     * Must be non-null for hashCode, like eventId.
     */
    private final String channelName;

    /**
     * May be null: hashCode maps null to 0.
     */
    private final String channelIcon;

    /**
     * Must be non-null for hashCode.
     */
    private final String programTitle;

    /**
     * May be null, handled like channelIcon.
     */
    private final String description;

    private final long startTimestamp;

    private final long stopTimestamp;

    public EpgProgramSearchResult(
            String eventId,
            long accountId,
            int streamId,
            String channelName,
            String channelIcon,
            String programTitle,
            String description,
            long startTimestamp,
            long stopTimestamp) {

        this.eventId = eventId;
        this.channelName = channelName;
        this.programTitle = programTitle;
        this.accountId = accountId;
        this.streamId = streamId;
        this.channelIcon = channelIcon;
        this.description = description;
        this.startTimestamp = startTimestamp;
        this.stopTimestamp = stopTimestamp;
    }

    public final String getEventId() {
        return eventId;
    }

    public final long getAccountId() {
        return accountId;
    }

    public final int getStreamId() {
        return streamId;
    }

    public final String getChannelName() {
        return channelName;
    }

    public final String getChannelIcon() {
        return channelIcon;
    }

    public final String getProgramTitle() {
        return programTitle;
    }

    public final String getDescription() {
        return description;
    }

    public final long getStartTimestamp() {
        return startTimestamp;
    }

    public final long getStopTimestamp() {
        return stopTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null and subclasses of other types.
        if (!(o instanceof EpgProgramSearchResult)) return false;

        final EpgProgramSearchResult that = (EpgProgramSearchResult) o;

        // areEqual is null-safe, so two null strings compare equal.
        if (!Intrinsics.areEqual(eventId, that.eventId)) return false;
        if (accountId != that.accountId) return false;
        if (streamId != that.streamId) return false;
        if (!Intrinsics.areEqual(channelName, that.channelName)) return false;
        if (!Intrinsics.areEqual(channelIcon, that.channelIcon)) return false;
        if (!Intrinsics.areEqual(programTitle, that.programTitle)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (startTimestamp != that.startTimestamp) return false;
        return stopTimestamp == that.stopTimestamp;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, in the order equals checks
        // them, so equal objects get equal hashes.
        int result = eventId.hashCode();
        result = result * 31 + Long.hashCode(accountId);
        result = result * 31 + Integer.hashCode(streamId);
        result = result * 31 + channelName.hashCode();
        result = result * 31 + (channelIcon == null ? 0 : channelIcon.hashCode());
        result = result * 31 + programTitle.hashCode();
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + Long.hashCode(startTimestamp);
        result = result * 31 + Long.hashCode(stopTimestamp);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name; null fields print as null.
        return "EpgProgramSearchResult("
                + "eventId=" + eventId
                + ", accountId=" + accountId
                + ", streamId=" + streamId
                + ", channelName=" + channelName
                + ", channelIcon=" + channelIcon
                + ", programTitle=" + programTitle
                + ", description=" + description
                + ", startTimestamp=" + startTimestamp
                + ", stopTimestamp=" + stopTimestamp
                + ")";
    }

    // The search screen's programme card (SearchScreen.resultItem) reads these: the channel's logo as the poster.
    public final String posterUrl() {
        // Same value as getChannelIcon(), so it may be null.
        return this.channelIcon;
    }

    public final String channelName() {
        return this.channelName;
    }

    public final String title() {
        return this.programTitle;
    }

    /**
     * Same value as getStartTimestamp().
     */
    public final long startTime() {
        return this.startTimestamp;
    }
}
