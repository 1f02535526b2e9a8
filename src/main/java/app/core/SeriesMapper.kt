package app.core

class SeriesMapper(val mode: Int, val viewModel: SeriesViewModel) {

    // Mode 0 forwards a query string to the view model's handler; any other mode
    // loads the series for a watch progress entry and pairs the two.
    suspend fun map(input: Any): Any? {
        return when (mode) {
            // Input of the wrong type throws ClassCastException, because both branches use plain
            // as casts.
            0 -> viewModel.queryHandler(input as String)
            else -> {
                val progress = input as WatchProgress
                val series = viewModel.repository.loadSeasonEpisodes(progress.contentId, null)
                SeriesProgress(series, progress)
            }
        }
    }
}
