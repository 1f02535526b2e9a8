/*
 * Runs one of three suspending actions chosen by kind: 0 collects the repository's mediaStore flow
 * into a DelegatingCollector and returns Unit, 1 awaits primaryState, and any other value awaits
 * secondaryState.
 */
package app.core

import kotlin.Unit

class CollectBookmarksJob(
    private val kind: Int,
    private val repository: PlayerViewModel3
) {
    suspend fun run(): Any? {
        when (kind) {

            0 -> {

                repository.mediaStore.collect(
                    DelegatingCollector(repository, 10)
                )

                return Unit
            }

            1 -> {

                val state = repository.appModule.primaryState

                return CoroutineHelpers.awaitValue(state)
            }

            else -> {

                val state = repository.appModule.secondaryState

                return CoroutineHelpers.awaitValue(state)
            }
        }
    }

}
