// Targets that only unconstructed kinds reach (DispatchTask6 19/26, DeferredAction2 3, AccountActionHandler 12, UrlInputHandler, ViewModelAction): declared, never run.
package app.core

val ProviderSource.mediaRepository: ProviderSource get() = throw UnsupportedOperationException()
suspend fun ProviderSource.loadStreams(id: Long, type: String): Any? = throw UnsupportedOperationException()
suspend fun ProviderSource.loadResumePosition(): Any? = throw UnsupportedOperationException()
suspend fun EpgSourceDao.loadItems(id: Long, type: String): Any? = throw UnsupportedOperationException()
suspend fun VlcPlayerViewModel2.fetchServerTime(): Any? = throw UnsupportedOperationException()
