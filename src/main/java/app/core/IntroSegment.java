/*
 * Holds a start and an end time in milliseconds as nullable Longs, read from JSON by Gson, and
 * compares, hashes and prints them by value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class IntroSegment {
    /**
     * No constructor or setter assigns these fields; Gson fills them from the named JSON keys, and
     * a key missing from the JSON leaves its field null.
     */
    @SerializedName("start_ms")
    private final Long startMs = null;
    @SerializedName("end_ms")
    private final Long endMs = null;

    public final Long getEndMs() {
        return this.endMs;
    }

    public final Long getStartMs() {
        return this.startMs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntroSegment)) {
            return false;
        }
        IntroSegment introSegment = (IntroSegment) obj;
        if (!Intrinsics.areEqual(this.startMs, introSegment.startMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endMs, introSegment.endMs)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Long l = this.startMs;
        int i = 0;
        // A null hashes as 0, so 31 times the start hash plus the end hash gives 0 when both times
        // are null.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.endMs;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        Long l = this.startMs;
        Long l2 = this.endMs;
        return "TheIntroDbSegment(startMs=" + l + ", endMs=" + l2 + ")";
    }
}
