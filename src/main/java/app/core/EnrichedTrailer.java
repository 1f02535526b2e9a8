/*
 * Immutable value holding one trailer's id, display name, YouTube key, type, optional language and
 * publish time, official flag, version and preferred flag. The full constructor stores the nine
 * values as given, while the masked constructor first swaps chosen trailing arguments for defaults
 * and then delegates to it. Equality and hashing both cover all nine fields, so two trailers that
 * differ only in isPreferred are unequal. The only derived value is the thumbnail address, built
 * from the YouTube key.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EnrichedTrailer {
    public static final int $stable = 0;

    @NotNull
    private final String id;

    @Nullable
    private final String language;

    @NotNull
    private final String name;

    @Nullable
    private final String publishedAt;

    @NotNull
    private final String type;

    @NotNull
    private final String youtubeKey;

    @NotNull
    private final TrailerVersion version;
    private final boolean official;
    private final boolean isPreferred;

    /**
     * Stores the references without checking them, so nullability rests only on the annotations:
     * language and publishedAt may be null, and the other references are expected to be non-null.
     */
    public EnrichedTrailer(@NotNull String id, @NotNull String name, @NotNull String youtubeKey, @NotNull String type, @Nullable String language, @Nullable String publishedAt, boolean official, @NotNull TrailerVersion version, boolean isPreferred) {
        this.id = id;
        this.name = name;
        this.youtubeKey = youtubeKey;
        this.type = type;
        this.language = language;
        this.publishedAt = publishedAt;
        this.official = official;
        this.version = version;
        this.isPreferred = isPreferred;
    }

    // Defaults are applied for every argument whose bit is set in mask.
    public EnrichedTrailer(String id, String name, String youtubeKey, String type, String language, String publishedAt, boolean official, TrailerVersion version, boolean isPreferred, int mask, DefaultConstructorMarker marker) {
        // Bits 0x10 through 0x100 map to the fifth through ninth parameters. For example, mask
        // 0x30 makes language and publishedAt null, and mask 0x80 replaces only the version with
        // TrailerVersion.UNKNOWN. Lower bits are not read, so id, name, youtubeKey and type are
        // always taken as passed, and the marker argument is never read.
        this(id, name, youtubeKey, type, (mask & 0x10) != 0 ? null : language, (mask & 0x20) != 0 ? null : publishedAt, (mask & 0x40) != 0 ? false : official, (mask & 0x80) != 0 ? TrailerVersion.UNKNOWN : version, (mask & 0x100) != 0 ? false : isPreferred);
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getYoutubeKey() {
        return this.youtubeKey;
    }

    /**
     * Positional accessor for the eighth constructor argument, the version.
     */
    @NotNull
    public final TrailerVersion component8() {
        return this.version;
    }

    /**
     * Positional accessor for the ninth argument; it returns the same value as isPreferred().
     */
    public final boolean component9() {
        return this.isPreferred;
    }

    public final boolean isPreferred() {
        return this.isPreferred;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnrichedTrailer)) {
            return false;
        }
        EnrichedTrailer enrichedTrailer = (EnrichedTrailer) obj;
        // The strings, including the nullable language and publishedAt, go through
        // Intrinsics.areEqual, so two nulls count as equal; the booleans and the version enum are
        // compared with ==.
        return Intrinsics.areEqual(this.id, enrichedTrailer.id) && Intrinsics.areEqual(this.name, enrichedTrailer.name) && Intrinsics.areEqual(this.youtubeKey, enrichedTrailer.youtubeKey) && Intrinsics.areEqual(this.type, enrichedTrailer.type) && Intrinsics.areEqual(this.language, enrichedTrailer.language) && Intrinsics.areEqual(this.publishedAt, enrichedTrailer.publishedAt) && this.official == enrichedTrailer.official && this.version == enrichedTrailer.version && this.isPreferred == enrichedTrailer.isPreferred;
    }

    @Nullable
    public final String getLanguage() {
        return this.language;
    }

    @NotNull
    public final String getThumbnailUrl() {
        // Joins the YouTube image host prefix, the key and the high-quality thumbnail suffix;
        // nothing checks that the key is non-empty.
        return ChannelUtil.join("https://img.youtube.com/vi/", this.youtubeKey, "/hqdefault.jpg");
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final int hashCode() {
        // Folds id, name, youtubeKey and type through HashUtils.combine, in the same order that
        // equals compares them.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(this.id.hashCode() * 31, 31, this.name), 31, this.youtubeKey), 31, this.type);
        String language = this.language;
        // A null language or publishedAt contributes 0, so optional fields hash without throwing.
        int hashCode = (hash + (language == null ? 0 : language.hashCode())) * 31;
        String publishedAt = this.publishedAt;
        // Adds official, then version, then isPreferred last, so every field that equals uses also
        // feeds the hash.
        return Boolean.hashCode(this.isPreferred) + ((this.version.hashCode() + HashUtils.combine((hashCode + (publishedAt != null ? publishedAt.hashCode() : 0)) * 31, 31, this.official)) * 31);
    }

    @NotNull
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String youtubeKey = this.youtubeKey;
        String type = this.type;
        String language = this.language;
        String publishedAt = this.publishedAt;
        boolean official = this.official;
        TrailerVersion trailerVersion = this.version;
        boolean isPreferred = this.isPreferred;
        StringBuilder sb = new StringBuilder("EnrichedTrailer(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", youtubeKey=");
        StringBuilderUtils.appendAndBuild(sb, youtubeKey, ", type=", type, ", language=");
        StringBuilderUtils.appendAndBuild(sb, language, ", publishedAt=", publishedAt, ", official=");
        sb.append(official);
        sb.append(", version=");
        sb.append(trailerVersion);
        sb.append(", isPreferred=");
        sb.append(isPreferred);
        sb.append(")");
        return sb.toString();
    }
}
