package app.core

import android.content.Context

/**
 * This device's local record for DeviceManager: when its last-active time was last written, and
 * when each user's device registration was last verified.
 */
class DeviceStore(context: Context) {
    private val prefs = context.getSharedPreferences("device_store", Context.MODE_PRIVATE)

    fun getLastSyncTimestamp(): Long = prefs.getLong("last_sync", 0L)

    fun setLastSyncTimestamp(time: Long) = prefs.edit().putLong("last_sync", time).apply()

    fun recordVerification(userId: String) = prefs.edit().putLong("verified_$userId", System.currentTimeMillis()).apply()

    fun hasVerification(userId: String): Boolean = prefs.contains("verified_$userId")

    fun wasVerifiedWithin(hours: Long, userId: String): Boolean =
        hasVerification(userId) && System.currentTimeMillis() - prefs.getLong("verified_$userId", 0L) < hours * 3_600_000L

    fun isVerificationOlderThan(hours: Long, userId: String): Boolean = !wasVerifiedWithin(hours, userId)

    fun clear() = prefs.edit().clear().apply()
}
