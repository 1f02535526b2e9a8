package app.core

/**
 * The guide keys of a Stalker account's channels. Every key of one account starts with
 * [idPrefix], so the account's whole guide can be replaced at once.
 */
object StalkerEpgKeys {
    @JvmStatic
    fun idPrefix(accountId: Long): String = "stalker_${accountId}_"

    @JvmStatic
    fun channelTvgId(channelId: Int, accountId: Long): String = idPrefix(accountId) + channelId
}
