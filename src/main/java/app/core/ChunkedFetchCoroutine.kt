/*
 * Loads related records for a list of ids in batches of at most 500 and concatenates each batch's
 * results in input order. The private constructor's variant picks the behaviour. Variant 0
 * validates maxAge, can fall back to an account id and swallows failures. Variant 1 passes
 * everything straight through.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import app.core.DeadChunkSource as FlowController

class ChunkedFetchCoroutine private constructor(
    val variant: Int,
    private val items: List<Long>,
    private val source: FlowController,
    private val maxAge: Long
) : suspend (CoroutineScope) -> List<Any?> {

    /**
     * Argument order (items, maxAge, source) selects variant 0.
     */
    constructor(items: List<Long>, maxAge: Long, source: FlowController) : this(0, items, source, maxAge)

    /**
     * Argument order (items, source, maxAge) selects variant 1.
     */
    constructor(items: List<Long>, source: FlowController, maxAge: Long) : this(1, items, source, maxAge)

    override suspend fun invoke(scope: CoroutineScope): List<Any?> {
        if (variant == 0) {
            try {
                if (items.isEmpty()) return emptyList()

                var validSince: Long? = maxAge
                // A non-positive maxAge counts as absent, so 0 or -5 becomes null and triggers the
                // fallback below.
                if (validSince != null && validSince <= 0) validSince = null

                // Without a positive id, fall back to the current account's id
                if (validSince == null) {
                    validSince = source.apiClient.fetchRemaining()?.getId()
                    if (validSince == null) return emptyList()
                }

                // For example, 1200 ids give chunks of 500, 500 and 200, so loadRelated runs three
                // times.
                val chunks = items.chunked(500)
                val finalSince: Long = validSince
                val resultList = ArrayList<Any?>()
                for (chunk in chunks) {
                    resultList.addAll(source.cachedSource.loadRelated(finalSince, chunk))
                }
                return resultList
            } catch (e: Exception) {
                e.message
                return emptyList()
            }
        }

        // With no empty check, empty items give zero chunks and thus an empty list. Exceptions
        // from loadRelated propagate to the caller.
        val chunks = items.chunked(500)
        val resultList = ArrayList<Any?>()
        for (chunk in chunks) {
            resultList.addAll(source.cachedSource.loadRelated(maxAge, chunk))
        }
        return resultList
    }

}
