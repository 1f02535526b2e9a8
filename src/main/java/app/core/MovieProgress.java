package app.core;

/** A continue-watching row of a movie: the movie (null when it is no longer in the catalogue) and its progress. */
public final class MovieProgress {
    public final Movie movie;
    public final WatchProgress progress;

    public MovieProgress(Movie movie, WatchProgress progress) {
        this.movie = movie;
        this.progress = progress;
    }

    public Movie getMovie() {
        return movie;
    }

    public WatchProgress getProgress() {
        return progress;
    }
}
