/*
 * Calls the owner's awaitFlowStart when variant is 0 and awaitFlowStop otherwise.
 */
package app.core

class SuspendCallAdapter(
    private val variant: Int,
    private val owner: PollingService
) {
    suspend fun run() {
        if (variant == 0) owner.awaitFlowStart() else owner.awaitFlowStop()
    }
}
