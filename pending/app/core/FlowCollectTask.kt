package app.core

internal open class FlowCollectTask constructor(private val owner: MpvPlayerViewModel, private val mode: Int) : CollectorTask() {
    /** The form TaskSuspendLambda launches: (view model, completion, mode). */
    constructor(owner: MpvPlayerViewModel, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(owner, mode)

    override suspend fun run() {
        // Mode 0 stays suspended in collect while updates keep arriving. Any other mode makes one
        // seek call and returns.
        if (mode == 0) {
            val flow = ScopedCallAlt.drop(owner.preferences.updates, 1)
            flow.collect(DelegatingCollector(owner, 12))
        } else {
            val preferences = owner.preferences
            AppUtils.seekToPosition(owner, preferences)
        }
    }
}
