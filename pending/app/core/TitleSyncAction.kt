/*
 * Applies a channel edit through the channel DAO, then syncs name and icon separately: a given new
 * value is sent as is; otherwise the original value is sent only when the previous edit had a
 * custom one, and nothing is sent for that field when neither holds.
 */
package app.core

class TitleSyncAction(
    private val response: InstrumentationConsumer,
    private val totalRegisteredItems: ChannelEditEntity,
    private val updateObject: String?,
    private val distributedMetadata: Long,
    private val itemId: Int,
    private val previousEdit: ChannelEditEntity?,
    private val rewardConfirmed: String?
) {
    suspend fun invoke() {
        response.channelDao.runWithState(totalRegisteredItems)
        if (updateObject != null) {
            response.syncChannelEdit(itemId, distributedMetadata, updateObject)
        } else {
            if (previousEdit?.customName != null) {
                response.syncChannelEdit(itemId, distributedMetadata, totalRegisteredItems.originalName)
            }
        }
        if (rewardConfirmed != null) {
            response.syncCategoryEdit(itemId, distributedMetadata, rewardConfirmed)
        } else {
            if (previousEdit?.customIcon != null) {
                response.syncCategoryEdit(itemId, distributedMetadata, totalRegisteredItems.originalIcon)
            }
        }
    }
}
