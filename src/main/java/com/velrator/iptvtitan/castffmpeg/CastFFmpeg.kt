package com.velrator.iptvtitan.castffmpeg

import app.core.CastFFmpegException
import app.core.ClassifierMutex
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object CastFFmpeg {

    // 0 = not attempted · 1 = loaded ok · -1 = failed
    @JvmField
    @Volatile internal var libraryState: Int = 0

    private val mutex = ClassifierMutex()

    /**
     * Double-checked load. The volatile read skips the lock once the outcome is known, and only
     * the first caller runs loadLibrary. A failure is remembered, so loading is never attempted
     * again.
     */
    fun ensureLibraryLoaded(): Boolean {
        val state = libraryState
        if (state == -1) return false
        if (state == 1) return true
        return synchronized(this) {
            if (libraryState == -1) return@synchronized false
            if (libraryState == 1) return@synchronized true
            // Starts as failed, so either caught error leaves libraryState at -1.
            var ok = -1
            try {
                System.loadLibrary("castffmpeg")
                ok = 1
            } catch (e: LinkageError) {
                e.message
            } catch (e: SecurityException) {
                e.message
            }
            libraryState = ok
            libraryState == 1
        }
    }

    // Runs the block on the engine dispatcher, one call at a time.
    suspend fun executeSuspend(block: () -> Int): Int {
        // Checked before locking, so a missing library never holds the mutex.
        if (!ensureLibraryLoaded()) throw CastFFmpegException(
            null
        )
        mutex.lock()
        // Unlocked in finally, even when block throws or the caller is cancelled.
        return try {
            withContext(engineLazy.value) { block() }
        } finally {
            mutex.unlock(null)
        }
    }

    fun execute(args: Array<String>): Int = nativeExecute(args)

    // Whether the device's CA bundle was exported for the native TLS code, and its path
    // (CastSessionManager.startCast writes them once).
    @JvmField @Volatile var certInitialized: Boolean = false
    @JvmField @Volatile var certFilePath: String? = null

    /**
     * The timeout is in microseconds: 15_000_000 is 15 seconds.
     */
    @JvmStatic
    fun probe(uri: String, headersBlock: String): String =
        nativeProbe(uri, headersBlock, 15_000_000L)

    fun cancel() {
        if (libraryState == 1) {
            try {
                nativeCancel()
                nativeCancel()
            } catch (ex: LinkageError) {
                // Marks the library failed, so later ensureLibraryLoaded calls return false.
                libraryState = -1
                ex.message
                CastFFmpegException(ex)
            }
        }
    }

    /**
     * Runs one HLS remux (the ffmpeg arguments HlsConversion.requestConversionPlan builds) and answers its exit
     * code. A missing library throws as executeSuspend does; a library that fails to link is marked failed and its
     * message kept in lastErrorMessage.
     */
    fun runHls(args: Array<String>): Int {
        if (!ensureLibraryLoaded()) throw CastFFmpegException(null)
        cancelled = false
        running.set(true)
        try {
            return execute(args)
        } catch (e: LinkageError) {
            libraryState = -1
            lastErrorMessage = e.message
            throw CastFFmpegException(e)
        } finally {
            running.set(false)
        }
    }

    @Volatile var cancelled: Boolean = false
        private set

    @Volatile internal var lastErrorMessage: String? = null

    private val running = AtomicBoolean(false)

    /**
     * A single thread, created on first use, so engine blocks never run in parallel.
     */
    internal val engineLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }
    internal val fallbackEngineLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    @JvmStatic
    private external fun nativeExecute(args: Array<String>): Int

    @JvmStatic
    private external fun nativeProbe(uri: String, headersBlock: String, timeoutUs: Long): String

    @JvmStatic
    private external fun nativeCancel()
}
