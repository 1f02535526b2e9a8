/*
 * Runs one of two flow steps, chosen by the constructor used. The three-argument form passes the
 * stored value to the query's transform. The two-argument form collects the query's source through
 * a ForwardingCollector that holds a fresh ObjectBox.
 */
package app.core

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class FlowEmitter2 private constructor(
    private val kind: Int,
    private val query: QueryRequest,
    private val collector: FlowSink,
    private var value: Any?
) {

    constructor(request: QueryRequest, flowCollector: FlowSink, value: Any?) :
        this(0, request, flowCollector, value)

    constructor(request: QueryRequest, flowCollector: FlowSink) :
        this(1, request, flowCollector, null)

    suspend operator fun invoke(scope: CoroutineScope2): Any? {
        when (kind) {
            0 -> query.transform(collector, value)
            else -> {
                val latest = ObjectBox()
                query.source.collect(ForwardingCollector(latest, scope, query, collector, 0))
            }
        }
        // Callers get Unit whichever branch ran, and any result of transform or collect is
        // discarded.
        return Unit
    }
}
