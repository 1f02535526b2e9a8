package app.core

/**
 * A movie as its details screen hands it to the download button: its name, stream id ([id]), size in bytes
 * (0 until the download knows it), file path (null until saved) and container extension.
 */
class DownloadItem(
    val name: String?,
    val id: Int,
    val sizeBytes: Long,
    val filePath: String?,
    val containerExtension: String?,
)
