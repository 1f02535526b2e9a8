// Stands in for the targets that only never-built classes reach (FavoritesSync ...: built by no file); each refuses to run.
package app.core

// FavoritesSync (built by no file).
data class FileReceiver(val seriesId: Int, val seasonEpisodes: List<SeriesVariant>?)
class SeasonUpdate(series: Series, variants: List<SeriesVariant>, starEnabled: Boolean, page: androidx.compose.runtime.MutableState<FileReceiver?>, variant: Int) {
    operator fun invoke(): Unit = throw UnsupportedOperationException()
}
fun MoviesDeadSource.isStarEnabled(): Boolean = throw UnsupportedOperationException()
fun isContainedIn(categoryId: String?, ids: Set<*>): Boolean = throw UnsupportedOperationException()
