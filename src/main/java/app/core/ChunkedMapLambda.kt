/*
 * Runs a history query for each id in chunk, merges the rows, sorts them with
 * ComparatorFactory(result) and keeps at most 200. For example, three ids yielding 150 rows each
 * return 200.
 */
package app.core

internal suspend fun collectChunked(
    chunk: List<Any?>,
    doc: WatchHistoryManager,
    result: Int,
    arg: Int,
): List<Any?> {
    val collected = ArrayList<Any?>()
    for (id in chunk) {
        val dao = doc.watchRepository
        // Read-only query outside a transaction
        collected.addAll(
            QueryRunner.runSuspending(
                dao.database,
                true,
                false,
                HistoryQuery((id as Number).toLong(), 200, dao, arg),
            )
        )
    }
    return collected
        .sortedWith(ComparatorFactory(result))
        .take(200)
}
