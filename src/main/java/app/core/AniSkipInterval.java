/*
 * Holds one skip interval whose start and end times Gson fills from the JSON keys startTime and
 * endTime; a key missing from the input leaves that field null. Equality, hashing and toString all
 * use both fields and treat null as an ordinary value.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class AniSkipInterval {

    @SerializedName("endTime")
    private final Double endTime;

    @SerializedName("startTime")
    private final Double startTime;

    public final Double getEndTime() {
        return this.endTime;
    }

    public final Double getStartTime() {
        return this.startTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AniSkipInterval)) {
            return false;
        }
        AniSkipInterval other = (AniSkipInterval) obj;
        // Intrinsics.areEqual handles nulls, so two null startTimes match and a null never matches
        // a number.
        if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, other.endTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double startTime = this.startTime;
        int result = 0;
        // A null field hashes as 0, so an interval with both fields null gives 0 * 31 + 0 = 0.
        int result2 = (startTime == null ? 0 : startTime.hashCode()) * 31;
        Double endTime = this.endTime;
        if (endTime != null) {
            result = endTime.hashCode();
        }
        return result2 + result;
    }

    @Override
    public final String toString() {
        Double startTime = this.startTime;
        Double endTime = this.endTime;
        return "AniSkipInterval(startTime=" + startTime + ", endTime=" + endTime + ")";
    }

    /**
     * This is the only constructor, and both values stay null unless they are set by reflection,
     * as Gson does for the annotated fields.
     */
    public AniSkipInterval() {
        this.startTime = null;
        this.endTime = null;
    }
}
