/*
 * Immutable value holding the outcome of an M3U parse: the entries, per-kind counts, live and VOD
 * category sets, elapsed parse time and error messages. Equality, hash and text form all cover the
 * same eight fields. Two results are therefore equal only when every field matches, elapsed time
 * included.
 */
package app.core;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;

public final class M3uParseResult {
    public static final int $stable = 0;

    private final List<M3uEntry> entries;
    private final int liveCount;
    private final int vodCount;
    private final int seriesCount;
    private final Set<String> liveCategories;
    private final Set<String> vodCategories;
    private final long parseTimeMs;
    private final List<String> errors;

    public M3uParseResult(List<M3uEntry> entries, int liveCount, int vodCount, int seriesCount,
                          Set<String> liveCategories, Set<String> vodCategories, long parseTimeMs, List<String> errors) {
        this.entries = entries;
        this.liveCount = liveCount;
        this.vodCount = vodCount;
        this.seriesCount = seriesCount;
        this.liveCategories = liveCategories;
        this.vodCategories = vodCategories;
        this.parseTimeMs = parseTimeMs;
        this.errors = errors;
    }

    /**
     * Default-argument constructor. Bit 128 of defaultsMask (the eighth parameter, errors) swaps
     * errors for an empty list, and other bits are ignored. With mask 128 and errors null, the
     * result holds EmptyList.
     */
    public M3uParseResult(List entries, int liveCount, int vodCount, int seriesCount, Set liveCategories, Set vodCategories, long parseTimeMs, List errors, int defaultsMask, DefaultConstructorMarker marker) {
        this(entries, liveCount, vodCount, seriesCount, liveCategories, vodCategories, parseTimeMs, (defaultsMask & 128) != 0 ? EmptyList.INSTANCE : errors);
    }

    public final List<M3uEntry> getEntries() { return this.entries; }
    public final Set<String> getLiveCategories() { return this.liveCategories; }
    public final int getLiveCount() { return this.liveCount; }
    public final int getSeriesCount() { return this.seriesCount; }
    /**
     * Derived from entries rather than stored, so it always equals entries.size() whatever the
     * three counts hold.
     */
    public final int getEntryCount() { return entries.size(); }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof M3uParseResult)) return false;
        M3uParseResult result = (M3uParseResult) other;
        if (!Intrinsics.areEqual(entries, result.entries)) return false;
        if (liveCount != result.liveCount) return false;
        if (vodCount != result.vodCount) return false;
        if (seriesCount != result.seriesCount) return false;
        if (!Intrinsics.areEqual(liveCategories, result.liveCategories)) return false;
        if (!Intrinsics.areEqual(vodCategories, result.vodCategories)) return false;
        // parseTimeMs takes part in equality, so two parses of the same playlist with different
        // timings are not equal.
        if (parseTimeMs != result.parseTimeMs) return false;
        return Intrinsics.areEqual(errors, result.errors);
    }

    public final Set<String> getVodCategories() { return this.vodCategories; }
    public final int getVodCount() { return this.vodCount; }

    @Override
    public final int hashCode() {
        // Folds all eight fields in the same order as equals, starting from entries.hashCode() *
        // 31 and passing 31 to each helper. Every collection field must be non-null, since its
        // hashCode is called directly.
        return HashUtils.combine(
                (vodCategories.hashCode() + (liveCategories.hashCode() + ChannelUtil.mixInt(seriesCount,
                        ChannelUtil.mixInt(vodCount, ChannelUtil.mixInt(liveCount, entries.hashCode() * 31, 31), 31), 31)) * 31) * 31,
                parseTimeMs, 31) + errors.hashCode();
    }

    @Override
    public final String toString() {
        List<M3uEntry> entries = this.entries;
        int liveCount = this.liveCount;
        int vodCount = this.vodCount;
        int seriesCount = this.seriesCount;
        Set<String> liveCategories = this.liveCategories;
        Set<String> vodCategories = this.vodCategories;
        long parseTimeMs = this.parseTimeMs;
        List<String> errors = this.errors;
        StringBuilder sb = new StringBuilder();
        sb.append("M3uParseResult(entries=");
        sb.append(entries);
        sb.append(", liveCount=");
        sb.append(liveCount);
        sb.append(", vodCount=");
        // The helper receives vodCount, seriesCount and the two labels that follow them. It covers
        // the text between "vodCount=" and the liveCategories value.
        HashUtils.appendIntPair(vodCount, seriesCount, ", seriesCount=", ", liveCategories=", sb);
        sb.append(liveCategories);
        sb.append(", vodCategories=");
        sb.append(vodCategories);
        sb.append(", parseTimeMs=");
        sb.append(parseTimeMs);
        sb.append(", errors=");
        sb.append(errors);
        sb.append(")");
        return sb.toString();
    }
}
