/*
 * Cache row holding a raw JSON byte payload keyed by a TMDB id, a content kind, a language and an
 * optional season, with creation and expiry times in milliseconds. Accessors component1 to
 * component8 follow constructor order. The second constructor fills defaults chosen by bit flags:
 * id 0, language "fr", no season, the current time, and the current time plus CACHE_TTL.
 */
package app.core;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TmdbCacheEntity {

    public static final Companion Companion = new Companion(null);
    /**
     * 7*24*60*60 = 604800 in int, then times 1000L gives the long 604,800,000 ms.
     */
    public static final long CACHE_TTL = 7 * 24 * 60 * 60 * 1000L; // 1 semaine
    /**
     * 86,400,000 ms.
     */
    public static final long SHORT_CACHE_TTL = 24 * 60 * 60 * 1000L; // 1 jour
    public static final int $stable = 8;

    private final CacheKind contentType;
    private final long expiresAt;

    private final long id;

    /**
     * toString prints the payload as a list of byte numbers through Arrays.toString.
     */
    private final byte[] jsonData;

    private final String language;

    private final long lastUpdated;

    private final Integer seasonNumber;
    private final int tmdbId;

    public TmdbCacheEntity(long id, int tmdbId, CacheKind contentType,
                           String language, Integer seasonNumber,
                           byte[] jsonData, long lastUpdated, long expiresAt) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.contentType = contentType;
        this.language = language;
        this.seasonNumber = seasonNumber;
        this.jsonData = jsonData;
        this.lastUpdated = lastUpdated;
        this.expiresAt = expiresAt;
    }

    public final CacheKind component3() {
        return this.contentType;
    }

    public final long component8() {
        return this.expiresAt;
    }

    public final long component1() {
        return this.id;
    }

    public final byte[] component6() {
        return this.jsonData;
    }

    public final String component4() {
        return this.language;
    }

    public final long component7() {
        return this.lastUpdated;
    }

    public final Integer component5() {
        return this.seasonNumber;
    }

    public final int component2() {
        return this.tmdbId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbCacheEntity)) {
            return false;
        }
        TmdbCacheEntity tmdbCacheEntity = (TmdbCacheEntity) obj;
        if (this.id != tmdbCacheEntity.id) {
            return false;
        }
        if (this.tmdbId != tmdbCacheEntity.tmdbId) {
            return false;
        }
        if (this.contentType != tmdbCacheEntity.contentType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, tmdbCacheEntity.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasonNumber, tmdbCacheEntity.seasonNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jsonData, tmdbCacheEntity.jsonData)) {
            return false;
        }
        if (this.lastUpdated != tmdbCacheEntity.lastUpdated) {
            return false;
        }
        return this.expiresAt == tmdbCacheEntity.expiresAt;
    }

    public int hashCode() {
        // Each field in declaration order is added and then multiplied by 31, with a null season
        // counting as 0. For id 1 and tmdbId 2 the first step gives (1*31+2)*31 = 1023 before the
        // content type's hash is added.
        int result = (((this.contentType.hashCode() + (((Long.hashCode(this.id) * 31) + this.tmdbId) * 31)) * 31) + this.language.hashCode()) * 31;
        Integer seasonNumber = this.seasonNumber;
        return ((Long.hashCode(this.lastUpdated) + ((Arrays.hashCode(this.jsonData) + ((result + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31)) * 31)) * 31) + Long.hashCode(this.expiresAt);
    }

    public String toString() {
        long id = this.id;
        int tmdbId = this.tmdbId;
        CacheKind contentType = this.contentType;
        String language = this.language;
        Integer seasonNumber = this.seasonNumber;
        String jsonDataString = Arrays.toString(this.jsonData);
        long lastUpdated = this.lastUpdated;
        long expiresAt = this.expiresAt;
        StringBuilder builder = new StringBuilder("TmdbCacheEntity(id=");
        builder.append(id);
        builder.append(", tmdbId=");
        builder.append(tmdbId);
        builder.append(", contentType=");
        builder.append(contentType);
        builder.append(", language=");
        builder.append(language);
        builder.append(", seasonNumber=");
        builder.append(seasonNumber);
        builder.append(", jsonData=");
        builder.append(jsonDataString);
        HashUtils.appendFields(builder, ", lastUpdated=", lastUpdated, ", expiresAt=");
        return ChannelUtil.appendAndBuild(expiresAt, ")", builder);
    }

    public TmdbCacheEntity(long id, int tmdbId, CacheKind contentType, String language, Integer seasonNumber, byte[] jsonData, long lastUpdated, long expiresAt, int defaults, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument: 1 id, 8 language, 16 season, 64 lastUpdated, 128
        // expiresAt. For defaults = 8 only the language becomes "fr". For 192 both times come from
        // separate currentTimeMillis calls, so expiresAt can exceed lastUpdated by slightly more
        // than the TTL.
        this((defaults & 1) != 0 ? 0L : id, tmdbId, contentType, (defaults & 8) != 0 ? "fr" : language, (defaults & 16) != 0 ? null : seasonNumber, jsonData, (defaults & 64) != 0 ? System.currentTimeMillis() : lastUpdated, (defaults & 128) != 0 ? System.currentTimeMillis() + CACHE_TTL : expiresAt);
    }

    public static final class Companion {
        /**
         * Holds no state; the marker constructor only delegates to this one.
         */
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
