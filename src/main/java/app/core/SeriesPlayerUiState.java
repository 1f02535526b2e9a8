/*
 * Immutable state for a series player screen. It holds a loading flag, the playlist with start
 * index and position, series title, plot and tmdb id, season and episode numbers, error text, a
 * cast-playing flag and two provider episode counts. The first constructor is the Kotlin
 * default-argument bridge: its bitmask chooses which arguments fall back to defaults. copy
 * rebuilds the state with only selected fields replaced. equals, hashCode and toString cover all
 * thirteen fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesPlayerUiState {
    public final Integer currentEpisodeNumber;
    public final Integer currentSeasonNumber;
    public final String error;
    public final boolean isCastAlreadyPlaying;
    public final boolean isLoading;
    public final List playlist;
    public final String seriesPlot;
    public final String seriesTitle;
    public final int startIndex;
    public final long startPosition;
    public final Integer tmdbId;
    public final int providerAbsoluteEpisode;
    public final int providerTotalEpisodes;

    public SeriesPlayerUiState(ArrayList arrayList, int i, long j, String str, String str2, Integer num, Integer num2, Integer num3, String str3, boolean z, int i2, int i3, int i4) {
        // The bridge has no isLoading argument. Bit 0 of i4 decides it: clear gives true, set
        // gives false. Bits 1–12 (2 through 4096), in parameter order, replace the matching
        // argument with bm2.a, 0, 0L, null or false. For example, i4 = 1 keeps every value passed
        // and sets isLoading to false. i4 = 0 sets isLoading true and also keeps every value
        // passed.
        this((i4 & 1) == 0, (i4 & 2) != 0 ? bm2.a : arrayList, (i4 & 4) != 0 ? 0 : i, (i4 & 8) != 0 ? 0L : j, (i4 & 16) != 0 ? null : str, (i4 & 32) != 0 ? null : str2, (i4 & 64) != 0 ? null : num, (i4 & 128) != 0 ? null : num2, (i4 & 256) != 0 ? null : num3, (i4 & 512) != 0 ? null : str3, (i4 & 1024) != 0 ? false : z, (i4 & 2048) != 0 ? 0 : i2, (i4 & 4096) != 0 ? 0 : i3);
    }

    public SeriesPlayerUiState(boolean z, List list, int i, long j, String str, String str2, Integer num, Integer num2, Integer num3, String str3, boolean z2, int i2, int i3) {
        // A null playlist throws NullPointerException through getClass before any field is
        // assigned.
        list.getClass();
        this.isLoading = z;
        this.playlist = list;
        this.startIndex = i;
        this.startPosition = j;
        this.seriesTitle = str;
        this.seriesPlot = str2;
        this.tmdbId = num;
        this.currentSeasonNumber = num2;
        this.currentEpisodeNumber = num3;
        this.error = str3;
        this.isCastAlreadyPlaying = z2;
        this.providerAbsoluteEpisode = i2;
        this.providerTotalEpisodes = i3;
    }

    /**
     * copy always keeps isLoading, playlist, seriesTitle, tmdbId, error, isCastAlreadyPlaying and
     * providerTotalEpisodes. A set bit in i3 keeps the old value of startIndex (4), startPosition
     * (8), seriesPlot (32), currentSeasonNumber (128), currentEpisodeNumber (256) or
     * providerAbsoluteEpisode (2048); a clear bit takes the argument. These are the same bit
     * positions the bridge constructor uses. For example, i3 = 4|8|32|2048 replaces only the
     * season and episode numbers, and i3 = 0 replaces all six.
     */
    public static SeriesPlayerUiState copy(SeriesPlayerUiState seriesPlayerUiState, int i, long j, String str, Integer num, Integer num2, int i2, int i3) {
        boolean z = seriesPlayerUiState.isLoading;
        List list = seriesPlayerUiState.playlist;
        int i4 = (i3 & 4) != 0 ? seriesPlayerUiState.startIndex : i;
        long j2 = (i3 & 8) != 0 ? seriesPlayerUiState.startPosition : j;
        String str2 = seriesPlayerUiState.seriesTitle;
        String str3 = (i3 & 32) != 0 ? seriesPlayerUiState.seriesPlot : str;
        Integer num3 = seriesPlayerUiState.tmdbId;
        Integer num4 = (i3 & 128) != 0 ? seriesPlayerUiState.currentSeasonNumber : num;
        Integer num5 = (i3 & 256) != 0 ? seriesPlayerUiState.currentEpisodeNumber : num2;
        String str4 = seriesPlayerUiState.error;
        boolean z2 = seriesPlayerUiState.isCastAlreadyPlaying;
        int i5 = (i3 & 2048) != 0 ? seriesPlayerUiState.providerAbsoluteEpisode : i2;
        int i6 = seriesPlayerUiState.providerTotalEpisodes;
        list.getClass();
        return new SeriesPlayerUiState(z, list, i4, j2, str2, str3, num3, num4, num5, str4, z2, i5, i6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesPlayerUiState)) {
            return false;
        }
        SeriesPlayerUiState seriesPlayerUiState = (SeriesPlayerUiState) obj;
        // Fields are compared in constructor order, and the first mismatch returns false. Nullable
        // fields use Intrinsics.areEqual, so two nulls count as equal while null and 0 do not.
        if (this.isLoading != seriesPlayerUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlist, seriesPlayerUiState.playlist)) {
            return false;
        }
        if (this.startIndex != seriesPlayerUiState.startIndex) {
            return false;
        }
        if (this.startPosition != seriesPlayerUiState.startPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesTitle, seriesPlayerUiState.seriesTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesPlot, seriesPlayerUiState.seriesPlot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tmdbId, seriesPlayerUiState.tmdbId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentSeasonNumber, seriesPlayerUiState.currentSeasonNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentEpisodeNumber, seriesPlayerUiState.currentEpisodeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, seriesPlayerUiState.error)) {
            return false;
        }
        if (this.isCastAlreadyPlaying != seriesPlayerUiState.isCastAlreadyPlaying) {
            return false;
        }
        if (this.providerAbsoluteEpisode != seriesPlayerUiState.providerAbsoluteEpisode) {
            return false;
        }
        return this.providerTotalEpisodes == seriesPlayerUiState.providerTotalEpisodes;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from isLoading times 31. The inline steps add a field's hash,
        // with 0 for null, then multiply by 31. HashUtils.combine and ChannelUtil.mixInt fold in
        // the playlist, the ints, the long and the boolean, and also receive 31. Every field used
        // by equals is included, so equal states hash alike.
        int i = Boolean.hashCode(this.isLoading) * 31;
        int i2 = HashUtils.combine(i, 31, this.playlist);
        int i3 = ChannelUtil.mixInt(this.startIndex, i2, 31);
        long j = this.startPosition;
        int i4 = HashUtils.combine(i3, j, 31);
        String str = this.seriesTitle;
        int i5 = (i4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.seriesPlot;
        int i6 = (i5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.tmdbId;
        int i7 = (i6 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.currentSeasonNumber;
        int hashCode2 = num2 == null ? 0 : num2.hashCode();
        int i8 = (i7 + hashCode2) * 31;
        Integer num3 = this.currentEpisodeNumber;
        int hashCode3 = num3 == null ? 0 : num3.hashCode();
        int i9 = (i8 + hashCode3) * 31;
        String str3 = this.error;
        // providerTotalEpisodes is added last, after the other twelve fields, with no further
        // multiplication.
        return Integer.hashCode(this.providerTotalEpisodes) + ChannelUtil.mixInt(this.providerAbsoluteEpisode, HashUtils.combine((i9 + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.isCastAlreadyPlaying), 31);
    }

    @Override
    public final String toString() {
        // Produces the form SeriesPlayerUiState(isLoading=…, …, providerTotalEpisodes=…). Title
        // and plot are written as one pair by StringBuilderUtils.appendPair, and null fields print
        // as "null".
        StringBuilder sb = new StringBuilder("SeriesPlayerUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", playlist=");
        sb.append(this.playlist);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", startPosition=");
        sb.append(this.startPosition);
        StringBuilderUtils.appendPair(sb, ", seriesTitle=", this.seriesTitle, ", seriesPlot=", this.seriesPlot);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", currentSeasonNumber=");
        sb.append(this.currentSeasonNumber);
        sb.append(", currentEpisodeNumber=");
        sb.append(this.currentEpisodeNumber);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", isCastAlreadyPlaying=");
        sb.append(this.isCastAlreadyPlaying);
        sb.append(", providerAbsoluteEpisode=");
        sb.append(this.providerAbsoluteEpisode);
        sb.append(", providerTotalEpisodes=");
        sb.append(this.providerTotalEpisodes);
        sb.append(")");
        return sb.toString();
    }
}
