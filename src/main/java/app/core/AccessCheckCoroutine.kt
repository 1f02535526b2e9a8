/*
 * Runs one access check as a suspend lambda. It sets the shared session state to CHECKING, calls
 * one of the api's three checks with the key and delay, then sets the state to BLOCKED or ALLOWED
 * from the result.
 */
package app.core

@Suppress("EXPERIMENTAL_API_USAGE")
internal class AccessCheckCoroutine(
    private val session: RequestGate,
    private val key: Int,
    private val delayMillis: Long,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The completion argument is dropped; only session, key, delay and kind are kept.
     */
    constructor(session: RequestGate, key: Int, delayMillis: Long, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(session, key, delayMillis, kind)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        val owner = session.state
        owner.value = AccessState.CHECKING
        // kind selects which of the api's checks runs
        val value = when (kind) {
            // Kind 0 and 1 pick the first two checks; any other value falls through to checkThree.
            0 -> session.api.checkOne(key, delayMillis)
            1 -> session.api.checkTwo(key, delayMillis)
            else -> session.api.checkThree(key, delayMillis)
        }
        owner.value = if (value.isBlocked) AccessState.BLOCKED else AccessState.ALLOWED
    }
}
