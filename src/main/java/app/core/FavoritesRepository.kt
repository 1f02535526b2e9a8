package app.core

/** The pending favorite operations DAO that IPTVDatabase hands out (favoritesRepository()); EntryDao implements it. */
interface FavoritesRepository {
    /** Records an operation; a later one on the same item replaces the earlier. */
    suspend fun insert(change: PendingFavoriteOp)
    suspend fun fetchAll(): List<PendingFavoriteOp>
    suspend fun fetchEntries(accountId: Long): List<PendingFavoriteOp>
    suspend fun clear(accountId: Long)
    /** Drops the account's operations once the cloud has them. */
    suspend fun flush(accountId: Long) = clear(accountId)
}

/** The pending operations that pass [filter], oldest first. */
suspend fun FavoritesRepository.collectPendingOps(
    baseOnly: Boolean,
    isActive: Boolean,
    filter: (PendingFavoriteOp) -> Boolean,
): List<PendingFavoriteOp> = fetchAll().filter(filter)
