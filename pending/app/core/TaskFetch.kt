/*
 * Reads the document with the options, adding WriteOptions.DEFAULT when flagged, and suspends
 * until ParcelWriter awaits the task.
 */
package app.core

class TaskFetch(
    private val repository: DocumentRef,
    private val options: Map<String, Any>,
    private val useDefaultOptions: Boolean,
) {
    suspend operator fun invoke(): Any? =
        ParcelWriter.awaitTask(
            if (useDefaultOptions) {
                repository.get(options, WriteOptions.DEFAULT)
            } else {
                repository.get(options)
            }
        )
}
