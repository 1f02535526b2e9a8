// Stands in for the shrunk `throw new RuntimeException(e)` that media3's EventMessageEncoder runs on an IOException
// from its in-memory stream (MultiTypeHolder.encodeRecord).
package app.core

import java.io.IOException

object IoErrors {
    @JvmStatic
    fun rethrow(e: IOException): Nothing = throw RuntimeException(e)
}
