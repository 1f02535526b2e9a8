package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * MultiTypeHolder.downloadSubtitle's download of an OpenSubtitles file, run on the repository's dispatcher after its
 * login and quota checks and its look for a file kept from before: SubtitleDownload(fileId, name, repository,
 * language, film).download() (SearchSuccess(file) or SearchFailure).
 */
class SubtitleDownloadTask(
    private val fileId: Int,
    private val fileName: String,
    private val repository: SearchRepository,
    private val languageCode: String?,
    private val filmName: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        SubtitleDownload(fileId, fileName, repository, languageCode, filmName).download()
}

/** Runs a task on a context (MultiTypeHolder's `CoroutineRunner.runIn(dispatcher, task)`): kotlinx withContext. */
object SubtitleRuns {
    suspend fun <T> runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}

/** Whether an OpenSubtitles session is stored (a token saved by the last login). */
val UserPrefs.loginState: Flow<Boolean> get() = jwtTokenFlow.map { !(it as String?).isNullOrEmpty() }

/** The downloads left today as stored (0 when none is). */
val UserPrefs.remainingDownloads: Flow<Int> get() = remainingDownloadsFlow.map { (it as Number?)?.toInt() ?: 0 }

/** A search result's file id, name and language code, as MultiTypeHolder.downloadSubtitle asks for them. */
fun SubtitleSearchItem.fileId(): Int = getFileId()

fun SubtitleSearchItem.fileName(): String = getFileName()

fun SubtitleSearchItem.languageCode(): String? = getLanguageCode()
