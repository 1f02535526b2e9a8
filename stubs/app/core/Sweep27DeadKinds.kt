// Stands in for what only never-built callers reach (DispatchAction, CombinedResultsFlow, CombinedSourceFlow, CollectJob, TransformingFlow: each built by no file): interfaces nothing implements and refusing classes, never run.
package app.core

interface DeadProviderHost {
    suspend fun eventHandler(input: String): Any
    val streamSource: ParentalControls
    val source: CombinedSearchSource
    val catalogStore: CombinedCatalogStore
}
interface DeadRetryRepository { val retryPolicy: Any? }
interface DeadRouterOwner { val session: RouterSession }
// TransformingFlow (built by no file): its upstream and its collector kinds 22-24, in no file.
interface DeferredFlow<T> : kotlinx.coroutines.flow.Flow<T>
class IndexedCollector<T>(downstream: kotlinx.coroutines.flow.FlowCollector<T>, kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException()
}
