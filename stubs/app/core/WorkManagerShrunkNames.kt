// Stands in for WorkManager's shrunk names that FavoritesSync2 imports (bg1 Constraints' constructor, cv2 ExistingWorkPolicy,
// d17 OneTimeWorkRequest.Builder, dv6 NetworkRequestCompat (internal in WorkManager), gmb WorkManager) and the shrunk
// members it calls on them; each hands on to the real WorkManager API.
package app.core

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.NetworkType
import android.os.Build
import java.util.concurrent.TimeUnit

typealias cv2 = ExistingWorkPolicy
typealias d17 = OneTimeWorkRequest.Builder
typealias gmb = WorkManager

/** WorkManager's wrapper of a required network request (null: none), as Constraints takes it. */
class dv6(val request: android.net.NetworkRequest?)

/** Constraints from all their fields, in the order of WorkManager's own constructor. */
fun bg1(
    network: dv6, networkType: NetworkType, requiresCharging: Boolean, requiresDeviceIdle: Boolean,
    requiresBatteryNotLow: Boolean, requiresStorageNotLow: Boolean, triggerContentUpdateDelay: Long,
    triggerContentMaxDelay: Long, contentUriTriggers: Set<*>,
): Constraints {
    val builder = Constraints.Builder()
    if (network.request != null && Build.VERSION.SDK_INT >= 28) builder.setRequiredNetworkRequest(network.request, networkType)
    else builder.setRequiredNetworkType(networkType)
    builder.setRequiresCharging(requiresCharging).setRequiresBatteryNotLow(requiresBatteryNotLow).setRequiresStorageNotLow(requiresStorageNotLow)
    if (Build.VERSION.SDK_INT >= 23) builder.setRequiresDeviceIdle(requiresDeviceIdle)
    if (Build.VERSION.SDK_INT >= 24) {
        if (triggerContentUpdateDelay >= 0) builder.setTriggerContentUpdateDelay(triggerContentUpdateDelay, TimeUnit.MILLISECONDS)
        if (triggerContentMaxDelay >= 0) builder.setTriggerContentMaxDelay(triggerContentMaxDelay, TimeUnit.MILLISECONDS)
        contentUriTriggers.filterIsInstance<Constraints.ContentUriTrigger>().forEach { builder.addContentUriTrigger(it.uri, it.isTriggeredForDescendants) }
    }
    return builder.build()
}

/** A request builder's work spec, as far as it is written through it (`j`, its constraints). */
class WorkSpecFields(private val builder: WorkRequest.Builder<*, *>) {
    var j: Constraints = Constraints.NONE
        set(value) {
            field = value
            builder.setConstraints(value)
        }
}

/** The builder's work spec (`c`). */
val OneTimeWorkRequest.Builder.c: WorkSpecFields get() = WorkSpecFields(this)

/** Exponential back-off starting at 30 units of [unit] (`d`). */
fun OneTimeWorkRequest.Builder.d(unit: TimeUnit): OneTimeWorkRequest.Builder = setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, unit)

/** The built request (`a`). */
fun OneTimeWorkRequest.Builder.a(): OneTimeWorkRequest = build()

/** Enqueues [request] as the one work of [name] (`c`). */
fun WorkManager.c(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) = enqueueUniqueWork(name, policy, request)
