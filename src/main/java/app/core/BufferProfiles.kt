package app.core

import android.content.Context

/**
 * The live player's buffer profile from the buffer-size setting: a number is the buffer to hold in
 * seconds (at least 5), anything else (unset, "auto") leaves the player's own defaults (null).
 */
object BufferProfiles {
    @Suppress("UNUSED_PARAMETER")
    fun resolve(context: Context, name: String?, isVod: Boolean, extraMs: Int): BufferConfig? {
        val seconds = name?.trim()?.toIntOrNull() ?: return null
        val ms = seconds.coerceIn(5, 600) * 1000 + extraMs
        // The byte target grows with the duration, about 256 KiB a second (2 Mbit/s).
        return BufferConfig(ms, ms, 1000, 2000, (ms / 1000) * 262_144)
    }
}
