// Targets that only unconstructed kinds reach (DispatchTask6 19/26, DeferredAction2 3, AccountActionHandler 12, UrlInputHandler, ViewModelAction): declared, never run.
package app.core

val ProviderSource.mediaRepository: ProviderSource get() = throw UnsupportedOperationException()
suspend fun ProviderSource.loadStreams(id: Long, type: String): Any? = throw UnsupportedOperationException()
suspend fun ProviderSource.loadResumePosition(): Any? = throw UnsupportedOperationException()
suspend fun EpgSourceDao.loadItems(id: Long, type: String): Any? = throw UnsupportedOperationException()
suspend fun VlcPlayerViewModel2.fetchServerTime(): Any? = throw UnsupportedOperationException()

class DataDeadTarget {
    fun observe(key: Int): kotlinx.coroutines.flow.Flow<Any?> = throw UnsupportedOperationException()
    val changes: kotlinx.coroutines.flow.Flow<Any?> get() = throw UnsupportedOperationException()
    suspend fun load(items: List<Any?>): Any? = throw UnsupportedOperationException()
}
val VlcPlayerViewModel2.session: DataDeadTarget get() = throw UnsupportedOperationException()
val VlcPlayerViewModel2.appSettings: DataDeadTarget get() = throw UnsupportedOperationException()
val VlcPlayerViewModel2.episodeStore: DataDeadTarget get() = throw UnsupportedOperationException()
suspend fun syncAudioDelay(player: VlcPlayerViewModel2, settings: DataDeadTarget): Unit = throw UnsupportedOperationException()

class StatusCollector(owner: Any?, kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException()
}

class ProgressTask(owner: Any?, id: Long, completion: Any?, kind: Int) : CollectorTask() {
    override suspend fun run(): Unit = throw UnsupportedOperationException()
}
