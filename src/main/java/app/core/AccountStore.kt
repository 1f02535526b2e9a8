package app.core

/** The accounts the global search looks in: those the catalogue screens read (the fusion members, else the active one). */
class AccountStore(private val accounts: ChannelSyncRepository) {
    suspend fun loadAccounts(): List<AccountEntity> = accounts.getEnabledAccounts()
}

/** An account's shown name, as the search labels its results. */
val AccountEntity.name: String get() = displayName ?: ""

val AccountEntity.type: AccountType get() = accountType
