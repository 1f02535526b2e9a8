/*
 * Parses a file for one account and adds its data to one of three repositories, chosen by mode: 0
 * for the live repository, 1 for the movie repository, and any other value for the media
 * repository. Each branch runs the same steps in order. It resolves the account and stream-parses
 * the file through a batch callback that shares mutable Ref holders with this method. It then
 * optionally runs a cleanup transaction and inserts an uncategorized category when one was
 * flagged. The parser's count comes back wrapped in a Result.
 */
package app.core

import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import tv.iptvtitan.app.R
import app.core.CategoryEntry as LiveCategory
import app.core.FlowController as MovieRepository
import app.core.ChannelRepository3 as LiveRepository
import app.core.MultiCaseMapper as MovieCleanupStatement
import app.core.VodCategory as MovieCategory
import app.core.CategoryDto as MediaCategory

class CategoryLoader(
    private val owner: Any,
    private val accountId: Long?,
    private val file: File,
    private val onProgress: ProgressListener,
    private val skipCleanup: Boolean,
    private val mode: Int
) {

    suspend operator fun invoke(): Result<Int> {
        when (mode) {
            0 -> {
                // The owner cast sits outside the try block, so an owner that does not match the
                // mode throws ClassCastException instead of returning a failure.
                val repository = owner as LiveRepository
                return try {
                    // A null account ends the import before parsing, returning a failure that
                    // carries the localized no-active-account message.
                    val account = repository.accountRepository.getAccount(accountId)
                        ?: return Result.failure(Exception(repository.context.getString(R.string.error_no_active_account)))
                    // Ref holders let the callback, a separate object, write values that this
                    // method reads after parsing. Only sawUncategorized is consulted afterwards.
                    val sawUncategorized = Ref.BooleanRef()
                    val lastProgressAt = Ref.LongRef()
                    val batchCount = Ref.IntRef()
                    val startTime = System.currentTimeMillis()
                    val parser = LiveParser.instance
                    val callback = ImportBatchCallback(sawUncategorized, repository, lastProgressAt, batchCount, null, 0)
                    // Parsing finishes before cleanup or the category insert runs, and its return
                    // value is what Result.success carries.
                    val count = parser.parse(file, callback, onProgress, account.id)
                    System.currentTimeMillis()
                    lastProgressAt.element
                    // With skipCleanup true, the cleanup transaction is skipped, but the
                    // uncategorized insert below still happens.
                    if (!skipCleanup) {
                        DbTransactions.perform(repository.liveStreamDao.database, false, true, LiveCleanupStatement(28))
                    }
                    // The fallback category with key "uncategorized" is inserted only when the
                    // callback set the flag during parsing.
                    if (sawUncategorized.element) {
                        repository.database.categoryDao().insertLiveCategories(
                            listOf(LiveCategory(account.id, "uncategorized", "Uncategorized"))
                        )
                    }
                    Result.success(count)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.message
                    // Any other Exception from the lookup, parse, cleanup or insert is returned as a
                    // failure rather than thrown.
                    Result.failure(e)
                }
            }

            // Same steps as mode 0, using the movie parser, cleanup statement and category insert.
            1 -> {
                val repository = owner as MovieRepository
                return try {
                    val account = repository.accountRepository.getAccount(accountId)
                        ?: return Result.failure(Exception(repository.context.getString(R.string.error_no_active_account)))
                    val sawUncategorized = Ref.BooleanRef()
                    val lastProgressAt = Ref.LongRef()
                    val batchCount = Ref.IntRef()
                    val startTime = System.currentTimeMillis()
                    val parser = MovieParser.instance
                    val callback = ImportBatchCallback(sawUncategorized, repository, lastProgressAt, batchCount, null, 10)
                    val count = parser.parse(file, callback, onProgress, account.id)
                    System.currentTimeMillis()
                    lastProgressAt.element
                    if (!skipCleanup) {
                        DbTransactions.perform(repository.movieDao.database, false, true, MovieCleanupStatement(2))
                    }
                    if (sawUncategorized.element) {
                        repository.database.categoryDao().insertMovieCategories(
                            listOf(MovieCategory(account.id, "uncategorized", "Uncategorized"))
                        )
                    }
                    Result.success(count)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.message
                    Result.failure(e)
                }
            }

            else -> {
                // Every mode other than 0 and 1 ends up here, so the owner must then be a
                // MediaRepository.
                val repository = owner as MediaRepository
                return try {
                    val account = repository.accountRepository.getAccount(accountId)
                        ?: return Result.failure(Exception(repository.context.getString(R.string.error_no_active_account)))
                    val sawUncategorized = Ref.BooleanRef()
                    val lastProgressAt = Ref.LongRef()
                    val batchCount = Ref.IntRef()
                    val startTime = System.currentTimeMillis()
                    val parser = MediaParser.instance
                    val callback = ImportBatchCallback(sawUncategorized, repository, lastProgressAt, batchCount, null, 15)
                    val count = parser.parse(file, callback, onProgress, account.id)
                    System.currentTimeMillis()
                    lastProgressAt.element
                    if (!skipCleanup) {
                        DbTransactions.perform(repository.mediaDao.database, false, true, MediaCleanupStatement(28))
                    }
                    if (sawUncategorized.element) {
                        repository.database.categoryDao().insertMediaCategories(
                            listOf(MediaCategory(account.id, "uncategorized", "Uncategorized"))
                        )
                    }
                    Result.success(count)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.message
                    Result.failure(e)
                }
            }
        }
    }
}
