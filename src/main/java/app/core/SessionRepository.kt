/*
 * Reads and writes category_order rows through Room. Each operation is a ChannelsQueryLambda whose
 * last argument selects the query kind, and it is run through performSuspending, or observed as a
 * flow through CollectionUtils. refreshAndCache chains a kind-8 call with an insert block.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase as Database
import app.core.TableInsertAdapter as CacheAdapter
import app.core.CategoryOrderQuery as ChannelsQueryLambda
import app.core.CategoryOrderWrite as InsertItemsBlock
import androidx.room.util.performSuspending as withDatabase

class SessionRepository(val database: Database) {

        val lruCache = CacheAdapter(6)

        /**
         * Kind 8 with the flags false then true, the opposite of observeCache's true then false.
         */
        suspend fun fetchOnce(id: Long, keyword: String) {
            val query = ChannelsQueryLambda(id, keyword, 8)
            withDatabase(database, false, true, query)
        }

        suspend fun observeCache(id: Long, keyword: String): Any? {
            val query = ChannelsQueryLambda(id, keyword, 7)
            return withDatabase(database, true, false, query)
        }

        /** The ids of the account's categories of this content type that are hidden. */
        @Suppress("UNCHECKED_CAST")
        suspend fun hiddenCategoryIds(id: Long, keyword: String): List<String> =
            (observeCache(id, keyword) as List<CategoryOrderEntity>).filter { it.isHidden }.map { it.categoryId }

        /**
         * The flow is registered against the category_order table name only.
         */
        fun observeCategories(id: Long, keyword: String): Flow<Any?> {
            val query = ChannelsQueryLambda(id, keyword, 6)
            val flow = CollectionUtils.observe(database, false, arrayOf("category_order"), query)
            return flow
        }

        companion object {
            @JvmStatic
            suspend fun refreshAndCache(
                repository: SessionRepository,
                id: Long,
                keyword: String,
                items: List<Any?>
            ) {
                // The kind-8 call finishes before the insert block starts, and the two run as
                // separate performSuspending calls.
                repository.fetchOnce(id, keyword)
                withDatabase(repository.database, false, true, InsertItemsBlock(15, repository, items))
            }
        }
    }
