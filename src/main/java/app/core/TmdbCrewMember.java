/*
 * Immutable value for one crew credit, filled from JSON by Gson using the snake_case names in its
 * SerializedName keys. Equality covers all nine fields, and hashCode and toString use the same
 * field order. Only id, name, job, department and profile path have getters; the other four fields
 * are seen only through equals, hashCode and toString.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TmdbCrewMember {
    public static final int $stable = 0;
    @SerializedName("department")
    private final String department;
    @SerializedName("gender")
    private final Integer gender;
    @SerializedName("id")
    private final int id;
    @SerializedName("job")
    private final String job;
    @SerializedName("known_for_department")
    private final String knownForDepartment;
    @SerializedName("name")
    private final String name;
    @SerializedName("original_name")
    private final String originalName;
    @SerializedName("popularity")
    private final Float popularity;
    @SerializedName("profile_path")
    private final String profilePath;

    /**
     * name, job and department go through HashUtils.checkNotNull. The other reference fields may
     * be null, and hashCode guards each of them against null.
     */
    public TmdbCrewMember(int id, String name, String originalName, String job, String department, String profilePath, Integer gender, String knownForDepartment, Float popularity) {
        HashUtils.checkNotNull(name, job, department);
        this.id = id;
        this.name = name;
        this.originalName = originalName;
        this.job = job;
        this.department = department;
        this.profilePath = profilePath;
        this.gender = gender;
        this.knownForDepartment = knownForDepartment;
        this.popularity = popularity;
    }

    public final String getDepartment() {
        return this.department;
    }

    public final int getId() {
        return this.id;
    }

    public final String getJob() {
        return this.job;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfilePath() {
        return this.profilePath;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbCrewMember)) {
            return false;
        }
        TmdbCrewMember tmdbCrewMember = (TmdbCrewMember) obj;
        // Intrinsics.areEqual treats two nulls as equal, so absent optional fields still match.
        return this.id == tmdbCrewMember.id && Intrinsics.areEqual(this.name, tmdbCrewMember.name) && Intrinsics.areEqual(this.originalName, tmdbCrewMember.originalName) && Intrinsics.areEqual(this.job, tmdbCrewMember.job) && Intrinsics.areEqual(this.department, tmdbCrewMember.department) && Intrinsics.areEqual(this.profilePath, tmdbCrewMember.profilePath) && Intrinsics.areEqual(this.gender, tmdbCrewMember.gender) && Intrinsics.areEqual(this.knownForDepartment, tmdbCrewMember.knownForDepartment) && Intrinsics.areEqual(this.popularity, tmdbCrewMember.popularity);
    }

    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field, starting from the
        // id; for example, id 7 starts the total at 217. A field added to equals must also be
        // added here, or equal objects could hash differently.
        int hash = HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.name);
        String originalName = this.originalName;
        int hash2 = HashUtils.combine(HashUtils.combine((hash + (originalName == null ? 0 : originalName.hashCode())) * 31, 31, this.job), 31, this.department);
        String profilePath = this.profilePath;
        // A null optional field adds 0, so a null gender contributes the same as a gender whose
        // hash is 0.
        int hash3 = (hash2 + (profilePath == null ? 0 : profilePath.hashCode())) * 31;
        Integer gender = this.gender;
        int hash4 = (hash3 + (gender == null ? 0 : gender.hashCode())) * 31;
        String knownForDepartment = this.knownForDepartment;
        int hash5 = (hash4 + (knownForDepartment == null ? 0 : knownForDepartment.hashCode())) * 31;
        Float popularity = this.popularity;
        return hash5 + (popularity != null ? popularity.hashCode() : 0);
    }

    public final String toString() {
        int id = this.id;
        String name = this.name;
        String originalName = this.originalName;
        String job = this.job;
        String department = this.department;
        String profilePath = this.profilePath;
        Integer gender = this.gender;
        String knownForDepartment = this.knownForDepartment;
        Float popularity = this.popularity;
        StringBuilder builder = StringBuilderUtils.start("TmdbCrewMember(id=", id, ", name=", name, ", originalName=");
        StringBuilderUtils.appendPair(builder, originalName, ", job=", job, ", department=");
        StringBuilderUtils.appendPair(builder, department, ", profilePath=", profilePath, ", gender=");
        // StringBuilder.append of a null object writes the text null, so absent gender,
        // knownForDepartment or popularity show up that way.
        builder.append(gender);
        builder.append(", knownForDepartment=");
        builder.append(knownForDepartment);
        builder.append(", popularity=");
        builder.append(popularity);
        builder.append(")");
        return builder.toString();
    }
}
