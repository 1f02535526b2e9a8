// A byte count as the update rows show it: B, KB, MB, GB (one decimal from KB on).
package app.core

import java.util.Locale

object Formatters {
    @JvmStatic
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var value = bytes.toDouble()
        var unit = -1
        while (value >= 1024 && unit < 3) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %sB", value, "KMGT"[unit])
    }
}
