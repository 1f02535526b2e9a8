// Stands in for a shrunk suspend-lambda bag (case 27) that runUntilAborted builds: it runs the block for its owner.
package app.core

import kotlin.coroutines.Continuation

class AbortableCall(val kind: Int, val owner: ConfigHolder, val source: AbortableBlock, val continuation: Continuation<*>?) {
    suspend fun run() {
        source.run(owner)
    }
}
