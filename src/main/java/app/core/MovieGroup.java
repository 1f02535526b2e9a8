/*
 * Value holder for one movie's TMDB id, display title, optional poster URL, list of variants and
 * chosen best variant. All five fields are fixed at construction and feed equality, hashing and
 * the text form. getNumber and getBest return the same values as getTmdbId and getBestVariant.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MovieGroup {
    public static final int $stable = 8;
    private final VodVariant bestVariant;
    private final String displayTitle;
    private final String posterUrl;
    private final int tmdbId;
    private final List<VodVariant> variants;

    /**
     * Calling getClass on a null displayTitle, variants or bestVariant throws
     * NullPointerException, so posterUrl is the only argument that may be null.
     */
    public MovieGroup(int tmdbId, String displayTitle, String posterUrl, List<VodVariant> variants, VodVariant bestVariant) {
        displayTitle.getClass();
        variants.getClass();
        bestVariant.getClass();
        this.tmdbId = tmdbId;
        this.displayTitle = displayTitle;
        this.posterUrl = posterUrl;
        this.variants = variants;
        this.bestVariant = bestVariant;
    }

    /**
     * Checks tmdbId first, then the other fields with null-safe equality. variants are compared as
     * lists, so the same variants in a different order make two groups unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieGroup)) {
            return false;
        }
        MovieGroup movieGroup = (MovieGroup) other;
        if (this.tmdbId != movieGroup.tmdbId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayTitle, movieGroup.displayTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterUrl, movieGroup.posterUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variants, movieGroup.variants)) {
            return false;
        }
        return Intrinsics.areEqual(this.bestVariant, movieGroup.bestVariant);
    }

    public final VodVariant getBestVariant() {
        return this.bestVariant;
    }

    public final int getTmdbId() {
        return this.tmdbId;
    }

    /** The group's number (its TMDB id), as FlowController's variant grouping reads it. */
    public final int getNumber() {
        return this.tmdbId;
    }

    /** The best variant, as FlowController's variant grouping reads it. */
    public final VodVariant getBest() {
        return this.bestVariant;
    }

    @Override
    public final int hashCode() {
        // Folds tmdbId, displayTitle, posterUrl and variants through HashUtils.combine, counts a
        // null posterUrl as 0, and adds bestVariant's hash last. It uses the same five fields as
        // equals.
        int hash = HashUtils.combine(Integer.hashCode(this.tmdbId) * 31, 31, this.displayTitle);
        String posterUrl = this.posterUrl;
        return this.bestVariant.hashCode() + HashUtils.combine((hash + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31, 31, this.variants);
    }

    @Override
    public final String toString() {
        int tmdbId = this.tmdbId;
        String displayTitle = this.displayTitle;
        String posterUrl = this.posterUrl;
        List<VodVariant> variants = this.variants;
        VodVariant bestVariant = this.bestVariant;
        // The output reads MovieGroup(tmdbId=..., displayTitle=..., posterUrl=..., variants=...,
        // bestVariant=...), and a null posterUrl prints as null.
        StringBuilder sb = StringBuilderUtils.start("MovieGroup(tmdbId=", tmdbId, ", displayTitle=", displayTitle, ", posterUrl=");
        sb.append(posterUrl);
        sb.append(", variants=");
        sb.append(variants);
        sb.append(", bestVariant=");
        sb.append(bestVariant);
        sb.append(")");
        return sb.toString();
    }
}
