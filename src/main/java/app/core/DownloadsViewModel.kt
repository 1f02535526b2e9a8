package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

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

    /** Reads the storage choices again: the app's volume with its free space. */
    fun refresh() {
        val dir = manager.storageResolver.directory(DownloadStorageSelection())
        storageChoices.value = listOf(
            DownloadStorageOption(DownloadStorageSelection(), "Internal storage", dir?.usableSpace, true, false, dir?.canWrite() == true))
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
