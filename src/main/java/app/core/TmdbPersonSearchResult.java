/*
 * Holds one person entry from a JSON search response, and Gson maps each snake_case JSON key to
 * its field through @SerializedName. equals, hashCode and toString all cover the same eight
 * fields, so two instances are equal exactly when every field matches. Only id, name, profilePath
 * and knownForDepartment have getters.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TmdbPersonSearchResult {
    public static final int $stable = 0;

    @SerializedName("id")
    private final int id;

    @SerializedName("name")
    private final String name;

    @SerializedName("original_name")
    private final String originalName;

    @SerializedName("profile_path")
    private final String profilePath;

    @SerializedName("known_for_department")
    private final String knownForDepartment;

    @SerializedName("popularity")
    private final Float popularity;

    @SerializedName("gender")
    private final Integer gender;

    @SerializedName("adult")
    private final Boolean adult;

    public TmdbPersonSearchResult(int id, String name, String originalName, String profilePath, String knownForDepartment, Float popularity, Integer gender, Boolean adult) {
        this.id = id;
        this.name = name;
        this.originalName = originalName;
        this.profilePath = profilePath;
        this.knownForDepartment = knownForDepartment;
        this.popularity = popularity;
        this.gender = gender;
        this.adult = adult;
    }

    public final int getId() {
        return this.id;
    }

    public final String getKnownForDepartment() {
        return this.knownForDepartment;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfilePath() {
        return this.profilePath;
    }

    /**
     * Builds a 31-multiplier chain. HashUtils.combine folds name into id's hash times 31, then
     * each later field adds its hash, or 0 when null, and the sum is multiplied by 31; adult is
     * added last with no multiply. For example, if hashProfile is 2 and every later field is null,
     * the result is 2·31·31·31 = 59582. Int overflow wraps silently.
     */
    public int hashCode() {
        int hashName = HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.name);
        String originalName = this.originalName;
        int hashOriginal = (hashName + (originalName != null ? originalName.hashCode() : 0)) * 31;
        String profilePath = this.profilePath;
        int hashProfile = (hashOriginal + (profilePath != null ? profilePath.hashCode() : 0)) * 31;
        String knownForDepartment = this.knownForDepartment;
        int hashDepartment = (hashProfile + (knownForDepartment != null ? knownForDepartment.hashCode() : 0)) * 31;
        Float popularity = this.popularity;
        int hashPopularity = (hashDepartment + (popularity != null ? popularity.hashCode() : 0)) * 31;
        Integer gender = this.gender;
        int hashGender = (hashPopularity + (gender != null ? gender.hashCode() : 0)) * 31;
        Boolean adult = this.adult;
        return hashGender + (adult != null ? adult.hashCode() : 0);
    }

    /**
     * Produces text such as TmdbPersonSearchResult(id=..., name=..., ...) in field order; fields
     * appended directly write "null" for null values.
     */
    public String toString() {
        int id = this.id;
        String name = this.name;
        String originalName = this.originalName;
        String profilePath = this.profilePath;
        String knownForDepartment = this.knownForDepartment;
        Float popularity = this.popularity;
        Integer gender = this.gender;
        Boolean adult = this.adult;
        StringBuilder builder = StringBuilderUtils.start("TmdbPersonSearchResult(id=", id, ", name=", name, ", originalName=");
        StringBuilderUtils.appendPair(builder, originalName, ", profilePath=", profilePath, ", knownForDepartment=");
        builder.append(knownForDepartment);
        builder.append(", popularity=");
        builder.append(popularity);
        builder.append(", gender=");
        builder.append(gender);
        builder.append(", adult=");
        builder.append(adult);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Intrinsics.areEqual is null-safe, so two null fields match; popularity compares through
     * Float.equals, so NaN matches NaN while 0.0f and -0.0f differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbPersonSearchResult)) {
            return false;
        }
        TmdbPersonSearchResult other = (TmdbPersonSearchResult) obj;
        return this.id == other.id && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.originalName, other.originalName) && Intrinsics.areEqual(this.profilePath, other.profilePath) && Intrinsics.areEqual(this.knownForDepartment, other.knownForDepartment) && Intrinsics.areEqual(this.popularity, other.popularity) && Intrinsics.areEqual(this.gender, other.gender) && Intrinsics.areEqual(this.adult, other.adult);
    }
}
