package app.core;

import java.util.Objects;

/**
 * One release of a movie among those that share its TMDB id (a MovieGroup): the movie row, the quality, label
 * and audio language read from its title.
 */
public final class VodVariant {
    private final Movie movie;
    private final Quality quality;
    private final String label;
    private final String audio;

    public VodVariant(Movie movie, Quality quality, String label, String audio) {
        this.movie = movie;
        this.quality = quality;
        this.label = label;
        this.audio = audio;
    }

    public Movie getMovie() {
        return movie;
    }

    public Quality getQuality() {
        return quality;
    }

    public String getLabel() {
        return label;
    }

    public String getAudio() {
        return audio;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VodVariant)) {
            return false;
        }
        VodVariant o = (VodVariant) other;
        return movie.equals(o.movie) && quality == o.quality && Objects.equals(label, o.label) && Objects.equals(audio, o.audio);
    }

    @Override
    public int hashCode() {
        return Objects.hash(movie, quality, label, audio);
    }

    @Override
    public String toString() {
        return "VodVariant(movie=" + movie + ", quality=" + quality + ", label=" + label + ", audio=" + audio + ")";
    }
}
