/*
 * Credits payload mapped by Gson, which fills the three fields from the id, cast and crew JSON
 * keys; any of them may be null. Only cast and crew have getters. equals, hashCode and toString
 * cover all three fields.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TmdbCredits {
    /**
     * The id has no getter and is read only by equals, hashCode and toString.
     */
    @SerializedName("id")
    private final Integer id;

    @SerializedName("cast")
    private final List<TmdbCastMember> cast;

    @SerializedName("crew")
    private final List<TmdbCrewMember> crew;

    public TmdbCredits(Integer id, List<TmdbCastMember> cast, List<TmdbCrewMember> crew) {
        this.id = id;
        this.cast = cast;
        this.crew = crew;
    }

    public final List<TmdbCastMember> getCast() {
        return cast;
    }

    public final List<TmdbCrewMember> getCrew() {
        return crew;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TmdbCredits)) return false;
        TmdbCredits that = (TmdbCredits) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(cast, that.cast)) return false;
        return Intrinsics.areEqual(crew, that.crew);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null field adds 0; e.g. id 5 with no cast or crew gives 5, then 155, then 4805.
        result = result * 31 + (id != null ? id.hashCode() : 0);
        result = result * 31 + (cast != null ? cast.hashCode() : 0);
        result = result * 31 + (crew != null ? crew.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TmdbCredits(id=" + id + ", cast=" + cast + ", crew=" + crew + ")";
    }
}
