/*
 * Gson model of the feature block in an OpenSubtitles result: each field is bound to its
 * snake_case JSON key by @SerializedName, and every number is a boxed Integer, so a key absent
 * from the JSON leaves null instead of 0. The object is read-only once made, and the getters
 * return the fields as stored.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

/** The film or episode an OpenSubtitles result belongs to: ids, title, year, season and episode. */
public final class FeatureDetails {
    @SerializedName("feature_id")
    private final Integer featureId;
    @SerializedName("feature_type")
    private final String featureType;
    @SerializedName("year")
    private final Integer year;
    @SerializedName("title")
    private final String title;
    @SerializedName("movie_name")
    private final String movieName;
    @SerializedName("imdb_id")
    private final Integer imdbId;
    @SerializedName("tmdb_id")
    private final Integer tmdbId;
    @SerializedName("season_number")
    private final Integer seasonNumber;
    @SerializedName("episode_number")
    private final Integer episodeNumber;

    /**
     * Gson does not call this constructor when it parses: with no no-argument constructor it
     * allocates the object and fills the final fields by reflection, so this constructor serves
     * code that builds one directly.
     */
    public FeatureDetails(Integer featureId, String featureType, Integer year, String title, String movieName, Integer imdbId, Integer tmdbId, Integer seasonNumber, Integer episodeNumber) {
        this.featureId = featureId;
        this.featureType = featureType;
        this.year = year;
        this.title = title;
        this.movieName = movieName;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
    }

    public Integer getFeatureId() {
        return featureId;
    }

    public String getFeatureType() {
        return featureType;
    }

    public Integer getYear() {
        return year;
    }

    public String getTitle() {
        return title;
    }

    public String getMovieName() {
        return movieName;
    }

    public Integer getImdbId() {
        return imdbId;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }
}
