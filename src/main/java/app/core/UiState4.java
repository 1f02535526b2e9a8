package app.core;

/**
 * The series details screen's state (SeriesDetailsViewModel.uiState): the enriched details of the series, null
 * until they have loaded.
 */
public final class UiState4 {
    public final EnrichedSeriesDetails details;

    public UiState4() {
        this(null);
    }

    public UiState4(EnrichedSeriesDetails details) {
        this.details = details;
    }
}
