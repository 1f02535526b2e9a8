package app.core

/**
 * The account's cloud document id (see [cloudDocId]) under the names the cloud-sync callers use for
 * it: the key of its document under "saved_accounts" that its favourites, watch progress, hidden
 * channels and orders are written to.
 */
object AccountJsonSerializer {
    @JvmStatic
    fun cloudDocId(account: AccountEntity): String = account.cloudDocId()

    @JvmStatic
    fun cloudKey(account: AccountEntity): String = account.cloudDocId()

    @JvmStatic
    fun toJson(account: AccountEntity): String = account.cloudDocId()

    @JvmStatic
    fun serialize(account: AccountEntity): String = account.cloudDocId()
}
