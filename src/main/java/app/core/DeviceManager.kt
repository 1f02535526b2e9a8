package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Date
import java.util.UUID
import app.core.ArrayOps.listFor as loadSigningDigests
import app.core.PlayerUtils5.verifyWithKeys as isTrustedAppIdentity

/**
 * Manages device registration, enforcement, and lifecycle for Firebase-authenticated users.
 *
 * Devices are stored in `users/{uid}/devices/{deviceId}` subcollections. At most
 * [MAX_DEVICES] active devices may be registered per user.
 *
 * @see DeviceStore
 * @see FeatureFlags
 */
public class DeviceManager(
    private val context: Context,
    private val firestore: FirebaseFirestore,
    private val auth: FirebaseAuth,
    private val deviceStore: DeviceStore,
    private val analytics: AnalyticsLogger,
    private val taskAwaiter: TaskAwaiter,
    private val featureFlags: FeatureFlags
) {

    @Volatile
    private var cachedDevices: List<Device>? = null
    private var cachedUserId: String? = null
    private var lastSyncTime: Long = 0L
    private var lastForcedSyncTime: Long = 0L
    private val fetchMutex = Mutex()

    /**
     * Result of a device verification check (local state + remote sync).
     *
     * @see DeviceManager.verifyDevice
     */
    public sealed class DeviceVerificationResult {
        /** Device verified successfully. */
        public object Ok : DeviceVerificationResult()
        /** The device limit has been reached. */
        public object LimitReached : DeviceVerificationResult()
        /** Verification failed with an error. @property message Diagnostic details. */
        public data class Failure(val message: String) : DeviceVerificationResult()
    }

    /**
     * Load device list from Firestore with local caching.
     *
     * Caches results for 12 hours. Pass [forceFetch] = true to bypass the cache,
     * subject to a 1-hour minimum interval between forced fetches.
     *
     * @param forceFetch Bypass the 12-hour cache window.
     * @return List of [Device] instances sorted by last-active descending, the cached list on error,
     *         or null if device management is disabled, no user is signed in, or a forced fetch
     *         was requested too soon.
     */
    public suspend fun fetchDevices(forceFetch: Boolean): List<Device>? {
        if (!featureFlags.isEnabled(DEVICE_MANAGEMENT_FLAG)) return null
        val user = auth.currentUser ?: return null
        val userId = user.uid ?: return null
        val now = System.currentTimeMillis()

        fetchMutex.withLock {
            // A different signed-in user resets the cache and both timestamps, so one user's list
            // or throttle never serves another.
            if (cachedUserId != userId) {
                cachedDevices = null
                cachedUserId = userId
                lastSyncTime = 0L
                lastForcedSyncTime = 0L
            }

            // A cached empty list still counts as a hit, since only null marks the cache as
            // absent.
            if (!forceFetch && cachedDevices != null && now - lastSyncTime < CACHE_TTL_MS) {
                return cachedDevices
            }

            // A throttled forced fetch returns null rather than the cached list. The throttle only
            // starts after a successful forced fetch, so a failed one can be retried at once.
            if (forceFetch && now - lastForcedSyncTime < MIN_FORCE_FETCH_INTERVAL_MS) {
                return null
            }

            try {
                val currentDeviceId = getDeviceId()
                val devicesRef = firestore.collection("users").document(userId).collection("devices")
                val snapshot = taskAwaiter.await { devicesRef.get().await() }

                // Timestamps become milliseconds via seconds * 1000, dropping sub-second
                // precision. A missing timestamp becomes 0, so that device sorts last.
                val devices = snapshot.documents.map { doc ->
                    Device(
                        id = doc.id,
                        name = doc.getString("deviceName") ?: "Unknown",
                        platform = doc.getString("platform") ?: "unknown",
                        lastActiveAt = doc.getTimestamp("lastActiveAt")?.let { it.seconds * 1000L } ?: 0L,
                        registeredAt = doc.getTimestamp("registeredAt")?.let { it.seconds * 1000L } ?: 0L,
                        appVersion = doc.getString("appVersion") ?: "",
                        isCurrentDevice = (doc.id == currentDeviceId)
                    )
                }.sortedByDescending { it.lastActiveAt }

                cachedDevices = devices
                cachedUserId = userId
                lastSyncTime = now
                if (forceFetch) lastForcedSyncTime = now

                return devices
            } catch (e: Exception) {
                // On error the result is whatever the cache holds, or null if nothing was loaded.
                // Timestamps are left unchanged, so the next call tries again.
                return cachedDevices
            }
        }
    }

    /**
     * Generate or retrieve a stable device identifier.
     *
     * Tries `Settings.Secure.ANDROID_ID`; falls back to a random UUID
     * stored in shared preferences if the native ID is unavailable or
     * matches a known invalid value.
     *
     * @return Non-empty device ID string.
     */
    public fun getDeviceId(): String {
        var androidId: String? = null
        try {
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (_: Exception) { }

        // A blank ID and this one fixed value are both treated as unavailable and fall through to
        // the stored fallback.
        if (!androidId.isNullOrBlank() && androidId != "9774d56d682e549c") return androidId

        val prefs = context.getSharedPreferences("device_manager_prefs", Context.MODE_PRIVATE)
        var fallback = prefs.getString("fallback_device_id", null)
        // The UUID is generated once and persisted, so the fallback stays the same across launches
        // until app data is cleared.
        if (fallback == null) {
            fallback = UUID.randomUUID().toString()
            prefs.edit().putString("fallback_device_id", fallback).apply()
        }
        return fallback
    }

    /**
     * Retrieve the device's manufacturer and model as a human-readable name.
     *
     * Formats as `[Manufacturer] [Model]`; collapses duplicates when the model
     * already starts with the manufacturer name.
     *
     * @return Human-readable device name or "Unknown Device" if unavailable.
     */
    public fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER?.replaceFirstChar { it.uppercase() } ?: ""
        val model = Build.MODEL ?: ""
        // With an empty manufacturer every model matches, since any string starts with "". If both
        // are empty, trimming leaves "" and the default name is used.
        val fullName = if (model.startsWith(manufacturer, ignoreCase = true)) {
            model
        } else {
            "$manufacturer $model"
        }
        return fullName.trim().ifEmpty { "Unknown Device" }
    }

    /**
     * Read the application version from [PackageManager].
     *
     * @return Version name string or "unknown" on failure.
     */
    public fun getAppVersion(): String {
        return try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName ?: "unknown"
        } catch (_: Exception) {
            "unknown"
        }
    }

    /**
     * Determine the platform identifier based on hardware leanback support.
     *
     * @return `"android_tv"` if [PackageManager.FEATURE_LEANBACK] is present,
     *         otherwise `"android_mobile"`.
     */
    public fun getPlatform(): String {
        return if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            "android_tv"
        } else {
            "android_mobile"
        }
    }

    /**
     * Update the `lastActiveAt` timestamp for the current device in Firestore.
     *
     * Does nothing while device management is disabled. Skips the write if the last update was
     * less than [MIN_ACTIVE_UPDATE_INTERVAL_MS] ago. Failures are swallowed.
     */
    public suspend fun updateLastActive() {
        if (!featureFlags.isEnabled(DEVICE_MANAGEMENT_FLAG)) return
        val user = auth.currentUser ?: return
        val userId = user.uid ?: return

        val lastUpdate = deviceStore.getLastSyncTimestamp()
        // Writes at most once per 7 days. A stored timestamp of 0 makes the first call always
        // write.
        if (System.currentTimeMillis() - lastUpdate < MIN_ACTIVE_UPDATE_INTERVAL_MS) return

        val deviceId = getDeviceId()
        try {
            val devicesRef = firestore.collection("users").document(userId).collection("devices")
            val updates = mapOf(
                "lastActiveAt" to Timestamp(Date()),
                "appVersion" to getAppVersion()
            )
            // A Firestore update fails when the document does not exist, so this never registers a
            // device. Registration happens only in verifyDevice. On failure the sync timestamp is
            // not stored, so the next call retries.
            taskAwaiter.await { devicesRef.document(deviceId).update(updates).await() }
        } catch (_: Exception) {
            return
        }
        try {
            deviceStore.setLastSyncTimestamp(System.currentTimeMillis())
        } catch (_: Exception) {}
    }

    /**
     * Verify that the current device is registered, registering it if a slot is free.
     *
     * Skips the remote check while a local verification younger than 24 hours exists.
     * Devices inactive for more than 60 days are removed. On timeouts and errors the result
     * is [DeviceVerificationResult.Ok] if the last verification is within 168 hours.
     *
     * @return [DeviceVerificationResult.Ok] if the device is registered,
     *         [DeviceVerificationResult.LimitReached] if the device limit is reached,
     *         [DeviceVerificationResult.Failure] on an untrusted app, missing user or error.
     */
    public suspend fun verifyDevice(): DeviceVerificationResult {
        // The identity check runs before any user or network work. A throwing digest load passes
        // null on to isTrustedAppIdentity, and any other throw counts as untrusted.
        val trusted = try {
            val packageName = context.packageName
            val signingDigests = try {
                loadSigningDigests(context)
            } catch (_: Throwable) {
                null
            }
            isTrustedAppIdentity(packageName, signingDigests)
        } catch (_: Throwable) {
            false
        }
        if (!trusted) return DeviceVerificationResult.Failure("Untrusted application identity")

        val userId = auth.currentUser?.uid
            ?: return DeviceVerificationResult.Failure("No authenticated device owner")

        // A recent local verification makes the remote check unnecessary.
        if (deviceStore.hasVerification(userId) && !deviceStore.isVerificationOlderThan(24L, userId)) {
            return DeviceVerificationResult.Ok
        }

        try {
            val deviceId = getDeviceId()
            val devicesRef = firestore.collection("users").document(userId).collection("devices")
            // The 5000 ms limit covers only this read. A timeout yields null, while read errors
            // throw into the catch below. The 168-hour grace period is 7 days.
            val snapshot = withTimeoutOrNull(5000L) {
                taskAwaiter.await { devicesRef.get().await() }
            }
            if (snapshot == null) {
                return if (deviceStore.wasVerifiedWithin(168L, userId)) {
                    DeviceVerificationResult.Ok
                } else {
                    DeviceVerificationResult.Failure("Device verification timed out")
                }
            }

            val now = System.currentTimeMillis()
            val staleIds = ArrayList<String>()
            val activeDevices = ArrayList<DocumentSnapshot>()
            var currentDevice: DocumentSnapshot? = null
            for (doc in snapshot.documents) {
                // Uses lastActiveAt, falling back to registeredAt. With neither present, lastSeen
                // is 0, which always exceeds the 60-day threshold.
                val lastSeen = (doc.getTimestamp("lastActiveAt") ?: doc.getTimestamp("registeredAt"))
                    ?.let { it.seconds * 1000L } ?: 0L
                // The current device can land here too. It is then deleted below and registered
                // again as a new device.
                if (now - lastSeen > STALE_DEVICE_THRESHOLD_MS) {
                    staleIds.add(doc.id)
                } else {
                    activeDevices.add(doc)
                    if (doc.id == deviceId) {
                        currentDevice = doc
                    }
                }
            }

            // Best-effort removal of long-inactive devices.
            if (staleIds.isNotEmpty()) {
                // Stale IDs are already excluded from activeDevices, so even a failed deletion
                // frees their slots for the limit check.
                try {
                    taskAwaiter.await {
                        val batch = firestore.batch()
                        staleIds.forEach { batch.delete(devicesRef.document(it)) }
                        batch.commit().await()
                    }
                    try {
                        analytics.logEvent("device_auto_cleanup", mapOf("cleaned_count" to staleIds.size))
                    } catch (_: Exception) {}
                } catch (_: Exception) {}
            }

            if (currentDevice == null) {
                // activeDevices never includes this device. With MAX_DEVICES = 5, five other
                // active devices block registration.
                if (activeDevices.size >= MAX_DEVICES) {
                    analytics.logEvent("device_limit_reached", mapOf("device_count" to activeDevices.size))
                    return DeviceVerificationResult.LimitReached
                }
                val deviceData = mapOf(
                    "deviceName" to getDeviceName(),
                    "platform" to getPlatform(),
                    "lastActiveAt" to Timestamp(Date()),
                    "registeredAt" to Timestamp(Date()),
                    "appVersion" to getAppVersion()
                )
                // set creates the document with both timestamps, unlike the update used for known
                // devices.
                taskAwaiter.await { devicesRef.document(deviceId).set(deviceData).await() }
                deviceStore.recordVerification(userId)
                // Clearing the cache and zeroing lastSyncTime makes the next fetchDevices read the
                // list again, including this device.
                fetchMutex.withLock {
                    cachedDevices = null
                    cachedUserId = userId
                    lastSyncTime = 0L
                }
                analytics.logEvent(
                    "device_registered",
                    mapOf("platform" to getPlatform(), "device_name" to getDeviceName())
                )
                return DeviceVerificationResult.Ok
            }

            val updates = mapOf(
                "lastActiveAt" to Timestamp(Date()),
                "appVersion" to getAppVersion()
            )
            taskAwaiter.await { devicesRef.document(deviceId).update(updates).await() }
            deviceStore.recordVerification(userId)
            cachedDevices = null
            cachedUserId = userId
            lastSyncTime = 0L
            return DeviceVerificationResult.Ok
        } catch (e: Exception) {
            // Fail open while the last verification is within the grace period.
            return if (deviceStore.wasVerifiedWithin(168L, userId)) {
                DeviceVerificationResult.Ok
            } else {
                DeviceVerificationResult.Failure(e.message ?: "Device verification failed")
            }
        }
    }

    /**
     * Remove a device by ID from the current user's device list.
     *
     * The current device cannot be removed. Updates the cache on success. Returns false on error.
     *
     * @param targetDeviceId The Firestore document ID of the device to remove.
     * @return true if the device was successfully removed.
     */
    public suspend fun removeDevice(targetDeviceId: String): Boolean {
        if (!featureFlags.isEnabled(DEVICE_MANAGEMENT_FLAG)) return false
        val user = auth.currentUser ?: return false
        val userId = user.uid ?: return false
        // The current device is refused before taking the lock or touching Firestore.
        if (targetDeviceId == getDeviceId()) return false

        return fetchMutex.withLock {
            try {
                val devicesRef = firestore.collection("users").document(userId).collection("devices")
                taskAwaiter.await { devicesRef.document(targetDeviceId).delete().await() }

                // The cached list is trimmed only if it belongs to this user. lastSyncTime is
                // kept, so the trimmed list keeps serving until the TTL expires.
                if (cachedUserId == userId) {
                    cachedDevices = cachedDevices?.filterNot { it.id == targetDeviceId }
                } else {
                    cachedDevices = null
                    cachedUserId = userId
                    lastSyncTime = 0L
                }

                analytics.logEvent("device_removed", mapOf("platform" to "remote"))
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Unregister (delete) the current device from the user's Firestore device list.
     *
     * Clears the local device state and cache first; the remote deletion is best-effort.
     */
    public suspend fun unregisterDevice() {
        val userId = auth.currentUser?.uid
        // Local state is cleared before the user check, so a signed-out call still resets it.
        deviceStore.clear()
        cachedDevices = null
        cachedUserId = null
        lastSyncTime = 0L
        lastForcedSyncTime = 0L
        if (userId == null) return

        val deviceId = getDeviceId()
        try {
            val devicesRef = firestore.collection("users").document(userId).collection("devices")
            taskAwaiter.await { devicesRef.document(deviceId).delete().await() }
        } catch (_: Exception) {
            // The unregister event is logged only after the remote delete succeeds.
            return
        }
        try {
            analytics.logEvent("device_unregistered", mapOf("platform" to getPlatform()))
        } catch (_: Exception) {}
    }

    public companion object {
        private const val DEVICE_MANAGEMENT_FLAG = 314
        private const val MAX_DEVICES = 5
        /**
         * 12 hours = 43,200,000 ms.
         */
        private const val CACHE_TTL_MS = 12 * 60 * 60 * 1000L
        /**
         * 1 hour = 3,600,000 ms.
         */
        private const val MIN_FORCE_FETCH_INTERVAL_MS = 60 * 60 * 1000L
        /**
         * 7 days = 604,800,000 ms. The 1000L makes the final multiplication Long.
         */
        private const val MIN_ACTIVE_UPDATE_INTERVAL_MS = 7 * 24 * 60 * 60 * 1000L
        /**
         * The leading 60L keeps the whole product Long. 5,184,000,000 ms (60 days) exceeds Int's
         * maximum of 2,147,483,647.
         */
        private const val STALE_DEVICE_THRESHOLD_MS = 60L * 24 * 60 * 60 * 1000
    }
}
