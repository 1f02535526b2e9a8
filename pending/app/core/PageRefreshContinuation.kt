/*
 * Runs one of two actions chosen by caseIndex: 0 starts a task on the repository context, and any
 * other value collects the source's updates flow.
 */
package app.core

import app.core.pdd

class PageRefreshContinuation(
    private val caseIndex: Int,
    private val repository: Repository,
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> pdd.v0(repository.context, RepositoryTask(repository, null, 16))

            else -> repository.source.updates.flow
                .collect(DelegatingCollector(CollectorAction(repository, 7), 17))
        }
    }
}
