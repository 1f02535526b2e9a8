package app.core

/** Orders search hits by how well their name matches the query; equal ranks keep their order. */
object SearchRanker {
    @JvmStatic
    fun <T> rank(items: List<T>, query: String, name: (T) -> String?): List<T> {
        val q = SearchText.normalize(query)
        if (q.isEmpty()) return items
        val words = q.split(' ')
        // sortedBy is stable, so hits of equal rank keep the order they came in.
        return items.sortedBy { score(SearchText.normalize(name(it) ?: ""), q, words) }
    }

    /** 0 exact, 1 prefix, 2 a word starts with the query, 3 contains it, 4 every word present, 5 the rest. */
    private fun score(text: String, q: String, words: List<String>): Int = when {
        text == q -> 0
        text.startsWith(q) -> 1
        text.contains(" $q") -> 2
        text.contains(q) || SearchText.compact(text).contains(SearchText.compact(q)) -> 3
        words.all { text.contains(it) } -> 4
        else -> 5
    }
}

/** MediaRepository's name for [SearchRanker.rank]. */
fun <T> rankByRelevance(items: List<T>, query: String, name: (T) -> String?): List<T> = SearchRanker.rank(items, query, name)
