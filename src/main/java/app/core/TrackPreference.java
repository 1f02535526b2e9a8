/*
 * Value object holding a content item's preferred subtitle and audio selectors and when they were
 * last updated. Only contentKey must be non-null; either selector may be null. equals and hashCode
 * use all four fields, and toString labels the output TrackPreferenceEntity. The mask constructor
 * fills in defaults for omitted arguments.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrackPreference {
    public static final int $stable = 0;
    private final String audioSelector;

    private final String contentKey;
    private final String subtitleSelector;
    private final long updatedAt;

    public TrackPreference(String contentKey, String subtitleSelector, String audioSelector, long updatedAt) {
        // A null contentKey throws NullPointerException here; the other values are stored as
        // given.
        contentKey.getClass();
        this.contentKey = contentKey;
        this.subtitleSelector = subtitleSelector;
        this.audioSelector = audioSelector;
        this.updatedAt = updatedAt;
    }

    public final String getAudioSelector() {
        return this.audioSelector;
    }

    public final String getContentKey() {
        return this.contentKey;
    }

    public final String getSubtitleSelector() {
        return this.subtitleSelector;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with a multiplier of 31, with null selectors
        // counting as 0, so objects that are equal under equals get equal hashes.
        int result = this.contentKey.hashCode() * 31;
        result = (result + (this.subtitleSelector == null ? 0 : this.subtitleSelector.hashCode())) * 31;
        result = (result + (this.audioSelector == null ? 0 : this.audioSelector.hashCode())) * 31;
        return Long.hashCode(this.updatedAt) + result;
    }

    @Override
    public final String toString() {
        String contentKey = this.contentKey;
        String subtitleSelector = this.subtitleSelector;
        String audioSelector = this.audioSelector;
        long updatedAt = this.updatedAt;
        StringBuilder sb = StringBuilderUtils.concat("TrackPreferenceEntity(contentKey=", contentKey, ", subtitleSelector=", subtitleSelector, ", audioSelector=");
        sb.append(audioSelector);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(")");
        return sb.toString();
    }

    public TrackPreference(String contentKey, String subtitleSelector, String audioSelector, long updatedAt, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument with its default: bit 2 gives a null subtitle
        // selector, bit 4 a null audio selector, and bit 8 sets updatedAt to 0. Example: mask 12
        // keeps the subtitle but nulls the audio and zeroes the time.
        this(contentKey, (mask & 2) != 0 ? null : subtitleSelector, (mask & 4) != 0 ? null : audioSelector, (mask & 8) != 0 ? 0L : updatedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackPreference)) {
            return false;
        }
        TrackPreference other = (TrackPreference) obj;
        // Selectors are compared null-safely, and the timestamps must match exactly.
        return Intrinsics.areEqual(this.contentKey, other.contentKey) && Intrinsics.areEqual(this.subtitleSelector, other.subtitleSelector) && Intrinsics.areEqual(this.audioSelector, other.audioSelector) && this.updatedAt == other.updatedAt;
    }
}
