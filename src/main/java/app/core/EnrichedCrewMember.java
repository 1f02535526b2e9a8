/*
 * Immutable record of one crew member: id, name, job, department and a profileUrl that may be
 * null. The constructor rejects a null name, job or department, and withJob returns a copy in
 * which only job differs. equals, hashCode and toString all cover the five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EnrichedCrewMember {
    public static final int $stable = 0;
    private final int id;
    private final String name;
    private final String job;
    private final String department;
    private final String profileUrl;

    public EnrichedCrewMember(int id, String name, String job, String department, String profileUrl) {
        HashUtils.requireNonNull(name, job, department);
        this.id = id;
        this.name = name;
        this.job = job;
        this.department = department;
        this.profileUrl = profileUrl;
    }

    /**
     * All fields except job come from member, which is left unchanged; the getClass calls throw
     * NullPointerException on a null job before the copy is built.
     */
    public static EnrichedCrewMember withJob(EnrichedCrewMember member, String job) {
        int id = member.id;
        String name = member.name;
        String department = member.department;
        String profileUrl = member.profileUrl;
        member.getClass();
        name.getClass();
        job.getClass();
        department.getClass();
        return new EnrichedCrewMember(id, name, job, department, profileUrl);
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

    public final String getProfileUrl() {
        return this.profileUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof EnrichedCrewMember)) {
            return false;
        }
        if(this.id != ((EnrichedCrewMember)other).id) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((EnrichedCrewMember)other).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.job, ((EnrichedCrewMember)other).job)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.department, ((EnrichedCrewMember)other).department)) {
            return false;
        }
        return Intrinsics.areEqual(this.profileUrl, ((EnrichedCrewMember)other).profileUrl);
    }

    @Override
    public final int hashCode() {
        // Folds id, name, job and department left to right through HashUtils.combine with
        // multiplier 0x1F, then adds profileUrl's hash, or nothing when profileUrl is null.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(Integer.hashCode(this.id) * 0x1F, 0x1F, this.name), 0x1F, this.job), 0x1F, this.department);
        return this.profileUrl == null ? hash : hash + this.profileUrl.hashCode();
    }

    @Override
    public final String toString() {
        int id = this.id;
        String name = this.name;
        String job = this.job;
        String department = this.department;
        String profileUrl = this.profileUrl;
        // Fields are appended in declaration order, with profileUrl and the closing parenthesis
        // added last.
        StringBuilder builder = StringBuilderUtils.start("EnrichedCrewMember(id=", id, ", name=", name, ", job=");
        StringBuilderUtils.appendPair(builder, job, ", department=", department, ", profileUrl=");
        return ComposeStrings.finish(builder, profileUrl, ")");
    }
}
