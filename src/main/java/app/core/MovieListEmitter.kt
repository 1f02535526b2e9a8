/*
 * Runs as a suspend function whose input and result depend on variant. Variants 0 and 1 treat the
 * input as a FlowCollector<Int> and look up the current account. They then either emit every value
 * of a query flow built on the service's database or emit a single 0. Any other variant treats the
 * input as a nullable AccountEntity. It runs AccountCategoryLoader on the service's dispatcher and
 * returns that loader's result.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import kotlin.Unit

class MovieListEmitter(
    private val service: FlowController,
    private val categoryKey: String,
    val variant: Int
) : suspend (Any?) -> Any? {

    /**
     * The casts trust the caller to pass the input type that matches the variant; anything else
     * fails at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val emitter = input as FlowCollector<Int>
                val account = service.apiClient.fetchRemaining()
                if (account != null) {
                    val accountId = account.getId()
                    // If categoryKey does not yield a custom id, no query is built and the
                    // collector gets 0 instead.
                    val customId = CustomIdHelper.parseCustomId(categoryKey)
                    
                    if (customId != null) {
                        // emitAll suspends here, forwarding values until the query flow completes.
                        emitter.emitAll(
                            createQueryFlow(
                                service.cachedSource.database,
                                false,
                                arrayOf("movies", "custom_category_items"),
                                IdPairQuery(accountId, customId, 5)
                            )
                        )
                    } else {
                        emitter.emit(0)
                    }
                } else {
                    // With no account, a single 0 is emitted so the collector still receives a
                    // value.
                    emitter.emit(0)
                }
                // The flow variants always return Unit; their output goes through the collector.
                return Unit
            }
            1 -> {
                val emitter = input as FlowCollector<Int>
                val account = service.apiClient.fetchRemaining()
                if (account != null) {
                    val accountId = account.getId()
                    // Unlike variant 0, categoryKey is passed unparsed as text, and only the
                    // movies table is listed.
                    emitter.emitAll(
                        createQueryFlow(
                            service.cachedSource.database,
                            false,
                            arrayOf("movies"),
                            IdTextQuery(accountId, categoryKey, 8)
                        )
                    )
                } else {
                    emitter.emit(0)
                }
                return Unit
            }
            else -> {
                // A null account is passed through to the loader unchanged. Every variant other
                // than 0 and 1 builds the loader with variant 2, and withContext suspends the
                // caller until it finishes on service.dispatcher.
                val account = input as AccountEntity?
                return withContext(service.dispatcher, AccountCategoryLoader(2, service, categoryKey, account))
            }
        }
    }

}
