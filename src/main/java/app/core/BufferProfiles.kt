package app.core

import android.app.ActivityManager
import android.content.Context

/**
 * The buffer sizes the player setting offers ("small", "normal", "large"): each a buffer config; on a low-RAM device
 * the target bytes stay at most the normal size's.
 */
object BufferProfiles {
    val SMALL = BufferConfig(15000, 30000, 1000, 2000, 6553600)
    val NORMAL = BufferConfig(50000, 50000, 1000, 2000, 13107200)
    val LARGE = BufferConfig(60000, 120000, 2500, 5000, 33554432)

    /**
     * The buffer of the setting [name]; null for no or an unknown setting. [customSeconds] over 0 with [custom] gives
     * a buffer of that many seconds.
     */
    @JvmStatic
    fun resolve(context: Context, name: String?, custom: Boolean, customSeconds: Int): BufferConfig? {
        val config = when {
            custom && customSeconds > 0 -> BufferConfig(customSeconds * 1000, customSeconds * 1000, 1000, 2000, NORMAL.targetBufferBytes)
            else -> when (name?.lowercase()) {
                "small", "low" -> SMALL
                "normal", "medium", "default" -> NORMAL
                "large", "high" -> LARGE
                else -> null
            }
        } ?: return null
        val lowRam = (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isLowRamDevice == true
        return if (lowRam && config.targetBufferBytes > NORMAL.targetBufferBytes) config.copy(targetBufferBytes = NORMAL.targetBufferBytes) else config
    }
}
