package app.core

/**
 * An account's titles by their matching key (accent-free, letters and digits only, without a
 * trailing year or a bracketed tag), so titles asked for by key (for example TMDB titles) find
 * the account's stream or series ids.
 */
class SearchIndex private constructor(private val idsByKey: Map<String, List<Int>>) {

    /** For each requested key, the ids whose title matches one of its titles, in first-seen order. */
    fun match(requested: Map<Int, List<String>>): Map<Int, List<Int>> {
        val result = LinkedHashMap<Int, List<Int>>()
        for ((key, titles) in requested) {
            val ids = LinkedHashSet<Int>()
            for (title in titles) {
                idsByKey[keyOf(title)]?.let { ids.addAll(it) }
            }
            if (ids.isNotEmpty()) result[key] = ids.toList()
        }
        return result
    }

    /** [match] for one title per requested key. */
    @JvmName("matchTitles")
    fun match(requested: Map<Int, String>): Map<Int, List<Int>> {
        val titles: Map<Int, List<String>> = requested.mapValues { listOf(it.value) }
        return match(titles)
    }

    companion object {
        /** Words dropped from a query unless nothing else is left. */
        @JvmField
        val STOP_WORDS: Set<String> = setOf("the", "a", "an", "of", "and", "le", "la", "les", "de", "des", "du", "el", "los", "der", "die", "das")

        private val bracketed = Regex("[\\[(].*?[])]")
        private val prefixTag = Regex("^[A-Z]{2,3}\\s*[-|]\\s+")
        private val trailingYear = Regex("\\s(19|20)\\d\\d$")

        fun keyOf(title: String): String {
            var t = prefixTag.replace(title.trim(), "")
            t = bracketed.replace(t, " ")
            t = SearchText.normalize(t)
            t = trailingYear.replace(t, "")
            return SearchText.compact(t)
        }

        private fun <T> index(items: List<T>, id: (T) -> Int, name: (T) -> String?): SearchIndex {
            val map = HashMap<String, MutableList<Int>>()
            for (item in items) {
                val key = keyOf(name(item) ?: continue)
                if (key.isNotEmpty()) map.getOrPut(key) { ArrayList() }.add(id(item))
            }
            return SearchIndex(map)
        }

        @JvmStatic
        @JvmName("buildMovies")
        fun build(movies: List<Movie>): SearchIndex = index(movies, { it.streamId }, { it.name })

        @JvmStatic
        @JvmName("buildSeries")
        fun build(series: List<Series>): SearchIndex = index(series, { it.seriesId }, { it.name })
    }
}
