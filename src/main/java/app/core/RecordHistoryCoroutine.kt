/*
 * Records a history entry from a coroutine body, and the two public constructors differ only in
 * parameter order, which selects the path. The (direction, name) order writes straight to the
 * owner's history. The (name, direction) order first reads the latest id from the owner's dao and
 * records under that id.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.firstOrNull
import kotlin.Unit

class RecordHistoryCoroutine private constructor(
    private val caseId: Int,
    private val owner: VodHistoryStore,
    private val direction: Long,
    private val directionName: String
) : (Any?, Any?) -> Any? {

    constructor(owner: VodHistoryStore, direction: Long, directionName: String) :
        this(0, owner, direction, directionName)

    constructor(owner: VodHistoryStore, directionName: String, direction: Long) :
        this(1, owner, direction, directionName)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as Continuation<Unit>
        val body: suspend () -> Unit = {
            if (caseId == 0) recordEntry() else recordForLatestId()
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun recordEntry() {
        val model = owner.history
        model.record(direction, directionName)
    }

    // Does nothing when no id is available.
    private suspend fun recordForLatestId() {
        // firstOrNull takes only the first emitted value; an empty flow or a null id returns
        // without recording.
        val token = owner.dao.observeLatestId().firstOrNull() ?: return
        val callback = owner.dao
        callback.recordFor(token, directionName, direction)
    }
}
