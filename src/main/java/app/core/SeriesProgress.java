package app.core;

/** A continue-watching row of a series: the series (null when it is no longer in the catalogue) and its progress. */
public final class SeriesProgress {
    public final Series series;
    public final WatchProgress progress;

    public SeriesProgress(Series series, WatchProgress progress) {
        this.series = series;
        this.progress = progress;
    }

    public Series getSeries() {
        return series;
    }

    public WatchProgress getProgress() {
        return progress;
    }
}
