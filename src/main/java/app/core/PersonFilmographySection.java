/*
 * Value object pairing a Department with its list of person credits, with equality, hashing and
 * toString based on both.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PersonFilmographySection {
    public static final int $stable = 8;

    private final List<TmdbPersonCreditItem> credits;

    private final Department department;

    public PersonFilmographySection(Department department, List<TmdbPersonCreditItem> credits) {
        this.department = department;
        this.credits = credits;
    }

    /**
     * Returns a new section that keeps the given section's department and takes the new credits;
     * the given section is left unchanged.
     */
    public static PersonFilmographySection copyWithCredits(PersonFilmographySection section, List credits) {
        Department department = section.department;
        return new PersonFilmographySection(department, credits);
    }

    public final List getCredits() {
        return this.credits;
    }

    public final Department getDepartment() {
        return this.department;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonFilmographySection)) {
            return false;
        }
        PersonFilmographySection personFilmographySection = (PersonFilmographySection) other;
        // Departments are compared with !=, so two distinct Department objects make the sections
        // unequal even if they would be equal by equals.
        if (this.department != personFilmographySection.department) {
            return false;
        }
        return Intrinsics.areEqual(this.credits, personFilmographySection.credits);
    }

    @Override
    public final int hashCode() {
        // Computed as department hash times 31 plus credits hash. A null department or null
        // credits throws here, although equals accepts a null credits list.
        return this.credits.hashCode() + (this.department.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PersonFilmographySection(department=" + this.department + ", credits=" + this.credits + ")";
    }
}
