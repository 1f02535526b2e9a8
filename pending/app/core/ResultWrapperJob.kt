/*
 * Holds a receiver and a retry count, and exposes three suspend methods that each cast the
 * receiver to one type: retryPlayback expects the controller from the first constructor, while
 * invoke and fetchWithFallback expect the continuation from the second. A mismatched receiver
 * throws ClassCastException. When their flag is true, invoke and fetchWithFallback read the retry
 * count from the owner's retry count source instead of using the stored one.
 */
package app.core


class ResultWrapperJob {
    private var mode: Int = 0
    private var cancelOnError: Boolean = false
    private var retries: Int = 0
    private var receiver: Any? = null

    /**
     * Construtor do modo 0.
     */
    constructor(cancelOnError: Boolean, retries: Int, controller: PlaybackController) {
        this.cancelOnError = cancelOnError
        this.retries = retries
        this.receiver = controller
        this.mode = 0
    }

    /**
     * Construtor dos modos 1 e 2.
     */
    constructor(owner: SuspendRetryContinuation, retries: Int, mode: Int) {
        this.receiver = owner
        this.retries = retries
        this.mode = mode
    }

    /**
     * Tenta novamente a reprodução quando habilitado (modo 0).
     */
    suspend fun retryPlayback() {
        // Runs only when the flag is set and the count is non-negative, so retries of -1 does
        // nothing; any exception from retry is swallowed.
        if (this.cancelOnError && this.retries >= 0) {
            val controller = this.receiver as PlaybackController
            try {
                controller.retry(this.retries)
            } catch (t: Throwable) {
                // Falhas são ignoradas
            }
        }
    }

    /**
     * Carrega o payload e calcula seu hash (modo 2).
     */
    suspend operator fun invoke(cancelOnError: Boolean): ResultHolder {
        val owner = this.receiver as SuspendRetryContinuation
        val payload = owner.payloadStore.value.query(PayloadHolder(3, null))

        var retries = this.retries
        if (cancelOnError) {
            retries = owner.retryCountSource().read()
        }

        // A null payload gives hash 0, the same as a payload whose hash is 0.
        return ResultHolder(payload, payload?.hashCode() ?: 0, retries)
    }

    /**
     * Busca o resultado e converte falhas em ResultFailure (modo 1).
     */
    suspend fun fetchWithFallback(cancelOnError: Boolean): FlaggedResult {
        val owner = this.receiver as SuspendRetryContinuation
        val isTrue = cancelOnError
        
        val result = try {
            owner.fetchResult(isTrue)
        } catch (t: Throwable) {
            var retries = this.retries
            if (isTrue) {
                retries = owner.retryCountSource().read()
            }
            ResultFailure(retries, t)
        }

        return FlaggedResult(result, isTrue)
    }
}
