package app.core

import android.content.Context
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * A query answered by the native library (NativeBridge.process, as FontProvider.readFloat sends it;
 * FontProvider itself can't come into the build yet): the strings go out as a count byte and each
 * string's 4-byte length (-1 for null) and bytes; the answer is a count byte and pairs of a key
 * (1-byte length) and a value (2-byte length). Without the library the call throws its LinkageError.
 */
object NativeQuery {
    /** The answer's values by key; null for no answer or one that doesn't match the format. */
    @JvmStatic
    fun resolveQuery(context: Context, fields: List<String?>): Map<String, String>? {
        require(fields.size <= 96) { "Failed requirement." }
        val out = ByteArrayOutputStream()
        out.write(fields.size)
        for (field in fields) {
            if (field == null) { out.write(byteArrayOf(-1, -1, -1, -1)); continue }
            val bytes = field.toByteArray()
            require(bytes.size <= 65536) { "Failed requirement." }
            out.write(ByteBuffer.allocate(4).putInt(bytes.size).array())
            out.write(bytes)
        }
        val answer = NativeBridge.INSTANCE.process(context.applicationContext, 653572109, out.toByteArray())
        if (answer == null || answer.isEmpty()) return null
        return try {
            val buffer = ByteBuffer.wrap(answer)
            val values = LinkedHashMap<String, String>()
            repeat(buffer.get().toInt() and 0xff) {
                val key = ByteArray(buffer.get().toInt() and 0xff).also { buffer.get(it) }
                val value = ByteArray(buffer.getShort().toInt() and 0xffff).also { buffer.get(it) }
                values[String(key)] = String(value)
            }
            if (buffer.hasRemaining()) null else values
        } catch (e: RuntimeException) {
            null
        }
    }
}
