package app.core

/**
 * The movies found for TMDB lookups: per requested key, the allowed stream ids in first-hit
 * order, and each stream id's movie (from the first account that had it).
 */
class TmdbMatches(val idsByKey: Map<Int, List<Int>>, val moviesById: Map<Int, Movie>) {
    fun isEmpty(): Boolean = idsByKey.isEmpty()

    fun moviesFor(key: Int): List<Movie> = idsByKey[key].orEmpty().mapNotNull { moviesById[it] }

    companion object {
        @JvmStatic
        fun empty(): TmdbMatches = TmdbMatches(emptyMap(), emptyMap())
    }
}
