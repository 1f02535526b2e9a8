package app.core;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The "videos" block of a TMDB movie or series: trailers, teasers and clips as TmdbVideo entries. */
public final class TmdbVideos {
    @SerializedName("results")
    private final List<TmdbVideo> results;

    public TmdbVideos(List<TmdbVideo> results) {
        this.results = results;
    }

    public List<TmdbVideo> getResults() {
        return results;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TmdbVideos && java.util.Objects.equals(results, ((TmdbVideos) other).results));
    }

    @Override
    public int hashCode() {
        return results == null ? 0 : results.hashCode();
    }

    @Override
    public String toString() {
        return "TmdbVideos(results=" + results + ")";
    }
}
