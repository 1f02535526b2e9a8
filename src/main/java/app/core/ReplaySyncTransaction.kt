package app.core

/**
 * IptvRepository.refreshChannelList's transaction: the account's replay categories, then its replay
 * channels. (Written for IptvRepository; it waits in pending/ with it, since it names it.)
 */
class ProfileSyncCoroutine(
    private val repository: IptvRepository,
    private val accountId: Long,
    private val categories: List<ReplayCategory>,
    private val channels: List<ReplayChannel>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.repository.insertChannels(categories)
        repository.repository.updateChannels(channels)
    }
}
