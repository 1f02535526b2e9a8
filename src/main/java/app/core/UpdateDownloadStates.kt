package app.core

import java.io.File

/** An update APK is being downloaded: bytes so far of the total (0 when unknown). */
data class DownloadProgress(@JvmField val downloadedBytes: Long, @JvmField val totalBytes: Long) : UpdateState

/** The update download failed, with the message to show. */
data class DownloadError(@JvmField val message: String) : UpdateState

/** A downloaded update APK, checked and ready to install. */
data class DownloadComplete(val file: File) : UpdateState
