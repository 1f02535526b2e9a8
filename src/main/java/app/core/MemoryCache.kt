package app.core

/**
 * The search indexes built per account (FlowController.loadByIds), kept until the caches are cleared. Callers
 * synchronize on the cache; [size] counts the entries put. A [maxSize] above 0 drops the oldest entry beyond it.
 */
class MemoryCache(val maxSize: Int) {
    @JvmField val entries = LinkedHashMap<Long, SearchIndex>()
    @JvmField var size = 0

    @Synchronized
    fun put(accountId: Long, index: SearchIndex) {
        if (entries.put(accountId, index) == null) size++
        if (maxSize > 0 && size > maxSize) {
            entries.remove(entries.keys.first())
            size--
        }
    }
}
