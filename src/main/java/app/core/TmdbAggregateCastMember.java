/*
 * Represents one cast member of a TMDB aggregate credits response as an immutable value mapped by
 * Gson from the JSON keys in the SerializedName annotations, with roles read through
 * RoleConverter. Every field except id is a reference type and may be null. getCharacter reads
 * only the first role, and equals, hashCode and toString cover all eleven fields in constructor
 * order.
 */
package app.core;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.JsonAdapter;

public final class TmdbAggregateCastMember {
    public static final int $stable = 8;

    @SerializedName("adult")
    private final Boolean adult;

    @SerializedName("gender")
    private final Integer gender;

    /**
     * A primitive int, so it can never be null and is compared and hashed without null checks.
     */
    @SerializedName("id")
    private final int id;

    @SerializedName("known_for_department")
    private final String knownForDepartment;

    @SerializedName("name")
    private final String name;

    @SerializedName("order")
    private final Integer order;

    @SerializedName("original_name")
    private final String originalName;

    /**
     * Boxed Float, so equality goes through Float.equals: two NaN values count as equal while 0.0
     * and -0.0 do not.
     */
    @SerializedName("popularity")
    private final Float popularity;

    @SerializedName("profile_path")
    private final String profilePath;

    /**
     * Gson uses RoleConverter for this field instead of its own list handling.
     */
    @SerializedName("roles")
    @JsonAdapter(RoleConverter.class)
    private final List<TmdbRole> roles;

    @SerializedName("total_episode_count")
    private final Integer totalEpisodeCount;

    /**
     * Stores each argument as given, with no null checks or copying, so the caller's roles list is
     * shared with this object.
     */
    public TmdbAggregateCastMember(int id, String name, String originalName, String profilePath, Integer order, Integer gender, String knownForDepartment, Float popularity, Boolean adult, Integer totalEpisodeCount, List<TmdbRole> roles) {
        this.id = id;
        this.name = name;
        this.originalName = originalName;
        this.profilePath = profilePath;
        this.order = order;
        this.gender = gender;
        this.knownForDepartment = knownForDepartment;
        this.popularity = popularity;
        this.adult = adult;
        this.totalEpisodeCount = totalEpisodeCount;
        this.roles = roles;
    }

    // Character of the first role, if any.
    public final String getCharacter() {
        // Null comes back in two cases: roles is null, or it is empty so firstOrNull finds
        // nothing; for roles [r1, r2] only r1's character is returned.
        List<TmdbRole> list = this.roles;
        if (list == null) {
            return null;
        }
        TmdbRole tmdbRole = (TmdbRole) CollectionsKt.firstOrNull(list);
        if (tmdbRole == null) {
            return null;
        }
        return tmdbRole.getCharacter();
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

    public final Integer getOrder() {
        return this.order;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference short-circuits, and the instanceof test also rejects null.
        if (this == o) {
            return true;
        }
        if (!(o instanceof TmdbAggregateCastMember)) {
            return false;
        }
        TmdbAggregateCastMember other = (TmdbAggregateCastMember) o;
        // The primitive id is compared first with !=, then each nullable field through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalName, other.originalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePath, other.profilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, other.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, other.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.knownForDepartment, other.knownForDepartment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popularity, other.popularity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adult, other.adult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalEpisodeCount, other.totalEpisodeCount)) {
            return false;
        }
        // List equality depends on order, so the same roles in another order make two members
        // unequal.
        if (!Intrinsics.areEqual(this.roles, other.roles)) {
            return false;
        }
        return true;
    }

    public final String getProfilePath() {
        return this.profilePath;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31 in the same order as equals, each null field adding 0;
        // for id 1 and name "A" (hash 65) the first step gives (1*31+65)*31 = 2976.
        int result = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
        result = (result + (this.originalName == null ? 0 : this.originalName.hashCode())) * 31;
        result = (result + (this.profilePath == null ? 0 : this.profilePath.hashCode())) * 31;
        result = (result + (this.order == null ? 0 : this.order.hashCode())) * 31;
        result = (result + (this.gender == null ? 0 : this.gender.hashCode())) * 31;
        result = (result + (this.knownForDepartment == null ? 0 : this.knownForDepartment.hashCode())) * 31;
        result = (result + (this.popularity == null ? 0 : this.popularity.hashCode())) * 31;
        result = (result + (this.adult == null ? 0 : this.adult.hashCode())) * 31;
        result = (result + (this.totalEpisodeCount == null ? 0 : this.totalEpisodeCount.hashCode())) * 31;
        // The last field is added without a trailing multiply, and int overflow wraps around
        // silently.
        return result + (this.roles == null ? 0 : this.roles.hashCode());
    }

    @Override
    public final String toString() {
        int id = this.id;
        String name = this.name;
        String originalName = this.originalName;
        String profilePath = this.profilePath;
        Integer order = this.order;
        Integer gender = this.gender;
        String knownForDepartment = this.knownForDepartment;
        Float popularity = this.popularity;
        Boolean adult = this.adult;
        Integer totalEpisodeCount = this.totalEpisodeCount;
        List<TmdbRole> roles = this.roles;
        // Produces text of the form TmdbAggregateCastMember(id=7, name=..., roles=...), with null
        // fields written by StringBuilder.append as the text null.
        StringBuilder builder = new StringBuilder("TmdbAggregateCastMember(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", originalName=");
        builder.append(originalName);
        builder.append(", profilePath=");
        builder.append(profilePath);
        builder.append(", order=");
        builder.append(order);
        builder.append(", gender=");
        builder.append(gender);
        builder.append(", knownForDepartment=");
        builder.append(knownForDepartment);
        builder.append(", popularity=");
        builder.append(popularity);
        builder.append(", adult=");
        builder.append(adult);
        builder.append(", totalEpisodeCount=");
        builder.append(totalEpisodeCount);
        builder.append(", roles=");
        builder.append(roles);
        builder.append(")");
        return builder.toString();
    }
}
