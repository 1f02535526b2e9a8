/*
 * Top-level suspend helpers that merge a profile entry into a cloud document, apply category and
 * channel edits through ContentEditSync and its DAOs, and rebuild a playlist's cached records.
 * Each function stands alone and shares no state with the others.
 */
package app.core

suspend fun writeProfileMeta(
    documentRef: DocumentRef,
    profileKey: String,
    repository: CloudRepository,
    entity: ProfileEntity,
    lastEdit: Long
): Any? {
    val profilesMap = mapOf(profileKey to repository.profileToMap(entity))
    val updates = arrayOf(
        ObjectPair("profiles", profilesMap),
        ObjectPair("profiles_upd", lastEdit)
    )
    return ParcelWriter.awaitTask(documentRef.set(AvatarIndex.mapOfPairs(updates), WriteOptions.merge))
}

suspend fun applyCategoryEdit(
    categoryEdit: CategoryEditEntity,
    contentEditSync: ContentEditSync,
    playlistId: Long,
    mode: String,
    key: String
) {
    categoryEdit.originalName?.let { contentEditSync.syncTypedEdit(playlistId, mode, key, it) }
    // Runs the update in a writable transaction on the category database
    CoroutineBuilders.performSuspending(contentEditSync.categoryDao.database, false, true, DatabaseQueryTask2(playlistId, mode, key, 5))
}

suspend fun applyChannelEdit(
    edit: ChannelEditValue,
    channelEdit: ChannelEditEntity,
    contentEditSync: ContentEditSync,
    playlistId: Long,
    customIcon: String?
) {
    // A name cleared in the edit while the stored row still has one triggers a sync with the
    // stored channel name.
    if(edit.customName == null && channelEdit.customName != null){
        contentEditSync.syncChannelEdit(channelEdit.streamId , playlistId  , channelEdit.channelName )
    }
    if(customIcon==null && channelEdit.customIcon != null){
        contentEditSync.syncCategoryEdit(channelEdit.streamId , playlistId  , channelEdit.channelIcon )
    }
    // The icon is judged by the customIcon argument, not by edit, so a caller passing null drops
    // the custom icon.
    if(edit.customName==null && customIcon==null){
        contentEditSync.channelDao.delete(playlistId , channelEdit.streamId )
    }else{
        contentEditSync.channelDao.upsert( channelEdit.copy(customName = edit.customName, customIcon = customIcon, updatedAt = edit.updatedAt))
    }
}

suspend fun buildRecords(
    cache: PlaylistCache,
    playlistId: Long,
    nonNullSelectedCategories: Set<String>,
    videoStreamIdViewMap: Map<Int, Int>,
    selectedChannels: Set<Int>
) {
    val dao = cache.dao
    // Old rows for this playlist are removed first, so both builds below start from an empty set.
    dao.delete(playlistId)
    dao.clear(playlistId)
    cache.buildPlaylistRecords(nonNullSelectedCategories, videoStreamIdViewMap, playlistId)
    cache.buildGroupRecords(selectedChannels, videoStreamIdViewMap, playlistId)
}
