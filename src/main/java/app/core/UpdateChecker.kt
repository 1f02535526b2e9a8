/*
 * Checks a remote releases endpoint for the newest stable release and keeps its tag, check time
 * and chosen APK download URL in a DataStore. availableUpdate reads that store and hides the tag
 * once saveString has marked it skipped. fetchLatestRelease is throttled by the stored check time
 * unless forced, and most rejected or failed checks still save that time through recordFailure.
 * selectApkAsset picks the asset by flavor and the device's ABI order before the results are
 * written.
 */
package app.core

import android.content.Context
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.core.ReleaseApi as SubtitleApi
import app.core.UpdateKeys as SettingsRepository

/**
 * Quản lý việc kiểm tra cập nhật và lưu trữ metadata release ở persistence-layer.
 */
class UpdateChecker(
    val context: Context,
    val api: SubtitleApi,
    val prefs: UpdatePrefs
) {

    /**
     * Every read and write in this class goes through this one store.
     */
    val store: DataStore<Preferences> = context.updateDataStore

    // Latest stored release tag, hidden once the user has skipped it.
    val availableUpdate: Flow<String?> = combine(
        store.data.catch { emit(emptyPreferences()) }.map { it[SettingsRepository.latestTagKey] },
        store.data.catch { emit(emptyPreferences()) }.map { it[SettingsRepository.skippedTagKey] },
    ) { latestTag, skippedTag -> latestTag?.takeIf { it != skippedTag } }

    /**
     * Once the saved value equals the stored latest tag, availableUpdate emits null.
     */
    suspend fun saveString(value: String) {
        store.edit { preferences -> preferences[SettingsRepository.skippedTagKey] = value }
    }

    suspend fun fetchLatestRelease(
        minIntervalMs: Long = 21_600_000L,
        force: Boolean = false,
    ) {
        val repo = UPDATE_REPO
        // Returns before saving a check time, so a malformed repo never starts the throttle.
        if (repo.isBlank() || !repo.contains("/")) return

        val now = System.currentTimeMillis()
        if (!force) {
            val lastCheck = store.data.catch { emit(emptyPreferences()) }
                .map { it[SettingsRepository.lastCheckKey] }
                .first()
            // With the default 21,600,000 ms (six hours), a check made two hours ago returns here;
            // a missing time counts as 0, so the first call proceeds.
            if (now - (lastCheck ?: 0L) < minIntervalMs) return
        }

        try {
            // limit = 2 keeps any further slashes inside the name part.
            val (owner, name) = repo.split("/", limit = 2)
            val response = api.latestRelease(
                owner,
                name,
                "application/vnd.github+json",
                "2022-11-28",
            )
            if (!response.isSuccessful) {
                recordFailure(now)
                return
            }
            // A null body returns without saving the check time, so the next call is not
            // throttled.
            val release = response.body() ?: return
            // Drafts and prereleases only update the check time and leave any earlier tag in
            // place.
            if (release.draft || release.prerelease) {
                recordFailure(now)
                return
            }

            val tag = release.tagName?.trim().orEmpty()
            if (tag.isBlank()) {
                recordFailure(now)
                return
            }
            val selectedAsset = selectApkAsset(release.assets)
            // One edit writes tag, time and URL together; a URL from an earlier release is removed
            // when no asset matches now.
            store.edit { preferences ->
                preferences[SettingsRepository.latestTagKey] = tag
                preferences[SettingsRepository.lastCheckKey] = now
                val downloadUrl = selectedAsset?.browserDownloadUrl
                if (downloadUrl != null) {
                    preferences[SettingsRepository.latestApkUrlKey] = downloadUrl
                } else {
                    preferences.remove(SettingsRepository.latestApkUrlKey)
                }
            }
        } catch (error: Exception) {
            // Any exception, including network errors, is treated as a failed check.
            recordFailure(now)
        }
    }

    /**
     * Order of choice: first ABI match in device order, then a "universal" name, then a name with
     * no known ABI, then the last candidate. Example: "app-mobile-arm64-v8a.apk" and
     * "app-mobile-universal.apk" on a device listing arm64-v8a first yields the arm64 asset.
     */
    fun selectApkAsset(assets: List<ReleaseAsset>?): ReleaseAsset? {
        val apkAssets = assets
            ?.filter { it.name?.endsWith(".apk", ignoreCase = true) == true && !it.browserDownloadUrl.isNullOrBlank() }
            .orEmpty()
        if (apkAssets.isEmpty()) return null

        val assetFlavor = APK_FLAVOR
        val candidates = if (assetFlavor.isNotBlank()) {
            val flavorMatch = apkAssets.filter { asset -> asset.name?.contains(assetFlavor, ignoreCase = true) == true }
            // If a flavor is set but no APK name contains it, nothing is chosen instead of falling
            // back to other flavors.
            if (flavorMatch.isNotEmpty()) flavorMatch else return null
        } else {
            apkAssets
        }

        val abiPriority = Build.SUPPORTED_ABIS?.toList().orEmpty()
        for (abi in abiPriority) {
            candidates.firstOrNull { asset -> asset.name?.contains(abi, ignoreCase = true) == true }?.let { return it }
        }

        candidates.firstOrNull { asset -> asset.name?.contains("universal", ignoreCase = true) == true }
            ?.let { return it }

        val preferredFallbackAbis = listOf("arm64-v8a", "armeabi-v7a", "x86_64", "x86")
        candidates.firstOrNull { asset -> preferredFallbackAbis.none { abi -> asset.name?.contains(abi, ignoreCase = true) == true } }
            ?.let { return it }

        // Reached only when every candidate names one of the fallback ABIs and none of the
        // device's ABIs.
        return candidates.lastOrNull()
    }

    // Stores the time of the last check so the interval is respected after a failed or skipped check.
    suspend fun recordFailure(checkedAt: Long) {
        store.edit { preferences -> preferences[SettingsRepository.lastCheckKey] = checkedAt }
    }

    companion object {
        private const val UPDATE_REPO = "example-owner/example-releases"
        private const val APK_FLAVOR = "mobile"
    }
}
