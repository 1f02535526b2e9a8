package app.core

import app.core.CollectSessionBody as CollectBody

/** [mode] 0 collects with body variant 1, any other value with variant 5. */
class CollectSession(
    private val flow: CombinedStateFlow,
    private val context: StateProducer,
    private val mode: Int
) {
    /**
     * Each collection gets a fresh CollectBody.
     */
    suspend operator fun invoke() = flow.collect(CollectBody(context, if (mode == 0) 1 else 5))
}
