package app.core

import android.os.ParcelFileDescriptor
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * The stream over a storage-access document (MultiTypeHolder.openOutputStream, kind 11): writes go to the file stream,
 * and closing it closes the document's descriptor too.
 */
class DescriptorOutputStream(
    private val out: FileOutputStream,
    private val descriptor: ParcelFileDescriptor,
    private val kind: Int
) : OutputStream() {
    override fun write(b: Int) = out.write(b)
    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
    override fun flush() = out.flush()
    override fun close() {
        try {
            out.close()
        } finally {
            descriptor.close()
        }
    }
}
