package app.core

import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.flow.Flow

/** A favourite of an account at a position of the user's order, as FavoritesSync2 builds one. */
fun FavoriteEntity(accountId: Long, contentType: String, streamId: Int, order: Int): FavoriteEntity =
    FavoriteEntity(accountId = accountId, contentType = contentType, streamId = streamId, position = order)

/** The favourite's position in the user's order. */
val FavoriteEntity.order: Int get() = position

/** A copy at another position. */
fun FavoriteEntity.copy(order: Int): FavoriteEntity = copy(position = order)

/** The content type of a pending favourite change. */
val PendingFavoriteOp.contentType: String get() = type

/** The favourites of an account. */
fun FavoritesApi.observeFavorites(account: AccountEntity, contentType: String): Flow<List<FavoriteEntity>> =
    observeFavorites(account.id, contentType)

/** The ids an account is known by in the cloud. */
object CloudIds {
    /** The account's document id among the user's saved accounts. */
    @JvmStatic
    fun profileId(account: AccountEntity): String = account.cloudDocId()
}

/** Replaces the account's cloud list of favourites of [contentType] with [ids], in that order. */
suspend fun CloudRepository.saveFavoriteIds(accountDocId: String, contentType: String, ids: List<Int>): Boolean =
    replaceFavoritesOrdered(accountDocId, contentType, ids)

/** Adds [ids] to the account's cloud list of favourites of [contentType]. */
suspend fun CloudRepository.addFavoriteIds(accountDocId: String, contentType: String, ids: List<Int>) =
    addFavorites(accountDocId, contentType, ids)

/** The account document's field of the favourites of [contentType]. */
fun CloudRepository.favoritesKey(contentType: String): String = CloudRepository.favoritesKey(contentType)

/** Saves the favourite movies' and series' metadata (by ContentCacheLoader key) in the account's cloud document ("fav_meta"). */
suspend fun CloudRepository.saveFavoriteMeta(accountDocId: String, meta: Map<String, Map<String, Any?>>) {
    if (meta.isEmpty()) return
    val uid = awaitUserId() ?: return
    val data = hashMapOf<String, Any>("fav_meta" to meta)
    try {
        dispatcher.await { firestore.a().document(uid).collection("saved_accounts").document(accountDocId).set(data, SetOptions.merge()) }
    } catch (e: Exception) {
        logger.logFailure("saveFavoriteMeta", e)
    }
}

/** Caches metadata read from the cloud (maps of field names to values). */
@Suppress("UNCHECKED_CAST")
suspend fun ContentCacheLoader.cacheItems(accountId: Long, type: String, ids: List<Int>, cache: Map<String, Map<*, *>>) =
    cacheItems(accountId, type, ids, cache as Map<String, Map<String, Any?>>)
