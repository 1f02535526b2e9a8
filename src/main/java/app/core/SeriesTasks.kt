package app.core

import java.io.File

/*
 * The series repository's background bodies (MediaRepository runs each on its dispatcher). The movie repository
 * (FlowController) has the same methods with their bodies written out, so each is read from its twin there:
 * refreshSeries = fetchMovieInfo (drop the account's rows), refreshCategory = fetchSeries (drop an older refresh
 * generation), getMergedSeries = loadCategoryList, getMultiAccountSeries = fetchWithFallback,
 * getMergedSeriesForCategories = filterExisting, getMultiAccountSeriesForCategories = fetchMatchedIds,
 * loadMergedPage = loadRelated, search = searchItems, searchStalkerAccounts = searchGrouped; sync = updateMovie (the TMDB
 * grouping, TmdbGrouping).
 */
object SeriesTasks {
    /** Drops every stored series of the account (SeriesMovieQuery's delete); a null account changes nothing. */
    suspend fun refresh(repo: SeriesStore, accountId: Long?): Result<Unit> = runCatching {
        if (accountId != null) repo.db.deleteByAccount(accountId)
    }

    /** Drops the account's series of a refresh generation older than [generation]. */
    suspend fun refreshCategory(repo: SeriesStore, accountId: Long?, generation: Int): Result<Unit> = runCatching {
        if (accountId != null) repo.db.trim(accountId, generation)
    }

    /** One category of the active account (none: empty). */
    suspend fun loadPage(repo: SeriesStore, categoryId: Int): List<Series> {
        val account = repo.apiService.getCurrentAccount() ?: return emptyList()
        return repo.db.getByCategory(account.id, categoryId.toString())
    }

    /** One category across [accounts], without the [excluded] series ids; unless [unfiltered], only visible ones. */
    suspend fun mergePage(repo: SeriesStore, accounts: List<AccountEntity>, excluded: List<String>, categoryId: Int, unfiltered: Boolean): List<Series> =
        repo.db.getByCategoryForAccounts(accounts.map { it.id }, categoryId, excluded, unfiltered)

    /** These series ids of the active account (none: empty). */
    suspend fun loadCategories(repo: SeriesStore, seriesIds: List<String>): List<Series> {
        val account = repo.apiService.getCurrentAccount() ?: return emptyList()
        return repo.db.getByIds(account.id, seriesIds.mapNotNull { it.toIntOrNull() })
    }

    /** These series ids in each of [accounts], account by account (one id can come once per account). */
    suspend fun mergeCategories(repo: SeriesStore, seriesIds: List<String>, accounts: List<AccountEntity>): List<Series> {
        val ids = seriesIds.mapNotNull { it.toIntOrNull() }
        return accounts.flatMap { repo.db.getByIds(it.id, ids) }
    }

    /** The series of [accounts] in one category, leaving out the titles given ([names]). */
    suspend fun mergeCategoryPage(repo: SeriesStore, accounts: List<AccountEntity>, names: List<String>, categoryId: Int): List<Series> =
        repo.db.getRelated(accounts.map { it.id }, categoryId, names)

    /**
     * The search of one portal account. Its movie twin searches the account's stored catalogue: with the category
     * filter in searchItems, without it in searchIdsByName; the series repository runs this one body for both, and
     * the filtered form keeps hidden and locked categories out of every search.
     */
    suspend fun searchStalker(repo: SeriesStore, query: String, account: AccountEntity): List<Series> =
        repo.searchInAccount(query, false, account.id)

    /** The search of one portal account for the grouped results, without the category filter (searchGrouped). */
    suspend fun searchStalkerCatalog(repo: SeriesStore, query: String, account: AccountEntity): List<Series> =
        repo.searchInAccount(query, true, account.id)

    /** The account's series grouped by TMDB id (RegroupSeriesJob passes a GroupingFlag as [listener]). */
    suspend fun sync(repo: SeriesStore, accountId: Long?, listener: SyncListener): Unit = TmdbGrouping.groupSeries(repo, accountId)

    /*
     * No file of the app settles saveMatches and backup: their movie twins (MovieDao.saveMatches, exportTo) have no
     * body either. They are not guessed: the Result one answers a failure, the other fails with
     * UnsupportedOperationException.
     */

    suspend fun saveMatches(repo: SeriesStore, matches: Map<Int, List<Int>>, series: Map<Int, Series>): Unit = unsettled("saveMatches")

    suspend fun backup(repo: SeriesStore, accountId: Long?, file: File): Result<Int> = runCatching { unsettled("backup") }

    /** A series file imported into the account's series (CategoryLoader's series branch; [replace] skips the index rebuild). */
    suspend fun restore(repo: SeriesStore, accountId: Long?, file: File, listener: ProgressListener, replace: Boolean): Result<Int> =
        CategoryLoader(repo, accountId, file, listener, replace, 2).invoke()

    private fun unsettled(what: String): Nothing =
        throw UnsupportedOperationException("SeriesTasks.$what: no file of the app that compiles holds its behaviour")
}

/** What the task bodies read of the series repository (MediaRepository): its series DAO, its accounts and its search. */
interface SeriesStore {
    val db: DatabaseProvider
    val apiService: ChannelSyncRepository

    suspend fun searchInAccount(query: String, skipFilter: Boolean, accountId: Long): List<Series>
}

private suspend fun DatabaseProvider.deleteByAccount(accountId: Long) {
    androidx.room.util.performSuspending((this as RecordDao).database, false, true) { SeriesMovieQuery(29, accountId).invoke(it) }
}
