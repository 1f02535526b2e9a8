/*
 * Runs UserRepository reads and writes on a Room database through withDatabase. The companion
 * helpers first put a LoggingTask for the key into the cache, then store or refresh the value in a
 * second, separate withDatabase call.
 */
package app.core

import androidx.room.RoomDatabase as DatabaseHandle
import androidx.room.util.performSuspending as withDatabase

class ChannelCache(val scope: DatabaseHandle) {

    /**
     * Created with the argument 10; only the companion helpers put tasks into it.
     */
    val cache = CacheAdapter(10)

    suspend fun writeByKey(key: String) {
        withDatabase(scope, false, true) {
            UserRepository.writeValue(it, key)
        }
    }

    /**
     * Reads pass the flags true, false, while every write in this class passes false, true.
     */
    suspend fun readByKey(key: String): Any? =
        withDatabase(scope, true, false) {
            UserRepository.readValue(it, key)
        }

    companion object {
        suspend fun storeValue(owner: ChannelCache, key: String, value: String, scopeId: Long) {
            val task = LoggingTask(key, scopeId = scopeId)
            // The cache put and the repository write are separate calls, so if the second one
            // throws, the task is already in the cache.
            withDatabase(owner.scope, false, true) {
                owner.cache.put(task)
            }
            withDatabase(owner.scope, false, true) {
                UserRepository.storeHttpResponse(it, value, scopeId, key)
            }
        }

        suspend fun refreshValue(owner: ChannelCache, key: String, value: String, scopeId: Long) {
            val task = LoggingTask(key, scopeId = scopeId)
            withDatabase(owner.scope, false, true) {
                owner.cache.put(task)
            }
            withDatabase(owner.scope, false, true) {
                UserRepository.refreshValue(it, value, scopeId, key)
            }
        }
    }
}
