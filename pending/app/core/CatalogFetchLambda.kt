package app.core

// Reads the account's user info and builds the warning state from its active and maximum connection counts.
suspend fun fetchCatalogWarningState(manager: MultiscreenWarningManager, account: AccountEntity): MultiscreenWarningState {
    val client = manager.clientProvider.getClient(account)
    val request = client.queryPolicy(account.getUsername(), emptyArray(), 2, account.getPassword())
    val response = client.service.execute(request.url, request.query)
    val policy = (response.body as PlayerApiResponse?)?.getUserInfo()
    // A missing user info or count leaves the value null, and createWarningState receives it
    // unchanged.
    val used = policy?.getActiveCons()?.let { it.toIntOrNull() }
    val limit = policy?.getMaxConnections()?.let { it.toIntOrNull() }
    return manager.createWarningState(used, limit)
}
