/*
 * Streams a file that must hold a top-level JSON array and parses each element in turn. Non-null
 * results go to batchHandler in lists of up to 5000, and onProgress gets the running total after
 * each delivery.
 */
package app.core

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.Unit
import kotlinx.coroutines.flow.first
import com.fasterxml.jackson.core.JsonToken

/**
 * Streaming JSON-array reader: parses one element at a time via [parser] and flushes batches
 * to [batchHandler].
 */
class JsonBatchReader(
    private val parser: JsonResponseReader,
    private val batchHandler: suspend (ArrayList<Any>) -> Unit,
    private val sourceFile: File,
    private val startOffset: Long,
    private val onProgress: ((Int) -> Unit)?,
) {
    // Never holds more than one batch of parsed items in memory.
    // Respects coroutine cancellation.
    suspend fun read(scope: CoroutineScope): Int {
        val batch = ArrayList<Any>(5000)
        val counter = Counter()
        sourceFile.inputStream().buffered(65536).use { input ->
            JsonResponseReader.openParser(input).use { reader ->
                val first = reader.nextToken()
                // Any other first token, including null for an empty file, fails with
                // IllegalStateException.
                check(first == JsonToken.START_ARRAY) { "${parser.label()}: Expected JSON array, got $first" }
                while (reader.nextToken() != JsonToken.END_ARRAY) {
                    scope.coroutineContext.ensureActive()
                    // Elements the parser maps to null are skipped and not counted.
                    val item = parser.parseResponse(reader, startOffset) ?: continue
                    batch.add(item)
                    counter.count++
                    if (batch.size >= 5000) {
                        batchHandler(batch)
                        // The same list is reused, so a handler that keeps the items must copy
                        // them before returning.
                        batch.clear()
                        onProgress?.invoke(counter.count)
                    }
                }
            }
        }
        // Flushes the remainder; an empty array calls neither callback and returns 0.
        if (batch.isNotEmpty()) {
            batchHandler(batch)
            onProgress?.invoke(counter.count)
        }
        return counter.count
    }
}
