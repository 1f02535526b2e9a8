/*
 * Immutable value for one curated entry that can hold a movie or a series, plus lists of grouped
 * movies and series. The short constructor fills defaults from a bit mask and starts both group
 * lists empty. copyWithGroups keeps every other field and swaps in new group lists. equals,
 * hashCode and toString cover all twelve fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class CuratedItem {
    public final String backdrop;
    public final String date;
    public final List groupMovies;
    public final List groupSeries;
    public final boolean isMovie;
    public final Movie movie;
    public final String poster;
    public final Series series;
    public final Integer sourceTmdbId;
    public final String sourceOriginalTitle;
    public final String title;
    public final String uiKey;

    public CuratedItem(String str, String str2, boolean z, String str3, String str4, Movie movie, Series series, Integer num, String str5, String str6, int i) {
        // Bits in i replace arguments with null: 32 clears movie, 64 clears series, 1024 clears
        // poster and 2048 clears sourceOriginalTitle. For example, i = 96 gives a null movie and
        // series whatever was passed. Both group lists always start as EmptyList.
        this(str, str2, z, str3, str4, (i & 32) != 0 ? null : movie, (i & 64) != 0 ? null : series, num, EmptyList.INSTANCE, EmptyList.INSTANCE, (i & 1024) != 0 ? null : str5, (i & 2048) != 0 ? null : str6);
    }

    /**
     * Builds a new item with the given group lists in place of the old ones; every other field is
     * carried over unchanged.
     */
    public static CuratedItem copyWithGroups(CuratedItem curatedItem, ArrayList groupMovies, ArrayList groupSeries) {
        String uiKey = curatedItem.uiKey;
        String title = curatedItem.title;
        boolean z = curatedItem.isMovie;
        String str = curatedItem.backdrop;
        String date = curatedItem.date;
        Movie movie = curatedItem.movie;
        Series series = curatedItem.series;
        Integer num = curatedItem.sourceTmdbId;
        String str2 = curatedItem.poster;
        String str3 = curatedItem.sourceOriginalTitle;
        curatedItem.getClass();
        // uiKey and title must be non-null here, since getClass throws NullPointerException
        // otherwise.
        uiKey.getClass();
        title.getClass();
        // Poster and sourceOriginalTitle come last, after the group lists, matching the full
        // constructor's parameter order.
        return new CuratedItem(uiKey, title, z, str, date, movie, series, num, groupMovies, groupSeries, str2, str3);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CuratedItem)) {
            return false;
        }
        CuratedItem curatedItem = (CuratedItem) obj;
        return Intrinsics.areEqual(this.uiKey, curatedItem.uiKey) && Intrinsics.areEqual(this.title, curatedItem.title) && this.isMovie == curatedItem.isMovie && Intrinsics.areEqual(this.backdrop, curatedItem.backdrop) && Intrinsics.areEqual(this.date, curatedItem.date) && Intrinsics.areEqual(this.movie, curatedItem.movie) && Intrinsics.areEqual(this.series, curatedItem.series) && Intrinsics.areEqual(this.sourceTmdbId, curatedItem.sourceTmdbId) && Intrinsics.areEqual(this.groupMovies, curatedItem.groupMovies) && Intrinsics.areEqual(this.groupSeries, curatedItem.groupSeries) && Intrinsics.areEqual(this.poster, curatedItem.poster) && Intrinsics.areEqual(this.sourceOriginalTitle, curatedItem.sourceOriginalTitle);
    }

    public final int hashCode() {
        // uiKey and title are dereferenced directly, while each nullable field below adds 0 when
        // null; fields are folded in the same order that equals compares them.
        int hash = HashUtils.combine(HashUtils.combine(this.uiKey.hashCode() * 31, 31, this.title), 31, this.isMovie);
        String str = this.backdrop;
        int hash1 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.date;
        int hash2 = (hash1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Movie movie = this.movie;
        int hash3 = (hash2 + (movie == null ? 0 : movie.hashCode())) * 31;
        Series series = this.series;
        int hash4 = (hash3 + (series == null ? 0 : series.hashCode())) * 31;
        Integer num = this.sourceTmdbId;
        int listsHash = HashUtils.combine(HashUtils.combine((hash4 + (num == null ? 0 : num.hashCode())) * 31, 31, this.groupMovies), 31, this.groupSeries);
        String str3 = this.poster;
        int hash5 = (listsHash + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.sourceOriginalTitle;
        return hash5 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = StringBuilderUtils.concat("CuratedItem(uiKey=", this.uiKey, ", title=", this.title, ", isMovie=");
        builder.append(this.isMovie);
        builder.append(", backdrop=");
        builder.append(this.backdrop);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", movie=");
        builder.append(this.movie);
        builder.append(", series=");
        builder.append(this.series);
        builder.append(", sourceTmdbId=");
        builder.append(this.sourceTmdbId);
        builder.append(", groupMovies=");
        builder.append(this.groupMovies);
        builder.append(", groupSeries=");
        builder.append(this.groupSeries);
        builder.append(", poster=");
        // Finishes with poster and sourceOriginalTitle, then the closing parenthesis.
        return StringBuilderUtils.concat(builder, this.poster, ", sourceOriginalTitle=", this.sourceOriginalTitle, ")");
    }

    /**
     * Stores every argument as given, without null checks, so any later change to a passed mutable
     * list shows through this item.
     */
    public CuratedItem(String str, String str2, boolean z, String str3, String str4, Movie movie, Series series, Integer num, List list, List list2, String str5, String str6) {
        this.uiKey = str;
        this.title = str2;
        this.isMovie = z;
        this.backdrop = str3;
        this.date = str4;
        this.movie = movie;
        this.series = series;
        this.sourceTmdbId = num;
        this.groupMovies = list;
        this.groupSeries = list2;
        this.poster = str5;
        this.sourceOriginalTitle = str6;
    }
}
