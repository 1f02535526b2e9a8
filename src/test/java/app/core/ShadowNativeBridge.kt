package app.core

import android.content.Context
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Stands in for the absent native request builder: decodes the request fields, encodes the test's reply. */
@Implements(NativeBridge::class)
class ShadowNativeBridge {
    @Implementation
    fun transform(context: Context, operation: Int, request: ByteArray): ByteArray? {
        val buffer = ByteBuffer.wrap(request)
        val fields = List(buffer.get().toInt() and 0xff) {
            val length = buffer.getInt()
            if (length < 0) null else String(ByteArray(length).also { bytes -> buffer.get(bytes) })
        }
        requests += fields
        val reply = builder?.invoke(fields) ?: return null
        val out = ByteArrayOutputStream()
        out.write(reply.size)
        for ((key, value) in reply) {
            out.write(key.length); out.write(key.toByteArray())
            out.write(ByteBuffer.allocate(2).putShort(value.length.toShort()).array()); out.write(value.toByteArray())
        }
        return out.toByteArray()
    }

    companion object {
        var builder: ((List<String?>) -> Map<String, String>)? = null
        val requests = ArrayList<List<String?>>()
    }
}
