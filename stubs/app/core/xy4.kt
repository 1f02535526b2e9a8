// Stands in for a shrunk material-icons bag: the star icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object xy4 {
    @JvmStatic
    fun z(): ImageVector = Icons.Filled.Star

    /** An int state's value (the picked season's index). */
    @JvmStatic
    fun j(state: androidx.compose.runtime.State<*>): Int = (state.value as Number).toInt()

    /** The icon built on first use, kept for later passes. */
    @JvmField
    var e: ImageVector? = null

    /** [value] sp as a packed text unit. */
    @JvmStatic
    fun y(value: Int): Long = 0x100000000L or (java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xFFFFFFFFL)

    /** coil's readBuffer: the network body read whole into a buffer (IptvSyncRoutine case 21). */
    @JvmStatic
    suspend fun J(body: coil3.network.NetworkResponseBody): okio.Buffer =
        body.use { okio.Buffer().also { buffer -> it.writeTo(buffer) } }
}
