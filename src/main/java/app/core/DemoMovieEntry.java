package app.core;

/**
 * One film of the demo catalogue (MediaHelpers.demoMovies): its stream id, name, poster, rating (as shown and out of
 * five), TMDB id (0: none) and stream address.
 */
public final class DemoMovieEntry {
    public final int id;
    public final String name;
    public final String posterUrl;
    public final String rating;
    public final Float ratingOutOfFive;
    public final int externalId;
    public final String streamUrl;

    public DemoMovieEntry(int id, String name, String posterUrl, String rating, float ratingOutOfFive, int externalId, String streamUrl) {
        this.id = id;
        this.name = name;
        this.posterUrl = posterUrl;
        this.rating = rating;
        this.ratingOutOfFive = ratingOutOfFive;
        this.externalId = externalId;
        this.streamUrl = streamUrl;
    }
}
