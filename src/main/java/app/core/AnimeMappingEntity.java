/*
 * Immutable record that maps a content type, TMDB id and season to an optional MAL id, plus the
 * time the mapping was fetched. equals and hashCode both use all five fields, so two mappings that
 * differ only in fetchedAt are not equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AnimeMappingEntity {
    public static final int $stable = 0;
    private final String contentType;
    private final long fetchedAt;
    /**
     * Nullable; null means no MAL id is recorded for this TMDB id and season.
     */
    private final Integer malId;
    private final int season;
    private final int tmdbId;

    public AnimeMappingEntity(String contentType, int tmdbId, int season, Integer malId, long fetchedAt) {
        this.contentType = contentType;
        this.tmdbId = tmdbId;
        this.season = season;
        this.malId = malId;
        this.fetchedAt = fetchedAt;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final long getFetchedAt() {
        return this.fetchedAt;
    }

    public final Integer getMalId() {
        return this.malId;
    }

    public final int getSeason() {
        return this.season;
    }

    public final int getTmdbId() {
        return this.tmdbId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimeMappingEntity)) {
            return false;
        }
        AnimeMappingEntity animeMappingEntity = (AnimeMappingEntity) obj;
        // Content type is compared with a null-aware check; tmdbId and season are compared as
        // primitives.
        if (!Intrinsics.areEqual(this.contentType, animeMappingEntity.contentType) || this.tmdbId != animeMappingEntity.tmdbId || this.season != animeMappingEntity.season) {
            return false;
        }
        // malId is a boxed Integer, so it is compared by value with a null-aware check rather than
        // by reference.
        if (!Intrinsics.areEqual(this.malId, animeMappingEntity.malId)) {
            return false;
        }
        long fetchedAt = this.fetchedAt;
        long otherFetchedAt = animeMappingEntity.fetchedAt;
        return fetchedAt == otherFetchedAt;
    }

    @Override
    public final int hashCode() {
        // Folds in contentType, then tmdbId, then season, each step using multiplier 31;
        // contentType must be non-null or hashCode throws.
        int partialHash = ChannelUtil.mixInt(this.season, ChannelUtil.mixInt(this.tmdbId, this.contentType.hashCode() * 31, 31), 31);
        Integer malId = this.malId;
        // A null malId adds 0; the sum is multiplied by 31 and the fetchedAt hash is added last,
        // so any field change usually changes the result.
        return Long.hashCode(this.fetchedAt) + ((partialHash + (malId == null ? 0 : malId.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String contentType = this.contentType;
        int tmdbId = this.tmdbId;
        int season = this.season;
        Integer malId = this.malId;
        long fetchedAt = this.fetchedAt;
        StringBuilder sb = new StringBuilder("AnimeMappingEntity(contentType=");
        sb.append(contentType);
        sb.append(", tmdbId=");
        sb.append(tmdbId);
        sb.append(", season=");
        sb.append(season);
        sb.append(", malId=");
        sb.append(malId);
        sb.append(", fetchedAt=");
        // fetchedAt and the closing parenthesis are appended last, giving a string such as
        // AnimeMappingEntity(contentType=tv, tmdbId=1, season=2, malId=null, fetchedAt=5).
        return ChannelUtil.appendAndBuild(fetchedAt, ")", sb);
    }
}
