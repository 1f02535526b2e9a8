package app.core

import kotlinx.coroutines.flow.Flow

/** The favorites DAO that IPTVDatabase hands out (favoritesApi()); LinkDao is its Room implementation. */
interface FavoritesApi {
    suspend fun isFavorite(accountId: Long, contentType: String, streamId: Int): Boolean
    suspend fun hasFavorites(accountId: Long, contentType: String): Boolean
    suspend fun minPosition(accountId: Long, contentType: String): Int
    suspend fun insert(favorite: FavoriteEntity)
    suspend fun upsert(favorites: List<FavoriteEntity>)
    suspend fun delete(accountId: Long, contentType: String, streamId: Int)
    suspend fun deleteAll(accountId: Long, contentType: String)
    /** The account's favorites of one type in the user's order (position, then age, then id). */
    suspend fun fetchFavorites(accountId: Long, contentType: String): List<FavoriteEntity>
    fun observeFavorites(accountId: Long, contentType: String): Flow<List<FavoriteEntity>>
}
