/*
 * Immutable snapshot of a content refresh. It holds one ContentSection2 each for channels, movies,
 * series and an M3U playlist, an optional grouping section, the account type, three progress flags
 * and an error message. The ten-argument constructor takes every field, a mask-driven constructor
 * fills in defaults, and the static copy builds a changed copy from a mask. Value semantics come
 * from equals, hashCode and toString over all ten fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GlobalRefreshState {
    public static final int $stable = 0;
    private final ContentSection2 channels;
    private final ContentSection2 movies;
    private final ContentSection2 series;
    private final ContentSection2 m3uPlaylist;
    private final ContentSection2 grouping;
    private final boolean isRunning;
    private final boolean isRas;
    private final boolean isComplete;
    private final String error;
    private final AccountType accountType;

    /**
     * Mask 1023 sets all ten bits, so every field takes its default from the mask constructor.
     */
    public GlobalRefreshState() {
        this(null, null, null, null, null, null, false, false, false, null, 1023, null);
    }

    /**
     * Parameter order differs from field order: accountType comes before the three flags, and
     * isRas precedes isRunning.
     */
    public GlobalRefreshState(
            ContentSection2 channels,
            ContentSection2 movies,
            ContentSection2 series,
            ContentSection2 m3uPlaylist,
            ContentSection2 grouping,
            AccountType accountType,
            boolean isRas,
            boolean isRunning,
            boolean isComplete,
            String error
    ) {
        this.channels = channels;
        this.movies = movies;
        this.series = series;
        this.m3uPlaylist = m3uPlaylist;
        this.grouping = grouping;
        this.accountType = accountType;
        this.isRas = isRas;
        this.isRunning = isRunning;
        this.isComplete = isComplete;
        this.error = error;
    }

    public ContentSection2 getChannels() {
        return this.channels;
    }

    public String getError() {
        return this.error;
    }

    public ContentSection2 getGrouping() {
        return this.grouping;
    }

    public ContentSection2 getM3uPlaylist() {
        return this.m3uPlaylist;
    }

    public ContentSection2 getMovies() {
        return this.movies;
    }

    public ContentSection2 getSeries() {
        return this.series;
    }

    public boolean isComplete() {
        return this.isComplete;
    }

    /**
     * Enum constants are compared by reference, so a null accountType makes both account checks
     * false.
     */
    public boolean isM3uAccount() {
        return this.accountType == AccountType.M3U;
    }

    public boolean isRas() {
        return this.isRas;
    }

    public boolean isRunning() {
        return this.isRunning;
    }

    public boolean isStalkerAccount() {
        return this.accountType == AccountType.STALKER;
    }

    /**
     * A set bit in i replaces that parameter with a default. Bits 1, 2 and 4 build sync flows for
     * CHANNELS, MOVIES and SERIES. Bit 8 builds an M3U_PLAYLIST section with DOWNLOAD_M3U,
     * PARSE_M3U and SAVE_M3U steps in that order. Bit 16 gives a null grouping, bit 32 XTREAM,
     * bits 64 to 256 false flags and bit 512 a null error. E.g. i = 1008 keeps the four passed
     * sections and replaces the rest.
     */
    public GlobalRefreshState(ContentSection2 contentSection2, ContentSection2 contentSection22, ContentSection2 contentSection23, ContentSection2 contentSection24, ContentSection2 contentSection25, AccountType accountType, boolean z, boolean z2, boolean z3, String str, int i, DefaultConstructorMarker marker) {
        this(
                (i & 1) != 0 ? AppUtils3.createDataSyncFlow(SourceKind.CHANNELS) : contentSection2,
                (i & 2) != 0 ? AppUtils3.createDataSyncFlow(SourceKind.MOVIES) : contentSection22,
                (i & 4) != 0 ? AppUtils3.createDataSyncFlow(SourceKind.SERIES) : contentSection23,
                (i & 8) != 0 ? new ContentSection2(SourceKind.M3U_PLAYLIST, CollectionsKt.listOf(new RefreshStep[]{new RefreshStep(RefreshType.DOWNLOAD_M3U, null, null, 6, null), new RefreshStep(RefreshType.PARSE_M3U, null, null, 6, null), new RefreshStep(RefreshType.SAVE_M3U, null, null, 6, null)})) : contentSection24,
                (i & 16) != 0 ? null : contentSection25,
                (i & 32) != 0 ? AccountType.XTREAM : accountType,
                (i & 64) != 0 ? false : z,
                (i & 128) != 0 ? false : z2,
                (i & 256) != 0 ? false : z3,
                (i & 512) != 0 ? null : str
        );
    }

    /**
     * A set bit keeps the source's field, and a clear bit takes the argument. The three flags have
     * no argument, so a clear bit 64, 128 or 256 sets that flag to true. E.g. i = 895 (1023 minus
     * 128) copies everything and turns isRunning on; i = 383 also takes str as the new error.
     */
    public static GlobalRefreshState copy(GlobalRefreshState globalRefreshState, ContentSection2 contentSection2, ContentSection2 contentSection22, ContentSection2 contentSection23, ContentSection2 contentSection24, ContentSection2 contentSection25, AccountType accountType, String str, int i) {
        return new GlobalRefreshState(
                (i & 1) != 0 ? globalRefreshState.channels : contentSection2,
                (i & 2) != 0 ? globalRefreshState.movies : contentSection22,
                (i & 4) != 0 ? globalRefreshState.series : contentSection23,
                (i & 8) != 0 ? globalRefreshState.m3uPlaylist : contentSection24,
                (i & 16) != 0 ? globalRefreshState.grouping : contentSection25,
                (i & 32) != 0 ? globalRefreshState.accountType : accountType,
                (i & 64) != 0 ? globalRefreshState.isRas : true,
                (i & 128) != 0 ? globalRefreshState.isRunning : true,
                (i & 256) != 0 ? globalRefreshState.isComplete : true,
                (i & 512) != 0 ? globalRefreshState.error : str
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalRefreshState)) {
            return false;
        }
        GlobalRefreshState globalRefreshState = (GlobalRefreshState) obj;
        // Compares all ten fields, using null-safe areEqual for objects and == for the enum and
        // flags; it must stay consistent with hashCode.
        return Intrinsics.areEqual(this.channels, globalRefreshState.channels) && Intrinsics.areEqual(this.movies, globalRefreshState.movies) && Intrinsics.areEqual(this.series, globalRefreshState.series) && Intrinsics.areEqual(this.m3uPlaylist, globalRefreshState.m3uPlaylist) && Intrinsics.areEqual(this.grouping, globalRefreshState.grouping) && this.accountType == globalRefreshState.accountType && this.isRas == globalRefreshState.isRas && this.isRunning == globalRefreshState.isRunning && this.isComplete == globalRefreshState.isComplete && Intrinsics.areEqual(this.error, globalRefreshState.error);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in field order; the four sections are dereferenced
        // directly, while grouping and error add 0 when null.
        int hash = ((((((this.channels.hashCode() * 31) + this.movies.hashCode()) * 31) + this.series.hashCode()) * 31) + this.m3uPlaylist.hashCode()) * 31;
        ContentSection2 contentSection2 = this.grouping;
        int withGrouping = (hash + (contentSection2 == null ? 0 : contentSection2.hashCode())) * 31;
        // accountType is added before the next multiply, then HashUtils.combine folds in each flag
        // with 31, in the order isRas, isRunning, isComplete.
        int withFlags = HashUtils.combine(HashUtils.combine(HashUtils.combine((this.accountType.hashCode() + withGrouping) * 31, 31, this.isRas), 31, this.isRunning), 31, this.isComplete);
        return withFlags + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GlobalRefreshState(channels=");
        sb.append(this.channels);
        sb.append(", movies=");
        sb.append(this.movies);
        sb.append(", series=");
        sb.append(this.series);
        sb.append(", m3uPlaylist=");
        sb.append(this.m3uPlaylist);
        sb.append(", grouping=");
        sb.append(this.grouping);
        sb.append(", accountType=");
        sb.append(this.accountType);
        sb.append(", isRas=");
        HashUtils.appendFields(sb, this.isRas, ", isRunning=", this.isRunning, ", isComplete=");
        sb.append(this.isComplete);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
