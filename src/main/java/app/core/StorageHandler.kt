/*
 * Locates, validates and creates download destinations on either an app-specific external volume
 * directory or a user-picked Storage Access Framework tree, and reports free space and file
 * availability for them. For SAF trees, each path first needs a persisted read-and-write grant,
 * then walks or creates a fixed two-level folder chain under the tree root (resolveOrCreateFolder)
 * before any per-download folders. A download resolves to a ResolvedFile from its stored document
 * URI first, then its file path, then its relative path on the volume, and createFile builds a new
 * location only when none of these resolves. checkResumable gates a tree before it is saved, by
 * proving the provider lets a write start at an offset without truncating.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.system.Os
import androidx.core.net.toUri
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.Objects

class StorageHandler(
    private val context: Context,
    private val settings: SettingsRepository
) {
    val dispatcher = settings.combinedState

    /**
     * Free space at the selected location. For SAF trees it is measured through a
     * temporary probe document, which is deleted afterwards.
     */
    fun getAvailableBytes(selection: DownloadStorageSelection): Long? = when (selection.kind) {
        // The directory is created first because StatFs needs an existing path; any failure, or an
        // unknown volume, yields null rather than an exception.
        StorageKind.APP_VOLUME -> findVolumeDirectory(selection.rootId)?.let { directory ->
            runCatching {
                directory.mkdirs()
                StatFs(directory.path).availableBytes
            }.getOrNull()
        }
        // A tree URI has no filesystem path to pass to StatFs, so a real document is created to
        // get a file descriptor whose filesystem can be queried.
        StorageKind.SAF_TREE -> runCatching<Long?> {
            val root = resolveOrCreateFolder(selection.rootId.toUri())
            val probe = DocumentsContract.createDocument(
                context.contentResolver,
                root,
                "application/octet-stream",
                ".iptvtitan_probe_${System.currentTimeMillis()}"
            ) ?: return@runCatching null
            try {
                context.contentResolver.openFileDescriptor(probe, "rw")?.use { descriptor ->
                    val stats = Os.fstatvfs(descriptor.fileDescriptor)
                    // Free blocks usable by the app times the fragment size, e.g. 1000 blocks of
                    // 4096 bytes give 4,096,000 bytes.
                    stats.f_bavail * stats.f_frsize
                }
            } finally {
                // Runs even when opening or fstatvfs fails, and a failed delete is swallowed so it
                // cannot replace the measured value.
                runCatching { DocumentsContract.deleteDocument(context.contentResolver, probe) }
            }
        }.getOrNull()
    }

    suspend fun checkResumable(
        treeUri: Uri,
        flags: Int
    ): Result<DownloadStorageSelection> = runCatching {
        // Keeps only the read and write grant bits from the picker result, since only those can be
        // persisted.
        val takeFlags = flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        require(takeFlags and Intent.FLAG_GRANT_WRITE_URI_PERMISSION != 0) {
            "The selected folder is not writable"
        }

        // Recorded before taking the grant, so the error path below only releases a permission
        // this call added and never revokes one that existed already.
        val hadPermission = context.contentResolver.persistedUriPermissions.any {
            it.uri == treeUri
        }
        context.contentResolver.takePersistableUriPermission(treeUri, takeFlags)

        try {
            val root = resolveOrCreateFolder(treeUri)
            val created = DocumentsContract.createDocument(
                context.contentResolver,
                root,
                "application/octet-stream",
                ".iptvtitan_probe_${System.currentTimeMillis()}"
            ) ?: error("The selected folder cannot create files")

            try {
                // Writes bytes 1,2,3,4, then reopens at offset 2 without truncating and writes
                // 9,9, expecting 1,2,9,9 and a size of 4. A provider that truncates on open gives
                // 2 bytes and one that ignores the position gives 6, and either fails the check
                // below.
                openWritableStream(created, offset = 0L, truncate = true).use {
                    it.write(byteArrayOf(1, 2, 3, 4))
                }
                openWritableStream(created, offset = 2L, truncate = false).use {
                    it.write(byteArrayOf(9, 9))
                }

                val size = getFileSize(created)
                check(size == 4L) { "The selected folder does not support resumable files" }
            } finally {
                // The probe is removed whether or not the size check passed.
                runCatching { DocumentsContract.deleteDocument(context.contentResolver, created) }
            }

            val selection = DownloadStorageSelection(
                StorageKind.SAF_TREE,
                treeUri.toString()
            )
            // The selection is persisted only after every probe step has succeeded.
            settings.runSuspendAction(selection)
            selection
        } catch (error: Throwable) {
            // Any failure, including the require and check above, undoes a newly taken grant and
            // is rethrown unchanged.
            if (!hadPermission) {
                runCatching { context.contentResolver.releasePersistableUriPermission(treeUri, takeFlags) }
            }
            throw error
        }
    }

    /**
     * Returns the document URI of a second-level folder under the tree root, reusing existing
     * folders by name and creating missing ones, so repeated calls land in the same place.
     */
    fun resolveOrCreateFolder(rootTreeUri: Uri): Uri {
        if (!hasPersistedPermission(rootTreeUri)) throw MissingPermissionException()

        var parent = DocumentsContract.buildDocumentUriUsingTree(
            rootTreeUri,
            DocumentsContract.getTreeDocumentId(rootTreeUri)
        )

        // Each step searches the current parent for a directory with that name, so the
        // package-name folder ends up nested inside the first folder.
        listOf("IptvTitan", context.packageName).forEach { segment ->
            parent = findChildDocument(
                treeUri = parent,
                displayName = segment,
                mimeType = DocumentsContract.Document.MIME_TYPE_DIR
            ) ?: DocumentsContract.createDocument(
                context.contentResolver,
                parent,
                DocumentsContract.Document.MIME_TYPE_DIR,
                segment
            ) ?: throw StorageFailureException()
        }
        return parent
    }

    /**
     * The special id "primary" takes the first app directory. Any other id must match either the
     * volume UUID or the directory's absolute path, and the match is kept only if that volume
     * reports MEDIA_MOUNTED.
     */
    fun findVolumeDirectory(storageRootId: String?): File? = when (storageRootId) {
        "primary" -> context.getExternalFilesDirs("downloads").filterNotNull().firstOrNull()
        else -> {
            val candidates: List<File> = context.getExternalFilesDirs("downloads")
                .filterNotNull()
            val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val selectedDirectory = candidates.firstOrNull {
                // getStorageVolume can throw for a path it does not recognise, so that candidate
                // is treated as having no volume and can still match by path.
                val volume = runCatching { storageManager.getStorageVolume(it) }.getOrNull()
                volume?.uuid == storageRootId || it.absolutePath == storageRootId
            }?.takeIf {
                // If the state cannot be read it defaults to read-only, which fails the mounted
                // test and makes the result null.
                runCatching { Environment.getExternalStorageState(it) }
                    .getOrDefault(Environment.MEDIA_MOUNTED_READ_ONLY) == Environment.MEDIA_MOUNTED
            }
            selectedDirectory
        }
    }

    fun getFileSize(uri: Uri): Long = runCatching {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null).use {
            // Returns 0 when the provider returns no cursor, no row or a null size, and also when
            // the query throws, so 0 also covers "unknown".
            if (it?.moveToFirst() == true && !it.isNull(0)) it.getLong(0) else 0L
        }
    }.getOrDefault(0L)

    /**
     * Lists the children of a document URI that was built from a tree and returns the first one
     * whose display name matches exactly. A null mimeType accepts any type.
     */
    fun findChildDocument(
        treeUri: Uri,
        displayName: String,
        mimeType: String?
    ): Uri? {
        val parent = DocumentsContract.buildChildDocumentsUriUsingTree(
            treeUri,
            DocumentsContract.getDocumentId(treeUri)
        )
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(
                parent,
                arrayOf(
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_MIME_TYPE
                ),
                null,
                null,
                null
            )
            while (cursor != null && cursor.moveToNext()) {
                // Column indices follow the projection order: 0 id, 1 display name, 2 MIME type.
                val name = cursor.getString(1)
                val documentMimeType = cursor.getString(2)
                if (name == displayName && (mimeType == null || mimeType == documentMimeType)) {
                    return DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0))
                }
            }
        } finally {
            // Closed in finally because the early return inside the loop skips the code after it.
            cursor?.close()
        }
        return null
    }

    fun hasPersistedPermission(uri: Uri): Boolean {
        val permissions = context.contentResolver.persistedUriPermissions
        var i = 0
        while (i < permissions.size) {
            val permission = permissions[i]
            // Needs an exact URI match holding both read and write grants; a read-only grant
            // counts as missing.
            if (permission.uri == uri && permission.isReadPermission && permission.isWritePermission) {
                return true
            }
            i++
        }
        return false
    }

    fun isStorageAvailable(entity: DownloadEntity): Boolean =
        isLocationReady(DownloadStorageSelection(entity.storageKind, entity.storageRootId))

    fun isLocationReady(selection: DownloadStorageSelection): Boolean {
        when (selection.kind) {
            StorageKind.APP_VOLUME -> return findVolumeDirectory(selection.rootId) != null
            StorageKind.SAF_TREE -> {
                // The stored root id is parsed back into a tree URI; a parse failure means the
                // location is not ready.
                val tree = runCatching { selection.rootId.toString().toUri() }.getOrNull() ?:
                    return false
                if (!hasPersistedPermission(tree)) return false
                val root = DocumentsContract.buildDocumentUriUsingTree(
                    tree,
                    DocumentsContract.getTreeDocumentId(tree)
                )
                // The tree counts as reachable only if querying its root document returns at least
                // one row; a thrown exception counts as unreachable.
                return runCatching {
                    context.contentResolver.query(
                        root,
                        arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID),
                        null,
                        null,
                        null
                    ).use {
                        it?.moveToFirst() == true
                    }
                }.getOrDefault(false)
            }
        }
    }

    /**
     * Storage is checked before the file so that an unmounted volume or a revoked tree is reported
     * as STORAGE_UNAVAILABLE rather than FILE_MISSING.
     */
    fun checkAvailability(entity: DownloadEntity): FileAvailability {
        if (!isStorageAvailable(entity)) return FileAvailability.STORAGE_UNAVAILABLE
        val resolved = resolveFile(entity) ?: return FileAvailability.FILE_MISSING
        // An exception from checkExists is treated the same as a missing file.
        return if (runCatching { resolved.runner.checkExists() }.getOrDefault(false)) FileAvailability.AVAILABLE else
            FileAvailability.FILE_MISSING
    }

    fun resolveFile(entity: DownloadEntity): ResolvedFile? {
        // A stored document URI takes priority over any file path, and a blank string counts as
        // absent.
        entity.documentUri?.takeUnless { it.isBlank() }?.let { uriString ->
            val uri = uriString.toUri()

            return ResolvedFile(
                runner = DocumentFile(
                    contentResolver = Objects.requireNonNull(context.contentResolver),
                    document = Objects.requireNonNull(uri)
                ),
                filePath = null,
                documentUri = uriString,
                relativePath = entity.relativePath
            )
        }
        entity.filePath?.takeUnless { it.isBlank() }?.let { path ->
            val f = File(path)
            // If the volume cannot be found, the file's parent directory serves as the root, or
            // the file itself when it has no parent.
            val root = findVolumeDirectory(entity.storageRootId) ?: f.parentFile ?: f
            if (!f.exists()) {
                // The file may have been moved together with its volume; look it up by relative path.
                entity.relativePath
                    ?.takeUnless { it.isBlank() }
                    ?.takeIf { entity.storageKind == StorageKind.APP_VOLUME }
                    ?.let { relativePath ->
                        findVolumeDirectory(entity.storageRootId)?.let { newRoot ->
                            val movedFile = File(newRoot, relativePath)
                            // Only a relocated file that exists replaces the stored path.
                            // Otherwise the stored path is returned even though that file does not
                            // exist.
                            if (movedFile.exists()) return ResolvedFile(
                                runner = LocalFile(file = movedFile, root = newRoot),
                                filePath = movedFile.absolutePath,
                                documentUri = null,
                                relativePath = relativePath
                            )
                        }
                    }
            }
            return ResolvedFile(
                runner = LocalFile(file = f, root = root),
                filePath = path,
                documentUri = null,
                relativePath = entity.relativePath
            )
        }
        // Reached only when neither a URI nor a path is stored. The volume must be resolvable,
        // otherwise there is no result.
        return entity.relativePath?.takeIf { entity.storageKind == StorageKind.APP_VOLUME }?.let {
            relativePath ->
            val root = findVolumeDirectory(entity.storageRootId)
                ?: return null
            val file = File(root, relativePath)
            ResolvedFile(
                runner = LocalFile(file = file, root = root),
                filePath = file.absolutePath,
                documentUri = null,
                relativePath = relativePath
            )
        }
    }

    fun openWritableStream(
        uri: Uri,
        offset: Long,
        truncate: Boolean
    ): WritableStream {
        // Opened "rw" so the descriptor can be truncated and repositioned. Truncation happens
        // before positioning, so with truncate=true the offset lies past the new end.
        val descriptor = context.contentResolver.openFileDescriptor(uri, "rw")
            ?: throw StorageFailureException()
        val out = try {
            val output = FileOutputStream(descriptor.fileDescriptor)
            if (truncate) output.channel.truncate(0L)
            output.channel.position(offset)
            output
        } catch (error: Throwable) {
            // Closes the descriptor if stream setup fails. On success the descriptor is handed to
            // WritableStream with the stream, and this method does not close it.
            runCatching { descriptor.close() }
            throw error
        }
        return WritableStream(out, descriptor)
    }

    fun createFile(entity: DownloadEntity, fileName: String): ResolvedFile {
        if (!isStorageAvailable(entity)) {
            // For a tree, an unavailable location is reported as a missing grant; for a volume it
            // is reported as a storage failure.
            if (entity.storageKind == StorageKind.SAF_TREE) throw MissingPermissionException()
            throw StorageFailureException()
        }

        // An entity that already resolves keeps its existing location instead of getting a new
        // one.
        val resolved = resolveFile(entity)
        if (resolved != null) {
            return resolved
        }
        // For example, account 7, content type MOVIE and "a.mkv" give "7/movie/a.mkv".
        val relativePath = "${entity.accountId}/${entity.contentType.name.lowercase()}/$fileName"
        return when (entity.storageKind) {
            StorageKind.APP_VOLUME -> {
                val root = findVolumeDirectory(entity.storageRootId)
                    ?: throw StorageFailureException()
                val file = File(root, relativePath)
                // Missing account and type folders are created here; the file itself is not
                // created.
                file.parentFile?.mkdirs()
                ResolvedFile(
                    runner = LocalFile(file = file, root = root),
                    filePath = file.absolutePath,
                    documentUri = null,
                    relativePath = relativePath
                )
            }
            StorageKind.SAF_TREE -> {
                val tree = entity.storageRootId.toUri()
                if (!hasPersistedPermission(tree)) throw MissingPermissionException()
                var parent = resolveOrCreateFolder(tree)

                // Mirrors the account and type segments of relativePath as nested document folders
                // below the fixed app folders.
                listOf(
                    entity.accountId.toString(),
                    entity.contentType.name.lowercase()
                ).forEach { segment ->
                    parent = findChildDocument(
                        treeUri = parent,
                        displayName = segment,
                        mimeType = DocumentsContract.Document.MIME_TYPE_DIR
                    ) ?: DocumentsContract.createDocument(
                        context.contentResolver,
                        parent,
                        DocumentsContract.Document.MIME_TYPE_DIR,
                        segment
                    ) ?: throw StorageFailureException()
                }

                // A document with the same name is reused whatever its type, so a repeated call
                // does not create a duplicate.
                val existing = findChildDocument(
                    treeUri = parent,
                    displayName = fileName,
                    mimeType = null
                )
                // The type is chosen by extension, compared case-insensitively: "clip.TS" gives
                // video/mp2t, and a name with no dot gives an empty extension and falls back to
                // application/octet-stream.
                val mimeType = when (fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)) {
                    "mpegts", "ts" -> "video/mp2t"
                    "m4v", "mp4" -> "video/mp4"
                    "mkv" -> "video/x-matroska"
                    "webm" -> "video/webm"
                    else -> "application/octet-stream"
                }
                val uri = existing ?: DocumentsContract.createDocument(
                    context.contentResolver,
                    parent,
                    mimeType,
                    fileName
                ) ?: throw StorageFailureException()

                ResolvedFile(
                    runner = DocumentFile(
                        contentResolver = Objects.requireNonNull(context.contentResolver),
                        document = uri
                    ),
                    filePath = null,
                    documentUri = uri.toString(),
                    relativePath = relativePath
                )
            }
        }
    }

    /**
     * Resolves the entity and asks its runner to delete the file; nothing happens when no location
     * resolves.
     */
    fun closeFile(entity: DownloadEntity) {
        resolveFile(entity)?.runner?.deleteFile()
    }
}
