/*
 * Holds update state in a StateFlow and prunes cached update APKs. Construction runs
 * cleanOldUpdates once and ignores any error. As a result, a newer APK already in cacheDir/updates
 * is published as a downloaded state while the state is idle. requestUpdateInfo runs an
 * ApkDownloader on the given dispatcher and returns its Result.
 */
package app.core

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import app.core.DownloadComplete as UpdateDownloaded

class UpdateInstaller(
    val context: Context,
    val scope: CoroutineDispatcher,
) {
    val stateHolder = MutableStateFlow<UpdateState>(UpdateIdle)
    val state: StateFlow<UpdateState> = stateHolder.asStateFlow()

    /**
     * Below API 26 this returns true without a check. From API 26 on, it asks the package manager
     * whether this app may request package installs.
     */
    fun canInstallPackages(): Boolean {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            return context.packageManager.canRequestPackageInstalls()
        }
        return true
    }

    suspend fun requestUpdateInfo(versionCode: Long, currentTag: String): Result<Any?> {
        return withContext(scope, ApkDownloader(currentTag, this, versionCode, null) as suspend CoroutineScope.() -> Result<Any?>)
    }

    /**
     * Deletes cached APKs that are not newer than the installed app and, while the state
     * is idle, publishes the last newer one.
     */
    fun cleanOldUpdates() {
        val updateDir = File(context.cacheDir, "updates")
        val apkFiles = updateDir.listFiles()?.filter { it.name.endsWith(".apk") }
            ?: return
        if (apkFiles.isEmpty()) return

        // If the installed package info cannot be read, the installed version counts as 0, so any
        // APK with a readable positive version code is kept.
        val installedVersionCode = try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (android.os.Build.VERSION.SDK_INT >= 28) pInfo.longVersionCode
            else @Suppress("DEPRECATION") pInfo.versionCode.toLong()
        } catch (_: Exception) { 0L }

        // Read the version code of each cached APK and keep the last newer one
        var best: File? = null

        for (apk in apkFiles) {
            // An APK whose archive info is null or throws gets 0 and is then deleted unless the
            // installed version is negative.
            val cachedVersionCode = try {
                val apkInfo = context.packageManager
                    .getPackageArchiveInfo(apk.absolutePath, 0)
                if (apkInfo != null) {
                    if (android.os.Build.VERSION.SDK_INT >= 28) apkInfo.longVersionCode
                    else @Suppress("DEPRECATION") apkInfo.versionCode.toLong()
                } else 0L
            } catch (_: Throwable) { 0L }

            // Equal versions are deleted as well, so only strictly newer APKs can become best.
            if (cachedVersionCode <= installedVersionCode) {
                // Cached APK is older than or same as installed — delete it
                try {
                    apk.delete()
                } catch (_: Throwable) { }
                continue
            }

            // This APK is newer than installed
            best = apk
        }

        // best is the last newer APK in listing order, not the highest version: with installed 10
        // and cached 12 then 11, the 11 is kept.
        if (best == null) return

        val finalBest = best
        val currentState = stateHolder.value
        // Any state other than UpdateIdle is left unchanged.
        if (currentState is UpdateIdle) {
            stateHolder.value = UpdateDownloaded(finalBest)
        }
    }

    init {
        try { cleanOldUpdates() } catch (_: Throwable) { }
    }

}
