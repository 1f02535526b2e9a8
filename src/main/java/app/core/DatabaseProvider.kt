package app.core

import kotlinx.coroutines.flow.Flow

/**
 * The series DAO that IPTVDatabase hands out (`databaseProvider()`); its Room implementation is made by the
 * database's DAO factory (RecordDao). Its queries are declared here as their callers come into the build.
 */
interface DatabaseProvider {
    suspend fun getAllSeries(accountId: Long): List<Series>
    suspend fun countByAccount(accountId: Long): Int
    suspend fun getSeries(accountId: Long, seriesId: Int): Series?
    fun observeSeries(accountId: Long, seriesId: Int): Flow<Series?>
    suspend fun getByIds(accountId: Long, seriesIds: List<Int>): List<Series>
    suspend fun getByCategory(accountId: Long, categoryId: String): List<Series>
    suspend fun getSeriesIdsInCategories(accountId: Long, categoryIds: List<String>): List<Int>
    suspend fun getPage(accountId: Long, offset: Int, limit: Int): List<Series>
    suspend fun searchByFts(match: String, accountId: Long): List<Series>
    suspend fun searchByNamePrefix(accountId: Long, pattern: String): List<Series>
    suspend fun searchByNameContains(accountId: Long, pattern: String): List<Series>
    suspend fun searchByCompactName(accountId: Long, pattern: String): List<Series>
    suspend fun insertAll(series: List<Series>)
}
