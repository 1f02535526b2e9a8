package app.core

import app.core.FlowController as MovieRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

class FetchBalance(
    private val repository: MovieRepository
) : suspend (AccountEntity) -> HiddenContentFilter {
    /** The compiled lambda's form (BestMatchFinder): the repository and a completion that a direct call does without. */
    constructor(repository: MovieRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(repository)

    /**
     * A load failure gives HiddenContentFilter.none instead of throwing.
     */
    override suspend fun invoke(account: AccountEntity): HiddenContentFilter {
        return try {
            repository.loadMovieIds(account.accountId())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            HiddenContentFilter.none
        }
    }
}
