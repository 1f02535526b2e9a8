package app.core

/*
 * What the channel and category edit sync (ContentEditSync) asks of the account DAO, the cloud
 * store and the guide, under the names it calls them by.
 */

/** The stored account of [playlistId] (the accounts DAO's lookup). */
suspend fun ContentApi.getPlaylist(playlistId: Long): AccountEntity? = resolve(playlistId)

/** The account's cloud document key, the one its other cloud syncs write to. */
fun playlistCloudKey(playlist: AccountEntity): String = playlist.cloudDocId()

/** Writes the account's channel and category edits to its cloud document. */
suspend fun CloudRepository.uploadContentEdits(accountDocId: String, channels: HashMap<String, Any>, categories: HashMap<String, Any>): Boolean =
    saveContentEdits(accountDocId, channels, categories)

/** The account's cloud document (null when there is none or it can't be read). */
suspend fun CloudRepository.fetchContents(accountDocId: String): Map<String, Any?>? = getAccountData(accountDocId)

/** The guide keeps no cache: its reads follow the tables, so there is nothing to drop after an edit. */
fun EpgCache.clearCaches() {}
