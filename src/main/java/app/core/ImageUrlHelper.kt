package app.core

/** Builds TMDB artwork URLs: the image base URL from TMDB's configuration, a size ("w342"), the image's path. */
object ImageUrlHelper {
    /** The image base URL read from TMDB's configuration (TmdbApi.fetchConfiguration); null until it is read. */
    @Volatile @JvmStatic var baseUrl: String? = null

    /** The URL of path at size; null for a blank path or while no configuration has been read. */
    @JvmStatic
    fun buildUrl(path: String?, size: String): String? {
        if (path.isNullOrBlank()) return null
        val base = baseUrl?.takeIf { it.isNotBlank() } ?: return null
        return base.trimEnd('/') + "/" + size + (if (path.startsWith("/")) path else "/$path")
    }

    @JvmStatic
    fun imageUrl(path: String?, size: String): String? = buildUrl(path, size)
}
