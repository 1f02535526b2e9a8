package app.core

/** The key an entry is counted under in the parse result's live and VOD category sets: its group title. */
fun M3uEntry.getContentKey(): String? = groupTitle?.takeIf { it.isNotBlank() }

/** The parser's named form of the parse result (its key sets keep the order they were found in). */
fun M3uParseResult(
    streams: List<M3uEntry>,
    liveStreamCount: Int,
    movieCount: Int,
    seriesCount: Int,
    liveContentKeys: LinkedHashSet<String>,
    vodContentKeys: LinkedHashSet<String>,
    parsingTimeMs: Long,
    errors: List<String>,
): M3uParseResult {
    val live: Set<String> = liveContentKeys
    val vod: Set<String> = vodContentKeys
    return M3uParseResult(streams, liveStreamCount, movieCount, seriesCount, live, vod, parsingTimeMs, errors)
}

/** Parses a playlist file with M3uPlaylistParser. */
object M3uParser {
    suspend fun parse(file: java.io.File): M3uParseResult = M3uPlaylistParser(java.io.FileInputStream(file)).run()
}
