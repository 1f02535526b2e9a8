package app.core

/** The DAO type that IPTVDatabase hands out (contentApi()); AccountRef is its Room implementation. */
interface ContentApi {
    /** The stored account of [accountId], or null when there is none. */
    suspend fun resolve(accountId: Long): AccountEntity?
}
