/*
 * Immutable value type describing a curated category: ids and titles, TMDB ids, provider search
 * settings, display flags, an optional backdrop URL, extra collection ids, a keyword id and an
 * original language. The mask constructor fills in defaults and then delegates to the full
 * constructor. copyWithBackdropUrl builds an equal copy except for the backdrop. equals compares
 * every field. hashCode and toString also cover every field, and both additionally mix in a
 * constant false coverArtText that has no backing field.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CuratedCategory {
    public final String id;
    public final String title;
    public final SearchCategory source;
    public final Integer titleRes;
    public final String providerQuery;
    public final List<String> providerAliases;
    public final boolean providerExact;
    public final boolean darkTile;
    public final boolean defaultHidden;
    public final Integer keywordId;
    public final String originalLanguage;
    public final Integer movieTmdbId;
    public final Integer seriesTmdbId;
    public final Integer imageRes;
    public final boolean logoOnAccent;
    public final boolean showName;
    public final String backdropUrl;
    public final List extraCollectionIds;

    // Each set bit in mask replaces the matching argument with its default value.
    public CuratedCategory(String id, String title, SearchCategory source, Integer movieTmdbId, Integer seriesTmdbId, Integer imageRes, boolean logoOnAccent, Integer titleRes, String providerQuery, List providerAliases, boolean providerExact, boolean defaultHidden, List extraCollectionIds, Integer keywordId, int mask) {
        // Some bits do not null an argument. Bit 0x80 makes showName false (true otherwise), bit
        // 0x2000 makes darkTile false, and bit 0x40000 drops originalLanguage (otherwise "ja").
        // backdropUrl is always null. id, title and source always pass through. Example: mask 0x88
        // yields movieTmdbId null, showName false, darkTile true and originalLanguage "ja".
        this(id, title, source, (mask & 8) != 0 ? null : movieTmdbId, (mask & 0x10) != 0 ? null : seriesTmdbId,
                (mask & 0x20) != 0 ? null : imageRes, (mask & 0x40) != 0 ? false : logoOnAccent, (mask & 0x80) == 0,
                (mask & 0x100) != 0 ? null : titleRes, (mask & 0x400) != 0 ? null : providerQuery,
                (mask & 0x800) != 0 ? null : providerAliases, (mask & 0x1000) != 0 ? false : providerExact,
                (mask & 0x2000) == 0, (mask & 0x4000) != 0 ? false : defaultHidden, null,
                (0x10000 & mask) != 0 ? null : extraCollectionIds, (0x20000 & mask) != 0 ? null : keywordId,
                (mask & 0x40000) == 0 ? "ja" : null);
    }

    /**
     * Stores each argument as given, with no null checks. The list arguments are kept by
     * reference.
     */
    public CuratedCategory(String id, String title, SearchCategory source, Integer movieTmdbId, Integer seriesTmdbId, Integer imageRes, boolean logoOnAccent, boolean showName, Integer titleRes, String providerQuery, List providerAliases, boolean providerExact, boolean darkTile, boolean defaultHidden, String backdropUrl, List extraCollectionIds, Integer keywordId, String originalLanguage) {
        this.id = id;
        this.title = title;
        this.source = source;
        this.movieTmdbId = movieTmdbId;
        this.seriesTmdbId = seriesTmdbId;
        this.imageRes = imageRes;
        this.logoOnAccent = logoOnAccent;
        this.showName = showName;
        this.titleRes = titleRes;
        this.providerQuery = providerQuery;
        this.providerAliases = providerAliases;
        this.providerExact = providerExact;
        this.darkTile = darkTile;
        this.defaultHidden = defaultHidden;
        this.backdropUrl = backdropUrl;
        this.extraCollectionIds = extraCollectionIds;
        this.keywordId = keywordId;
        this.originalLanguage = originalLanguage;
    }

    /**
     * Copies every field by reference into a new instance, replacing only backdropUrl. The
     * original is left unchanged.
     */
    public static CuratedCategory copyWithBackdropUrl(CuratedCategory category, String backdropUrl) {
        return new CuratedCategory(category.id, category.title, category.source, category.movieTmdbId, category.seriesTmdbId, category.imageRes, category.logoOnAccent, category.showName, category.titleRes, category.providerQuery, category.providerAliases, category.providerExact, category.darkTile, category.defaultHidden, backdropUrl, category.extraCollectionIds, category.keywordId, category.originalLanguage);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CuratedCategory)) {
            return false;
        }
        CuratedCategory other = (CuratedCategory) obj;
        // source is compared by reference. Intrinsics.areEqual treats two nulls as equal and
        // otherwise uses equals, so the lists compare by content.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && this.source == other.source && Intrinsics.areEqual(this.movieTmdbId, other.movieTmdbId) && Intrinsics.areEqual(this.seriesTmdbId, other.seriesTmdbId) && Intrinsics.areEqual(this.imageRes, other.imageRes) && this.logoOnAccent == other.logoOnAccent && this.showName == other.showName && Intrinsics.areEqual(this.titleRes, other.titleRes) && Intrinsics.areEqual(this.providerQuery, other.providerQuery) && Intrinsics.areEqual(this.providerAliases, other.providerAliases) && this.providerExact == other.providerExact && this.darkTile == other.darkTile && this.defaultHidden == other.defaultHidden && Intrinsics.areEqual(this.backdropUrl, other.backdropUrl) && Intrinsics.areEqual(this.extraCollectionIds, other.extraCollectionIds) && Intrinsics.areEqual(this.keywordId, other.keywordId) && Intrinsics.areEqual(this.originalLanguage, other.originalLanguage);
    }

    public final int hashCode() {
        // id and source are dereferenced directly, so a null id or source throws
        // NullPointerException. The nullable fields further down contribute 0 when null, and each
        // step multiplies the running value by 31.
        int sourceHash = (this.source.hashCode() + HashUtils.combine(this.id.hashCode() * 31, 31, this.title)) * 31;
        Integer movie = this.movieTmdbId;
        int movieHash = (sourceHash + (movie == null ? 0 : movie.hashCode())) * 31;
        Integer series = this.seriesTmdbId;
        int seriesHash = (movieHash + (series == null ? 0 : series.hashCode())) * 31;
        Integer image = this.imageRes;
        int f = HashUtils.combine(HashUtils.combine((seriesHash + (image == null ? 0 : image.hashCode())) * 31, 31, this.logoOnAccent), 31, this.showName);
        Integer titleResource = this.titleRes;
        // coverArtText is always false
        int f2 = HashUtils.combine((f + (titleResource == null ? 0 : titleResource.hashCode())) * 31, 31, false);
        String query = this.providerQuery;
        int hashCode = (f2 + (query == null ? 0 : query.hashCode())) * 31;
        List aliases = this.providerAliases;
        int f3 = HashUtils.combine(HashUtils.combine(HashUtils.combine((hashCode + (aliases == null ? 0 : aliases.hashCode())) * 31, 31, this.providerExact), 31, this.darkTile), 31, this.defaultHidden);
        String backdrop = this.backdropUrl;
        int hashCode2 = (f3 + (backdrop == null ? 0 : backdrop.hashCode())) * 31;
        List collectionIds = this.extraCollectionIds;
        int hashCode3 = (hashCode2 + (collectionIds == null ? 0 : collectionIds.hashCode())) * 31;
        Integer keyword = this.keywordId;
        int hashCode4 = (hashCode3 + (keyword == null ? 0 : keyword.hashCode())) * 31;
        String language = this.originalLanguage;
        return hashCode4 + (language != null ? language.hashCode() : 0);
    }

    public final String toString() {
        // Builds the text as CuratedCategory(name=value, ...) in constructor order, with null
        // fields printed as "null".
        StringBuilder sb = StringBuilderFactory.create("CuratedCategory(id=", this.id, ", title=", this.title, ", source=");
        sb.append(this.source);
        sb.append(", movieTmdbId=");
        sb.append(this.movieTmdbId);
        sb.append(", seriesTmdbId=");
        sb.append(this.seriesTmdbId);
        sb.append(", imageRes=");
        sb.append(this.imageRes);
        sb.append(", logoOnAccent=");
        HashUtils.appendFields(sb, this.logoOnAccent, ", showName=", this.showName, ", titleRes=");
        sb.append(this.titleRes);
        // The coverArtText entry is literal text, not read from any field.
        sb.append(", coverArtText=false, providerQuery=");
        sb.append(this.providerQuery);
        sb.append(", providerAliases=");
        sb.append(this.providerAliases);
        sb.append(", providerExact=");
        sb.append(this.providerExact);
        sb.append(", darkTile=");
        HashUtils.appendFields(sb, this.darkTile, ", defaultHidden=", this.defaultHidden, ", backdropUrl=");
        sb.append(this.backdropUrl);
        sb.append(", extraCollectionIds=");
        sb.append(this.extraCollectionIds);
        sb.append(", keywordId=");
        sb.append(this.keywordId);
        sb.append(", originalLanguage=");
        sb.append(this.originalLanguage);
        sb.append(")");
        return sb.toString();
    }
}
