// Stands in for the JNI class of the app's native engine (its library is absent here): the call that
// PlaylistCache.decodeEntry makes stays native, so it fails with the callers' own LinkageError.
package app.core

import android.content.Context

class CacheStore2 private constructor() {
    external fun processWithEngine(context: Context, operation: Int, request: ByteArray): ByteArray?

    companion object {
        @JvmField
        val instance = CacheStore2()
    }
}
