/*
 * Turns an incoming value into a flow and emits all of it into the collector, with the branch
 * chosen by the mode fixed at construction. Modes 0 and 1 and any mode above 3 or below 0 expect a
 * list, while modes 2 and 3 expect a nullable AccountEntity. Every flow is built from the same
 * ChannelRepository3. Because each branch ends in emitAll, invoke suspends until the chosen flow
 * completes.
 */
package app.core

import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CategoryLoadCoroutine(
    private val repository: ChannelRepository3,
    private val mode: Int,
) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Any?
 = when (mode) {
    0 -> {
        // A value that is not a List throws ClassCastException here.
        val list = value as List<*>
        collector.emitAll(
            if (list.isEmpty()) FlowAdapter(emptyList<Any?>(), 5) else {
                val list2 = ArrayList<Any?>(((list as? Collection<*>)?.size ?: 10))
                // Every element must be a FavoriteEntry. The ids keep list order, and PageSyncJob
                // receives both the id list and the original entries.
                for (item in list) list2.add((item as FavoriteEntry).itemId)
                FlowAdapter(PageSyncJob(repository, list2, list, null, 0), 7)
            })
    }
    1 -> {
        val list = value as List<*>
        collector.emitAll(
            when (list.size) {
                0    -> FlowAdapter(emptyList<Any?>(), 5)
                // A single id uses its item flow as it is, with no combining step.
                1    -> repository.observeItem((list.first() as Number).toLong())
                else -> {
                    val flows = ArrayList<Flow<*>>(((list as? Collection<*>)?.size ?: 10))
                    for (id in list) flows.add(repository.observeItem((id as Number).toLong()))
                    // For ids [4, 9] this builds two observeItem flows in that order and hands
                    // them to TaskStep as an array.
                    TaskStep(flows.toList().toTypedArray(), 1)
                }
            })
    }
    2 -> {
        val entity = value as AccountEntity?
        collector.emitAll(
            if (entity != null) {
                val accountId = entity.accountId()
                // With a non-null account, createFlow gets the channel DAO's database, the five
                // table names and a TableQuery carrying this account's id; a null account emits
                // FlowAdapter(0, 5) instead.
                CollectionUtils.createFlow(repository.channelDao.database, false,
                    arrayOf("channels", "category_order", "custom_category_items", "custom_categories", "hidden_channels"),
                    TableQuery(23, accountId))
            } else FlowAdapter(0, 5))
    }
    3 -> {
        val entity = value as AccountEntity?
        collector.emitAll(if (entity != null) repository.observeAccount(entity.accountId()) else FlowAdapter(emptyList<Any?>(), 5))
    }
    else -> {
        // Any mode outside 0 to 3 lands here and mirrors mode 1, but it observes accounts and tags
        // TaskStep with 2.
        val list = value as List<*>
        collector.emitAll(
            when (list.size) {
                0    -> FlowAdapter(emptyList<Any?>(), 5)
                1    -> repository.observeAccount((list.first() as Number).toLong())
                else -> {
                    val flows = ArrayList<Flow<*>>(((list as? Collection<*>)?.size ?: 10))
                    for (id in list) flows.add(repository.observeAccount((id as Number).toLong()))
                    TaskStep(flows.toList().toTypedArray(), 2)
                }
            })
    }
}
}
