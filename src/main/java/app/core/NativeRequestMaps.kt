package app.core

import android.content.Context
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The native request builder's answers as a map (IptvRepository's `ViewModelScopes.toStringMap`): the
 * fields go out framed as NetworkPolicyClient frames them (a count byte, then each field as a 4-byte
 * length and its bytes, null as -1) and the reply comes back as its entries (a count byte, then each
 * key with a 1-byte length and value with a 2-byte length). No reply, or one that doesn't parse,
 * gives null. The library isn't part of this build, so the call ends in UnsatisfiedLinkError.
 */
object NativeRequestMaps {
    @JvmStatic
    fun toStringMap(context: Context, fields: List<String?>): Map<String, String>? {
        val out = ByteArrayOutputStream()
        out.write(fields.size)
        for (field in fields) {
            if (field == null) {
                out.write(byteArrayOf(-1, -1, -1, -1))
                continue
            }
            val bytes = field.toByteArray(Charsets.UTF_8)
            require(bytes.size <= 65536)
            out.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(bytes.size).array())
            out.write(bytes)
        }
        val reply = NativeBridge.INSTANCE.transform(context.applicationContext, 1423444519, out.toByteArray()) ?: return null
        return try {
            val buffer = ByteBuffer.wrap(reply).order(ByteOrder.BIG_ENDIAN)
            val count = buffer.get().toInt() and 0xff
            val map = LinkedHashMap<String, String>(count)
            repeat(count) {
                val key = ByteArray(buffer.get().toInt() and 0xff).also { buffer.get(it) }
                val value = ByteArray(buffer.getShort().toInt() and 0xffff).also { buffer.get(it) }
                map[String(key, Charsets.UTF_8)] = String(value, Charsets.UTF_8)
            }
            if (buffer.hasRemaining()) null else map
        } catch (e: RuntimeException) {
            null
        }
    }
}
