/*
 * Gson model holding the "results" list of country release entries. Equality and hash depend only
 * on that list, and toString prints it under the name TmdbReleaseDatesWrapper.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.core.TmdbReleaseDates.Country;

public final class ReleaseDatesWrapper {
    public static final int $stable = 8;
    @SerializedName("results")
    private final List<Country> results;

    public ReleaseDatesWrapper(List<Country> results) {
        this.results = results;
    }

    public final List<Country> getResults() {
        return this.results;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseDatesWrapper)) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal, which matches hashCode returning 0
        // for a null list.
        if (!Intrinsics.areEqual(this.results, ((ReleaseDatesWrapper) obj).results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<Country> list = this.results;
        // A null list, e.g. when JSON leaves "results" out, hashes to 0 instead of throwing.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "TmdbReleaseDatesWrapper(results=" + this.results + ")";
    }
}
