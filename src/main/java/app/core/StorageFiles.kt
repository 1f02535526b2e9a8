// A download's file as StorageHandler resolves it: a file on an app volume or a document in a picked (SAF) folder.
package app.core

import android.content.ContentResolver
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

interface StorageFile {
    fun checkExists(): Boolean
    fun deleteFile(): Boolean
}

class LocalFile(val file: File, val root: File) : StorageFile {
    override fun checkExists() = file.isFile
    override fun deleteFile() = file.delete()
}

class DocumentFile(val contentResolver: ContentResolver, val document: Uri) : StorageFile {
    override fun checkExists() = contentResolver.query(document, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID), null, null, null)
        .use { it?.moveToFirst() == true }
    override fun deleteFile() = DocumentsContract.deleteDocument(contentResolver, document)
}

data class ResolvedFile(val runner: StorageFile, val filePath: String?, val documentUri: String?, val relativePath: String?)

enum class FileAvailability { AVAILABLE, FILE_MISSING, STORAGE_UNAVAILABLE }

class StorageFailureException : java.io.IOException("Storage unavailable")

class MissingPermissionException : SecurityException("No write permission for the download folder")

/** A document opened for writing at an offset; closing it closes its descriptor too. */
class WritableStream(val out: FileOutputStream, val descriptor: ParcelFileDescriptor) : OutputStream() {
    override fun write(b: Int) = out.write(b)
    override fun write(bytes: ByteArray, off: Int, len: Int) = out.write(bytes, off, len)
    override fun close() {
        runCatching { out.close() }
        descriptor.close()
    }
}
