package app.core

import app.core.FlowController as MovieRepository

class FetchBalance(
    private val repository: MovieRepository
) : suspend (AccountEntity) -> HiddenContentFilter {

    /**
     * A load failure gives HiddenContentFilter.none instead of throwing.
     */
    override suspend fun invoke(account: AccountEntity): HiddenContentFilter {
        return try {
            repository.loadMovieIds(account.accountId())
        } catch (e: Exception) {
            HiddenContentFilter.none
        }
    }
}
