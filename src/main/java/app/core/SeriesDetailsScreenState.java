package app.core;

/**
 * The series details screen's state (SeriesDetailsViewModel.uiState): the enriched details of the series, null
 * until they have loaded.
 */
public final class SeriesDetailsScreenState {
    public final EnrichedSeriesDetails details;

    public SeriesDetailsScreenState() {
        this(null);
    }

    public SeriesDetailsScreenState(EnrichedSeriesDetails details) {
        this.details = details;
    }
}
