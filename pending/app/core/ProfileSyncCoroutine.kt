/*
 * Pushes profile and category data to local DAOs and Firestore documents, mostly by delegating to
 * the receiver's own method. The Firestore writers differ: update with dotted paths needs the
 * document to exist already, while set with merge creates it if absent.
 */
package app.core

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await
import java.util.Collections
import java.util.LinkedHashMap
import app.core.CategoryEntry as LiveCategory

suspend fun SyncQueue.syncSearchQueue(
    timestamp: Long,
    profileId: String,
    items: List<Any?>
) {
    refreshAndCache(timestamp, profileId, items)
}

suspend fun ProfileListSync.syncProfileList(
    timestamp: Long,
    profileId: String,
    items: ArrayList<Any?>
) {
    uploadList(timestamp, profileId, items)
}

suspend fun PlaylistSync2.syncChannelLists(playlistId: Long, query: String, seenIds: List<Long>) {
    // If two categories share an id, the later one wins.
    val channelsMap = dao.getCustomCategories(playlistId, query)
        .associateBy { it.id }
    // Keep only known categories, numbered in the order of the given ids
    val orderedListCustomCategory = seenIds.mapIndexedNotNull { index, id -> channelsMap[id]?.copy(position = index) }
    // No DAO write happens when none of the ids match.
    if (orderedListCustomCategory.isEmpty()) return
    dao.upsertCustomCategory(orderedListCustomCategory)
}

suspend fun DocumentReference.syncProfileSettings(
    profileId: String,
    sync: LinkedHashMap<String, Any>,
    serverTimestamp: Long
) {
    // Dotted field paths update only this profile's entries
    update(
        mapOf(
            "profiles.$profileId.s" to sync,
            "profiles.$profileId.s_upd" to serverTimestamp
        )
    ).await()
}

suspend fun DocumentReference.syncProfileSettingsMap(
    profileId: String,
    sync: Map<String, Any>,
    serverTimestamp: Long
) {
    // Nests the settings and timestamp under profiles, then the profile id, the same shape the
    // dotted paths above address.
    val profileData = Collections.singletonMap(
        profileId,
        mutableMapOf(
            "s" to sync,
            "s_upd" to serverTimestamp
        )
    )
    // Merge so that other profiles in the document are kept
    set(
        Collections.singletonMap("profiles", profileData),
        SetOptions.merge()
    ).await()
}

suspend fun ProfileSettingsSync.syncParentalQueue(
    timestamp: Long,
    sync: ArrayList<ProfileSyncManager>,
    receipts: ArrayList<String>
) {
    pushParentalQueue(timestamp, sync, receipts)
}

suspend fun IptvRepository.syncChannelLists(
    playlistId: Long,
    movieCategories: List<MovieCategory>,
    liveCategories: List<LiveCategory>
) {
    // Both per-playlist sync calls run before either insert, movies before live in each pair.
    categoryDao.syncMovieCategories(playlistId)
    categoryDao.syncLiveCategories(playlistId)
    categoryDao.insertMovieCategories(movieCategories)
    categoryDao.insertLiveCategories(liveCategories)
}
