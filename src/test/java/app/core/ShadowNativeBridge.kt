/*
 * Robolectric routes NativeBridge's transform and process to these methods. Each one decodes the
 * request's fields, appends them to its own static log and, when that method's static reply
 * function is set, encodes the function's map as the reply; otherwise it returns null. The
 * companion state outlives a single test, so a test that reads a log or sets a function also
 * resets it.
 */
package app.core

import android.content.Context
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Stands in for the absent native library: decodes the request fields, encodes the test's reply. */
@Implements(NativeBridge::class)
class ShadowNativeBridge {
    @Implementation
    fun transform(context: Context, operation: Int, request: ByteArray): ByteArray? = answer(request, requests, builder)

    @Implementation
    fun process(context: Context, operation: Int, request: ByteArray): ByteArray? = answer(request, queries, query)

    private fun answer(request: ByteArray, log: MutableList<List<String?>>, reply: ((List<String?>) -> Map<String, String>?)?): ByteArray? {
        val buffer = ByteBuffer.wrap(request)
        // A request is an unsigned count byte, then for each field a big-endian four-byte length
        // and that many bytes; a negative length gives a null field with no bytes, so count 1 with
        // length -1 decodes to [null].
        val fields = List(buffer.get().toInt() and 0xff) {
            val length = buffer.getInt()
            if (length < 0) null else String(ByteArray(length).also { bytes -> buffer.get(bytes) })
        }
        log += fields
        val values = reply?.invoke(fields) ?: return null
        val out = ByteArrayOutputStream()
        // The reply holds one byte for the entry count, then each key's length byte and bytes,
        // then each value's big-endian two-byte length and bytes; write(Int) keeps only the low
        // eight bits.
        out.write(values.size)
        for ((key, value) in values) {
            out.write(key.length); out.write(key.toByteArray())
            out.write(ByteBuffer.allocate(2).putShort(value.length.toShort()).array()); out.write(value.toByteArray())
        }
        return out.toByteArray()
    }

    companion object {
        /** The request builder (transform): the request's fields to its parameters. */
        var builder: ((List<String?>) -> Map<String, String>)? = null
        val requests = ArrayList<List<String?>>()
        /** Other queries (process): the query's fields to its answer. */
        var query: ((List<String?>) -> Map<String, String>?)? = null
        val queries = ArrayList<List<String?>>()
    }
}
