package app.core

import app.core.WarningState as MultiscreenWarningState
import app.core.XtreamLoginResponse as PlayerApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Reads the account's user info and builds the warning state from its active and maximum connection counts.
suspend fun fetchCatalogWarningState(manager: MultiscreenWarningManager, account: AccountEntity): MultiscreenWarningState {
    val client = manager.clientProvider.policyClient(account)
    val request = client.queryPolicy(account.getUsername(), emptyArray(), 2, account.getPassword())
    val response = client.policyStore.request(request.first, request.second)
    val policy = (response.body as PlayerApiResponse?)?.getUserInfo()
    // A missing user info or count leaves the value null, and createWarningState receives it
    // unchanged.
    val used = policy?.getActiveCons()?.let { it.toIntOrNull() }
    val limit = policy?.getMaxConnections()?.let { it.toIntOrNull() }
    return MultiscreenWarningManager.createWarningState(used, limit)
}

/**
 * The timed probe of a multiscreen check (the suspend lambda [MultiscreenWarningManager] runs under
 * its 4 s timeout): the account's user info from its panel, see [fetchCatalogWarningState]. [caller]
 * tells which check started it (0 checkWarning, 1 checkWarningOnce); both probe alike.
 */
class CatalogFetchLambda(
    private val manager: MultiscreenWarningManager,
    private val account: AccountEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val caller: Int,
) : suspend (CoroutineScope) -> MultiscreenWarningState {
    override suspend fun invoke(scope: CoroutineScope): MultiscreenWarningState = fetchCatalogWarningState(manager, account)
}
