/*
 * Dispatches on caseIndex: 0 passes a String input to service.filterState; any other value loads
 * the PlaybackRecord's movie by id and wraps both in a FetchResult.
 */
package app.core

class FetchSuspendLambda(
    val caseIndex: Int,
    val service: VodHomeViewModel,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        if (caseIndex == 0) {
            val text = input as String
            return service.filterState.invoke(text)
        } else {
            val record = input as PlaybackRecord
            val movie: Movie? = service.repository.loadRecordById(record.getId(), null)
            return FetchResult(movie = movie, record = record)
        }
    }
}
