package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * The downloads screen's view model (ActionHandler in the screen's lambdas): the stored downloads
 * as DownloadManager keeps them, their retry and deletion, the storage choices and the storage
 * error the screen shows until it is dismissed.
 */
class DownloadsViewModel(private val manager: DownloadManager) : ViewModel() {
    /** Every stored download, newest first. */
    @JvmField val downloads: StateFlow<List<DownloadEntity>> =
        manager.database.observeAll().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The storage error's own state (the screen's dismiss clears it); null when there is none. */
    @JvmField val target = MutableStateFlow<String?>(null)
    @JvmField val storageError: StateFlow<String?> = target.asStateFlow()
    @JvmField val storageLocation = MutableStateFlow(DownloadStorageSelection())
    @JvmField val storageChoices = MutableStateFlow<List<DownloadStorageOption>>(emptyList())

    /** The download settings' switches as the transfers read them: Wi-Fi only (DownloadManager.startDownload) and speed boost. */
    @JvmField val primaryState: StateFlow<Boolean> = manager.preferences.downloadWifiOnlyFlow.map { it == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    @JvmField val secondaryState: StateFlow<Boolean> = manager.preferences.downloadSpeedBoostFlow.map { it == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The switches' changes, stored for the active profile as the other settings switches store theirs. */
    fun setWifiOnly(on: Boolean) = store(SettingsRepository.downloadWifiOnly, on)
    fun setSpeedBoost(on: Boolean) = store(SettingsRepository.downloadSpeedBoost, on)

    private fun store(key: Preferences.Key<Boolean>, on: Boolean) {
        viewModelScope.launch { manager.preferences.editProfile { prefs, prefix -> prefs[booleanPreferencesKey(prefix + key.name)] = on } }
    }

    /** The screen's header: how many downloads are complete and the bytes they hold. */
    @JvmField val summary: StateFlow<Pair<Int, Long>> = downloads.map { list ->
        val done = list.filter { it.status == DownloadStatus.COMPLETED }
        Pair(done.size, done.sumOf { it.downloadedBytes })
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Pair(0, 0L))

    /** The free bytes where new downloads go (0 for a picked folder, whose space isn't known). */
    @JvmField val details: StateFlow<Long> = storageLocation.map { manager.storageResolver.directory(it)?.usableSpace ?: 0L }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0L)

    /** Each account's name by id (the download groups are titled by it). */
    @JvmField val accountNames: StateFlow<Map<Long, String>> = manager.settings.observeAll()
        .map { accounts -> accounts.associate { it.id to (it.displayName?.takeIf { n -> n.isNotBlank() } ?: "#${it.id}") } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())

    /** The active account (its downloads are listed first; the others grouped). */
    @JvmField val activeAccountId: StateFlow<Long?> = manager.settings.prefs.activeAccountId()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * The folder picker's answer: a picked tree that takes resumable files becomes the storage, its grant kept
     * (StorageHandler.checkResumable); one that doesn't shows the storage error. None leaves it as it is.
     */
    fun chooseFolder(tree: Uri?) {
        if (tree == null) return
        viewModelScope.launch {
            manager.storageHandler.checkResumable(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                .onFailure { target.value = it.message ?: DownloadEntity.ERROR_STORAGE_UNAVAILABLE }
            reload()
        }
    }

    /** Reads the storage choices again: the app's volume with its free space. */
    fun refresh() {
        val dir = manager.storageResolver.directory(DownloadStorageSelection())
        storageChoices.value = listOf(
            DownloadStorageOption(DownloadStorageSelection(), "Internal storage", dir?.usableSpace, true, false, dir?.canWrite() == true))
    }

    /** A storage choice tapped in the storage dialog becomes the download storage. */
    fun selectStorage(selection: DownloadStorageSelection) {
        viewModelScope.launch { manager.preferences.runSuspendAction(selection); reload() }
    }

    /** The chosen location is read again; one that can't be written to shows the storage error. */
    suspend fun reload() {
        val selection = manager.storageResolver.storageLocation.first()
        storageLocation.value = selection
        if (!manager.storageResolver.isLocationReady(selection)) target.value = DownloadEntity.ERROR_STORAGE_UNAVAILABLE
    }

    /** A paused or failed download is taken up again from the bytes it has. */
    fun retry(id: Long) {
        viewModelScope.launch { manager.retryDownload(id) }
    }

    /** A row's actions: its transfer paused (the bytes kept), the download deleted with its file, a recording stopped and kept as it is. */
    fun pause(id: Long) {
        viewModelScope.launch { manager.pauseDownload(id) }
    }

    fun delete(id: Long) {
        viewModelScope.launch { manager.deleteDownload(id) }
    }

    fun stopRecording(id: Long) {
        viewModelScope.launch {
            manager.pauseDownload(id)
            manager.database.setState(id, DownloadStatus.COMPLETED, null, System.currentTimeMillis())
        }
    }

    /** The selected downloads (their transfer, file and row) and the selected library files are deleted. */
    fun deleteSelected(ids: Set<Long>, paths: Set<String>) {
        viewModelScope.launch {
            ids.forEach { manager.deleteDownload(it) }
            paths.forEach { File(it).delete() }
        }
    }

    fun clearStorageError() {
        target.value = null
    }
}
