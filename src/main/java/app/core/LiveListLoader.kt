package app.core

/** Loads the live list or the resume map into [target]; for kind 2 nothing is loaded while [source] is true. */
internal class LiveListLoader(
    private val repository: ProviderSource,
    private val target: MutableValue,
    private val source: ValueSupplier,
    private val kind: Int,
) : CollectorTask() {
    constructor(repository: ProviderSource, source: ValueSupplier, target: MutableValue, completion: Any?, kind: Int) : this(repository, target, source, kind)
    override suspend fun run() = load()
    suspend fun load() {

// Kind 2 returns before assigning, so target keeps its previous value while source is true.
target.value = when (kind) {
    0 -> repository.mediaRepository.loadStreams(
        (source.value as Number).toLong(), "LIVE"
    )
    1 -> repository.mediaRepository.loadStreams((source.value as Number).toLong(), "LIVE")
    else -> if (!(source.value as Boolean)) repository.loadResumePosition() else return
}
    }
}
