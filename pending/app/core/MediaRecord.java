/*
 * Value object with final fields describing one media entry: a title, exactly one of two URIs,
 * timing and size numbers, three derived values and several optional strings. The constructor
 * checks the URI pair, stores scalars as given and derives sourceList, targetList and mapping
 * through xy3. equals and hashCode cover the same twenty fields, so equal records also share a
 * hash code.
 */
package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Objects;

import app.core.xy3;

public final class MediaRecord {
    public final String title;
    public final Uri uri;
    public final Uri artworkUri;
    public final long startTimeMs;
    public final long endTimeMs;
    public final long positionMs;
    public final long lengthMs;
    public final ArrayList segments;
    public final boolean enabled;
    public final long sizeBytes;
    public final long lastModified;
    public final xy3 sourceList;
    public final xy3 targetList;
    public final EmptyList2 mapping;
    public final boolean complete;
    public final String category;
    public final String language;
    public final long rangeStart;
    public final long rangeEnd;
    public final String label;

    /**
     * The URI check passes only when exactly one URI is non-null. Media set with artwork null
     * gives (false||true) && !(false&&true) = true, both null gives true && !true = false, and
     * both set gives false. Parameter names differ from the fields they fill; for example,
     * durationMs goes to lengthMs and adsSeparate goes to complete.
     */
    public MediaRecord(String title, Uri mediaUri, Uri artworkUri, long startTimeMs, long endTimeMs, long positionMs, long durationMs, ArrayList segments, boolean isEnabled, long totalSizeBytes, long lastModifiedMs, ArrayList adOverlaySegments, ArrayList adGroupTimesUs, ArrayList adPlaybackStates, boolean adsSeparate, String description, String numRegEx, long cueIndex, long cueCount, String subtitles) {
        // Exactly one of the two URIs must be set.
        UrlUtils.checkArgument((mediaUri == null || artworkUri == null) && !(mediaUri == null && artworkUri == null));
        this.title = title;
        this.uri = mediaUri;
        this.artworkUri = artworkUri;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.positionMs = positionMs;
        this.lengthMs = durationMs;
        this.segments = segments;
        this.enabled = isEnabled;
        this.sizeBytes = totalSizeBytes;
        this.lastModified = lastModifiedMs;
        // sourceList, targetList and mapping hold what xy3 returns for the passed lists, not the
        // lists themselves, so equality depends on those returned values.
        this.sourceList = xy3.q(adOverlaySegments);
        this.targetList = xy3.q(adGroupTimesUs);
        this.mapping = xy3.y(new ItemMapper(22), adPlaybackStates);
        this.complete = adsSeparate;
        this.category = description;
        this.language = numRegEx;
        this.rangeStart = cueIndex;
        this.rangeEnd = cueCount;
        this.label = subtitles;
    }

    /**
     * The && chain stops at the first mismatch and checks the ten primitive fields before the ten
     * object fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaRecord)) {
            return false;
        }
        MediaRecord other = (MediaRecord) obj;
        // title and segments are compared by calling equals on this record's values, so those two
        // must be non-null here. The other references go through Objects.equals and may be null on
        // either side.
        return this.startTimeMs == other.startTimeMs && this.endTimeMs == other.endTimeMs && this.positionMs == other.positionMs && this.lengthMs == other.lengthMs && this.enabled == other.enabled && this.sizeBytes == other.sizeBytes && this.lastModified == other.lastModified && this.complete == other.complete && this.rangeStart == other.rangeStart && this.rangeEnd == other.rangeEnd && this.title.equals(other.title) && Objects.equals(this.uri, other.uri) && Objects.equals(this.artworkUri, other.artworkUri) && this.segments.equals(other.segments) && Objects.equals(this.sourceList, other.sourceList) && Objects.equals(this.targetList, other.targetList) && Objects.equals(this.mapping, other.mapping) && Objects.equals(this.category, other.category) && Objects.equals(this.language, other.language) && Objects.equals(this.label, other.label);
    }

    /**
     * Hashes exactly the fields that equals compares. The primitives are boxed because
     * Objects.hash takes Objects, and it accepts null elements.
     */
    @Override
    public final int hashCode() {
        Long startTime = Long.valueOf(this.startTimeMs);
        Long endTime = Long.valueOf(this.endTimeMs);
        Long position = Long.valueOf(this.positionMs);
        Long length = Long.valueOf(this.lengthMs);
        Boolean enabledValue = Boolean.valueOf(this.enabled);
        Long size = Long.valueOf(this.sizeBytes);
        Long modified = Long.valueOf(this.lastModified);
        Boolean completeValue = Boolean.valueOf(this.complete);
        Long start = Long.valueOf(this.rangeStart);
        Long end = Long.valueOf(this.rangeEnd);
        EmptyList2 mappingValue = this.mapping;
        return Objects.hash(this.title, this.uri, this.artworkUri, startTime, endTime, position, length, this.segments, enabledValue, size, modified, this.sourceList, this.targetList, mappingValue, completeValue, this.category, this.language, start, end, this.label);
    }
}
