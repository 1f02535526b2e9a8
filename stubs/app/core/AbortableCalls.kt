// Stands in for the shrunk call that runs an AbortableCall in the caller's coroutine (runUntilAborted).
package app.core

object AbortableCalls {
    @JvmStatic
    suspend fun r(call: AbortableCall) {
        call.run()
    }
}
