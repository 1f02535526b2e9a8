package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A copy of the replay category with the given fields replaced (the data-class copy Kotlin callers use). */
fun ReplayCategory.copy(
    accountId: Long = getAccountId(),
    categoryId: String = getCategoryId(),
    categoryName: String = getCategoryName(),
): ReplayCategory = ReplayCategory(accountId, categoryId, categoryName)

/** The replay channel moved to another account; see [ReplayChannel.withAccountId]. */
fun ReplayChannel.withAccountId(accountId: Long): ReplayChannel = ReplayChannel.withAccountId(this, accountId)

/** The DAO that IptvRepository reads an account's live categories through (its `watchHistoryDao`). */
fun IPTVDatabase.watchHistoryDao(): CategoryDao = categoryDao()

/** The account's live categories, as replay categories of the same ids and names; follows the table. */
fun CategoryDao.observeCategories(accountId: Long): Flow<List<ReplayCategory>> =
    archivedLive(accountId).map { rows -> rows.map { ReplayCategory(it.accountId, it.categoryId, it.categoryName) } }

/** The DAO that IptvRepository reads an account's archived channels through (its `categoryOrderDao`). */
fun IPTVDatabase.categoryOrderDao(): ChannelDao2 = channelDao2()

/** The database the replay DAO works on. */
val ChannelDao2.db: androidx.room.RoomDatabase get() = driver

/** The dispatcher the Stalker repository works on (it is given the app's [IoDispatcher]). */
val StalkerRepository.dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = IoDispatcher

/** A Stalker channel's archive URL for the programme playing at [startTime] (epoch seconds); see [StalkerRepository.findArchiveUrl]. */
suspend fun stalkerStreamUrl(repository: StalkerRepository, account: AccountEntity, streamId: Int, startTime: Long): String? =
    repository.findArchiveUrl(account, streamId, startTime)

/** A Stalker channel's catch-up programmes of the last [days] days; see [StalkerRepository.loadArchive]. */
suspend fun playlistLoader(days: Int, repository: StalkerRepository, account: AccountEntity, streamId: Int): List<ReplayItem> =
    repository.loadArchive(account, streamId, days)

/** The request builder of the account's panel (its server), through the app's HTTP client. */
fun HttpHolder.policyClient(account: AccountEntity): NetworkPolicyClient =
    NetworkPolicyClient(context, XtreamLoginClient(context, this).service(account.serverUrl ?: ""))

/** A built request's target. */
val ApiRequest.first: String get() = target

/** The same target, as StreamLoader and RemoteSync name it. */
val ApiRequest.url: String get() = target

/** A built request's query parameters. */
@Suppress("UNCHECKED_CAST")
val ApiRequest.second: Map<String, String> get() = params as Map<String, String>

/** The panel's answer to a catch-up listing. */
typealias ApiResponse2 = retrofit2.Response<ReplayDetails>

/** The HTTP response under a Retrofit answer. */
val retrofit2.Response<*>.raw: okhttp3.Response get() = raw()
