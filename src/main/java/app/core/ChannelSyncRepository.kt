package app.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The provider accounts (Xtream panels, M3U playlists, Stalker portals) stored in the `accounts`
 * table, and which of them is active: the active account id and profile id kept in [prefs]. The
 * accounts of the active profile are the ones its screens and syncs use; with fusion on, its members.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChannelSyncRepository(val db: RoomDatabase, val prefs: PreferenceStore) {

    /** Every stored account, by id. */
    suspend fun allAccountIds(): List<Long> = read("SELECT id FROM accounts ORDER BY id ASC") { st ->
        buildList { while (st.step()) add(st.getLong(0)) }
    }

    suspend fun loadAccountIds(): List<Long> = allAccountIds()

    suspend fun collectChannels(): List<Long> = allAccountIds()

    suspend fun getAccount(accountId: Long?): AccountEntity? =
        if (accountId == null) null
        else read("SELECT * FROM accounts WHERE id = ? LIMIT 1", accountId) { st -> readAll(st).firstOrNull() }

    suspend fun fetchAccount(accountId: Long?): AccountEntity? = getAccount(accountId)

    /** The account asked for by id, or the active one when no id is given. */
    suspend fun loadPreferred(accountId: Long?): AccountEntity? =
        if (accountId != null && accountId > 0L) getAccount(accountId) else getActiveAccount()

    /** The active account, else the first account of the active profile. */
    suspend fun loadFallback(): AccountEntity? = getActiveAccount() ?: allPlaylists().firstOrNull()

    suspend fun getActiveAccount(): AccountEntity? = getAccount(prefs.activeAccountId().first())

    suspend fun getCurrentAccount(): AccountEntity? = getActiveAccount()

    /**
     * The accounts the catalogue screens read: with fusion on for the active profile
     * (`fusion_enabled_<profile>`), its members (`fusion_members_<profile>`); else the active account.
     */
    suspend fun getEnabledAccounts(): List<AccountEntity> {
        val profileId = activeProfileId()
        val stored = prefs.dataStore.data.first()
        val fusion = stored[booleanPreferencesKey(PreferenceKeys.prefixedKey(profileId, "fusion_enabled_"))] ?: false
        val members = SyncPreferenceStore.parseIdList(stored[SyncPreferenceStore.fusionMembersKey(profileId)])
        if (!fusion || members.isEmpty()) return listOfNotNull(getActiveAccount())
        return getAllOf(profileId).filter { it.id in members }
    }

    suspend fun getActiveAccounts(): List<AccountEntity> = getEnabledAccounts()

    suspend fun getEnabledAccountIds(): List<Long> = getEnabledAccounts().map { it.id }

    suspend fun getActiveAccountIds(): List<Long> = getEnabledAccountIds()

    suspend fun allPlaylists(): List<AccountEntity> = getAllOf(activeProfileId())

    suspend fun playlistSummaries(): List<AccountEntity> = getAllOf(activeProfileId())

    /** The accounts of the active profile, again on every change of the table or the profile. */
    fun observeAll(): Flow<List<AccountEntity>> = prefs.activeProfileId.flatMapLatest { profileId ->
        createFlow(db, false, arrayOf("accounts")) { conn ->
            query(conn, "SELECT * FROM accounts WHERE profileId = ? ORDER BY id ASC", profileId ?: 1L)
        }
    }

    fun observePlaylists(): Flow<List<AccountEntity>> = observeAll()

    fun observeFavorites(): Flow<List<AccountEntity>> = observeAll()

    fun observeChannels(): Flow<List<AccountEntity>> = observeAll()

    fun observeAccounts(): Flow<List<AccountEntity>> = observeAll()

    suspend fun getAccounts(): List<AccountEntity> = allPlaylists()

    fun currentChannelId(): Flow<Long?> = prefs.activeAccountId()

    /** The active account while it belongs to [profileId]; null when it belongs to another. */
    fun observePlaylist(profileId: Long?): Flow<AccountEntity?> =
        combine(observeAll(), prefs.activeAccountId()) { accounts, activeId ->
            accounts.firstOrNull { it.id == activeId && (profileId == null || it.profileId == profileId) }
        }

    fun observeCurrentAccount(): Flow<AccountEntity?> =
        combine(observeAll(), prefs.activeAccountId()) { accounts, activeId -> accounts.firstOrNull { it.id == activeId } }

    fun activeAccountFlow(): Flow<AccountEntity?> = observeCurrentAccount()

    /** The active account (null while there is none), again when the accounts or the choice change. */
    fun combinedFlow(): Flow<AccountEntity?> = observeCurrentAccount()

    /** How many favourites each account holds, by account id; null while there are none. */
    fun observeFavoriteCounts(): Flow<Map<Long, Int>?> = createFlow(db, false, arrayOf("favorites")) { conn ->
        conn.prepare("SELECT accountId, COUNT(*) FROM favorites GROUP BY accountId").use { st ->
            buildMap { while (st.step()) put(st.getLong(0), st.getInt(1)) }.ifEmpty { null }
        }
    }

    /** The series count of each account of [profileId], again on every change of the accounts or series. */
    fun observeSeriesCounts(profileId: Long): Flow<List<SeriesCount>> = createFlow(db, false, arrayOf("accounts", "series")) { conn ->
        conn.prepare("SELECT a.id, COUNT(s.seriesId) FROM accounts a LEFT JOIN series s ON s.accountId = a.id WHERE a.profileId = ? GROUP BY a.id ORDER BY a.id").use { st ->
            st.bindLong(1, profileId)
            buildList { while (st.step()) add(SeriesCount(st.getLong(0), st.getInt(1))) }
        }
    }

    /** The Xtream account of the active profile on this host and user name (and port, when given), if stored. */
    suspend fun fetchAccountInfo(host: String, port: Int?, username: String): AccountEntity? = read(
        "SELECT * FROM accounts WHERE accountType = 'XTREAM' AND host = ? AND (? IS NULL OR port = ?) AND username = ? AND profileId = ? LIMIT 1",
        host, port, port, username, activeProfileId()
    ) { st -> readAll(st).firstOrNull() }

    /** The M3U account of the active profile whose playlist URL is [url], if stored (the M3U login updates it). */
    suspend fun findByUrl(url: String): AccountEntity? = read(
        "SELECT * FROM accounts WHERE accountType = 'M3U' AND m3uUrl = ? AND profileId = ? LIMIT 1", url, activeProfileId()
    ) { st -> readAll(st).firstOrNull() }

    /** The Stalker account of the active profile on portal [portalUrl] with MAC address [macAddress], if stored. */
    suspend fun findPortalAccount(portalUrl: String, macAddress: String): AccountEntity? = read(
        "SELECT * FROM accounts WHERE accountType = 'STALKER' AND portalUrl = ? AND macAddress = ? AND profileId = ? LIMIT 1",
        portalUrl, macAddress, activeProfileId()
    ) { st -> readAll(st).firstOrNull() }

    /**
     * The Xtream panel behind an M3U URL (`http://host:port/get.php?username=U&password=P&type=m3u_plus`, or the
     * panel's player_api.php), or null when the URL names no user and password: the M3U login then tries Xtream
     * first with these.
     */
    fun parseXtreamUrl(url: String): XtreamUrl? {
        val http = url.trim().toHttpUrlOrNull() ?: return null
        val username = http.queryParameter("username")?.takeIf { it.isNotBlank() } ?: return null
        val password = http.queryParameter("password")?.takeIf { it.isNotBlank() } ?: return null
        val last = http.pathSegments.lastOrNull().orEmpty()
        if (last != "get.php" && last != "player_api.php") return null
        val port = if (http.port == HttpUrl.defaultPort(http.scheme)) "" else ":" + http.port
        return XtreamUrl(http.scheme + "://" + http.host + port, username, password)
    }

    /** The account [accountId] of [profileId] (the profile's last chosen one), or its first one when no id is given. */
    suspend fun findChannel(profileId: Long, accountId: Long?): AccountEntity? = getAllOf(profileId)
        .firstOrNull { accountId == null || it.id == accountId }

    suspend fun getAllOf(profileId: Long): List<AccountEntity> =
        read("SELECT * FROM accounts WHERE profileId = ? ORDER BY id ASC", profileId) { st -> readAll(st) }

    suspend fun deletePlaylist(accountId: Long) {
        write("DELETE FROM accounts WHERE id = ?", accountId)
        if (prefs.activeAccountId().first() == accountId) prefs.setActiveAccountId(allPlaylists().firstOrNull()?.id)
    }

    /** Stores the account (a new one when its id is 0) and returns its id. */
    suspend fun saveItem(account: AccountEntity): Long = performSuspending(db, false, true) { conn ->
        conn.prepare(INSERT).use { st ->
            val a = account
            val values = listOf<Any?>(a.id, a.profileId, a.accountType?.name, a.displayName, a.serverProtocol, a.host,
                a.port.toLong(), a.httpsPort?.toLong(), a.username, a.password, a.m3uUrl, a.epgUrl, a.portalUrl,
                a.stalkerApiBasePath, a.macAddress, a.stbSerial, a.deviceId1, a.deviceId2, a.stalkerSignature,
                a.stalkerUsername, a.stalkerPassword, a.stalkerToken, a.message, a.auth.toLong(), a.status, a.expDate,
                if (a.isTrial) 1L else 0L, a.activeCons?.toLong(), a.createdAt, a.maxConnections?.toLong(),
                gson.toJson(a.allowedOutputFormats), a.serverTimezone, a.cloudDocId, a.lastLoginAt)
            values.forEachIndexed { i, v -> bind(st, i + 1, v) }
            st.step()
        }
        conn.prepare("SELECT last_insert_rowid()").use { st -> st.step(); st.getLong(0) }
    }

    /** Stores the account and makes it the active one. */
    suspend fun resolveItem(account: AccountEntity): Long {
        val id = saveItem(account)
        prefs.setActiveAccountId(if (account.id > 0L) account.id else id)
        return id
    }

    /** Renames the account [accountId] (the account editor's name-only edit); the account lists show the new name at once. */
    suspend fun refreshItem(accountId: Long, name: String) {
        write("UPDATE accounts SET displayName = ? WHERE id = ?", name, accountId)
        pollUpdates()
    }

    /** The account [accountId], read again by the login and settings forms before they write it back. */
    suspend fun fetchChannel(accountId: Long?): AccountEntity? = getAccount(accountId)

    /**
     * Has the database look for changed tables now, so the account lists observed above (the login screen's, the
     * switcher's) show a just-saved account at once; the login forms call it right after [resolveItem].
     */
    fun pollUpdates() = db.invalidationTracker.refreshAsync()

    private suspend fun activeProfileId(): Long = prefs.activeProfileId.first() ?: 1L

    private suspend fun <R> read(sql: String, vararg args: Any?, block: (SQLiteStatement) -> R): R =
        performSuspending(db, true, false) { conn -> conn.prepare(sql).use { st -> args.forEachIndexed { i, v -> bind(st, i + 1, v) }; block(st) } }

    private suspend fun write(sql: String, vararg args: Any?) {
        performSuspending(db, false, true) { conn -> conn.prepare(sql).use { st -> args.forEachIndexed { i, v -> bind(st, i + 1, v) }; st.step() } }
    }

    companion object {
        /** The accounts that an `accounts` query ([sql], with its [args] bound in order) returns. */
        fun query(conn: SQLiteConnection, sql: String, vararg args: Any?): List<AccountEntity> =
            conn.prepare(sql).use { st -> args.forEachIndexed { i, v -> bind(st, i + 1, v) }; readAll(st) }

        private fun bind(st: SQLiteStatement, index: Int, value: Any?) = when (value) {
            null -> st.bindNull(index)
            is Long -> st.bindLong(index, value)
            is Int -> st.bindLong(index, value.toLong())
            else -> st.bindText(index, value.toString())
        }

        /** Every row of an `accounts` query, read by column name. */
        private fun readAll(st: SQLiteStatement): List<AccountEntity> {
            val c = COLUMNS.associateWith { getColumnIndexOrThrow(st, it) }
            fun text(n: String) = c.getValue(n).let { if (st.isNull(it)) null else st.getText(it) }
            fun long(n: String) = c.getValue(n).let { if (st.isNull(it)) null else st.getLong(it) }
            val out = ArrayList<AccountEntity>()
            while (st.step()) {
                out += AccountEntity(long("id") ?: 0L, long("profileId") ?: 0L, AccountType.valueOf(text("accountType")!!),
                    text("displayName"), text("serverProtocol"), text("host"), (long("port") ?: 0L).toInt(),
                    long("httpsPort")?.toInt(), text("username"), text("password"), text("m3uUrl"), text("epgUrl"),
                    text("portalUrl"), text("stalkerApiBasePath"), text("macAddress"), text("stbSerial"), text("deviceId1"),
                    text("deviceId2"), text("stalkerSignature"), text("stalkerUsername"), text("stalkerPassword"),
                    text("stalkerToken"), text("message"), (long("auth") ?: 0L).toInt(), text("status"), long("expDate"),
                    (long("isTrial") ?: 0L) != 0L, long("activeCons")?.toInt(), long("createdAt"),
                    long("maxConnections")?.toInt(), text("allowedOutputFormats")?.let { gson.fromJson<List<String>>(it, LIST) } ?: emptyList(),
                    text("serverTimezone"), text("cloudDocId"), long("lastLoginAt") ?: 0L)
            }
            return out
        }

        private val gson = Gson()
        private val LIST = object : TypeToken<List<String>>() {}.type
        private val COLUMNS = listOf("id", "profileId", "accountType", "displayName", "serverProtocol", "host", "port",
            "httpsPort", "username", "password", "m3uUrl", "epgUrl", "portalUrl", "stalkerApiBasePath", "macAddress",
            "stbSerial", "deviceId1", "deviceId2", "stalkerSignature", "stalkerUsername", "stalkerPassword",
            "stalkerToken", "message", "auth", "status", "expDate", "isTrial", "activeCons", "createdAt",
            "maxConnections", "allowedOutputFormats", "serverTimezone", "cloudDocId", "lastLoginAt")
        private val INSERT = "INSERT OR REPLACE INTO accounts (" + COLUMNS.joinToString(",") +
            ") VALUES (nullif(?, 0)" + ",?".repeat(COLUMNS.size - 1) + ")"
    }
}
